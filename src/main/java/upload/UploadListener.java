package upload;

/**
 * 文件上传结果的回调接口，其中：
 * <ol>
 * <li>{@link #onSuccess(UploadTask, UploadResult)}方法中带有上传结果参数，可以获取到文件的url</li>
 * <li>{@link #onFailure(UploadTask, int, String)}表示上传失败，可以从参数中得知错误的详细消息</li>
 * </ol>
 */
public interface UploadListener {

    /**
     * 表示文件已经上传成功并获返回url
     */
    void onSuccess(UploadTask task, UploadResult result);

    /**
     * 表示文件上传失败，
     */
    void onFailure(UploadTask task, int result, String message);

}
