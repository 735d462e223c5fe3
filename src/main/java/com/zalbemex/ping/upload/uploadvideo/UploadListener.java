package com.zalbemex.ping.upload.uploadvideo;

/**
 * 视频上传监听器
 */
public interface UploadListener {
    /**
     * 上传开始
     *
     * @param filePath    视频地址
     * @param totalLength 总字节大小
     */
    void onStart(String filePath, long totalLength);

    /**
     * 上传进度
     *
     * @param filePath      视频地址
     * @param uploadedSize  已经上传的字节
     * @param totalSize     总字节大小
     * @param durationMills 上传耗时
     */
    void onProgress(String filePath, long uploadedSize, long totalSize, long durationMills);

    /**
     * 上传成功
     *
     * @param filePath      视频地址
     * @param uploadId      视频id
     * @param totalLength   总字节大小
     * @param durationMills 上传耗时
     */
    void onSuccess(String filePath, String uploadId, long totalLength, long durationMills);

    /**
     * 上传失败
     *
     * @param filePath 视频地址
     * @param errCode  错误码
     * @param errMsg   错误信息
     */
    void onFail(String filePath, String errCode, String errMsg);
}
