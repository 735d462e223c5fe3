/*
 * Receives upload events: progress in bytes, success with a URL or server body, and failure with
 * client or service exception.
 */
package cn.gardero.oss.client;

import cn.gardero.oss.sdk.ClientException;
import cn.gardero.oss.sdk.ServiceException;

public interface SdkOssCallback {

    void onUploadProgress(String objectKey, long current, long sum);

    void onUploadSuccess(String objectKey, String filUrl);

    void onUploadFailure(String objectKey, ClientException clientException, ServiceException serviceException);

}
