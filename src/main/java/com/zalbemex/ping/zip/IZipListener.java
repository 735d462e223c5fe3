package com.zalbemex.ping.zip;

/**
 * 解压压缩包的Listener
 */
public interface IZipListener {

    /**
     * Codes passed to onError: zero means no error, and each negative value names one failure.
     */
    int ERROR_NO_ERROR = 0;

    /** 存储空间不足的错误码 */
    int ERROR_INSUFFICIENT_SPACE = -1;

    int ERROR_UNZIP_IO_EXCEPTION = -2;

    /**
     * Also reported when the destination directory cannot be created.
     */
    int ERROR_UNZIP_DIR_NO_EXIST = -3;

    int ERROR_UNZIP_SRC_NO_EXIST = -4;

    int ERROR_UNZIP_OBB_NO_EXIST = -5;

    void onPrepare();

    /**
     * 进度更新
     * 
     * @param progressValue the progress value
     */
    void onProgressUpdate(double progressValue);

    /**
     * 解压完成
     */
    void onComplete();

    /**
     * 解压失败
     * 
     * @param errorCode {@code ERROR_NO_ERROR:没有错误}{@code ERROR_INSUFFICIENT_SPACE:空间不足错误}
     * @param errMsg the error msg
     */
    void onError(int errorCode, String errMsg);
}
