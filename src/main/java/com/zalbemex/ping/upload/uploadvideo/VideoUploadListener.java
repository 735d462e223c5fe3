package com.zalbemex.ping.upload.uploadvideo;

/**
 * Receives the life cycle of a video upload. Every callback carries the taskId, so one listener
 * can follow several uploads at once.
 */
public interface VideoUploadListener {

    /**
     * 视频上传开始
     *
     * @param taskId
     * @param totalSize
     */
    void onVideoUploadStart(String taskId, long totalSize);

    /**
     * 视频上传进度
     *
     * @param taskId
     * @param uploadedSize
     * @param totalSize
     * @param speed
     */
    void onVideoUploadProgress(String taskId, long uploadedSize, long totalSize, long speed);

    /**
     * 视频上传成功
     *
     * @param taskId
     * @param videoUrl
     * @param uploadedFileSize
     * @param costTime         耗时
     */
    void onVideoUploadSuccess(String taskId, String videoUrl, long uploadedFileSize, long costTime);

    /**
     * 视频上传失败
     *
     * @param taskId
     * @param code
     * @param msg
     */
    void onVideoUploadFail(String taskId, String code, String msg);

    /**
     * 视频上传取消
     *
     * @param taskId
     */
    void onVideoUploadCancel(String taskId);

}
