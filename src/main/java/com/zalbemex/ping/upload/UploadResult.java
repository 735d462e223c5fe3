/*
 * Outcome of one upload: the task id, an error code, a message, and on success the file url,
 * thumbnail url and md5. The code is one of the negative constants here or a value chosen by
 * whoever builds the result. Success depends only on url being non-null, so a result with a url
 * counts as successful whatever its error code.
 */
package com.zalbemex.ping.upload;

public class UploadResult {
    public static final int ERROR_NO_RESPONSE = -100;
    public static final int ERROR_NO_RESPONSE_DATA = -101;
    public static final int ERROR_PARSE_FAIL = -102;
    public static final int ERROR_IO_EXCEPTION = -103;

    public static final int ERROR_MISSING_BASE_URL = -104;
    public static final int ERROR_RESPONSE_PROTOCOL = -105;
    public static final int ERROR_RESPONSE_FORMAT = -106;
    public static final int ERROR_PREPARE_FAIL = -107;
    public static final int ERROR_SERVER_ERROR = -108;

    private long id;
    private String url;
    private String thumbnailUrl;
    /**
     * Each constructor overwrites this initial value.
     */
    private int errorCode = 0;
    private String errorMessage;
    private String md5;

    /**
     * Failure form: url stays null, so isSuccessful returns false.
     */
    public UploadResult(long id, int errorCode, String errorMessage) {
        this.id = id;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public UploadResult(long id, int errorCode, String errorMessage, String url, String thumbnailUrl) {
        this.id = id;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Full form; md5 is set only here and stays null in the other constructors.
     */
    public UploadResult(long id, int errorCode, String errorMessage, String url, String thumbnailUrl, String md5) {
        this.id = id;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.md5 = md5;
    }

    /**
     * 上传后文件的URL
     *
     * @return
     */
    public String getUrl() {
        return url;
    }

    /**
     * 上传后缩略图文件的URL
     *
     * @return
     */
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * 错误码，0为无错误
     *
     * @return
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public long getId() {
        return id;
    }

    /**
     * 判断上传是否成功
     *
     * @return
     */
    public boolean isSuccessful() {
        return url != null;
    }

    public String getMd5() {
        return md5;
    }
}
