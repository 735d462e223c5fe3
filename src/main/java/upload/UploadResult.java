/*
 * Outcome of one upload with no setters: a request id, a code and a message, plus an optional URL,
 * file key and extra data depending on the constructor.
 */
package upload;

/**
 * 服务器返回的图片上传更新结果
 */
public class UploadResult {
    /**
     * These local codes are negative. RequestSender builds send-failed when the channel throws,
     * and Uploader reports file-lost when an interceptor fails.
     */
    public static final int ERRNO_SEND_FAILED = -103;
    public static final int ERRNO_FILE_LOST = -107;
    private long requestId;
    private int code;
    private String message;
    private String url;
    private String fileKey;
    private String extra;


    public UploadResult(long requestId, int code, String message) {
        this.requestId = requestId;
        this.code = code;
        this.message = message;
    }

    public UploadResult(long requestId, int code, String message, String
            url, String fileKey) {
        this.requestId = requestId;
        this.url = url;
        this.fileKey = fileKey;
        this.code = code;
        this.message = message;
    }

    public UploadResult(long requestId, int code, String message, String
            url, String fileKey, String extra) {
        this.requestId = requestId;
        this.url = url;
        this.fileKey = fileKey;
        this.code = code;
        this.message = message;
        this.extra = extra;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getExtra() {
        return extra;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Uploader treats a non-null URL as success; a result from the three-argument constructor
     * never has one, so it always leads to onFailure.
     */
    public boolean hasUrl() {
        return this.url != null;
    }

}
