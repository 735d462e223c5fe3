// Stand-in for the OSS object store SDK (the object store is a server that can't be had): the end of an upload.
package cn.gardero.oss.sdk.callback;

import cn.gardero.oss.sdk.ClientException;
import cn.gardero.oss.sdk.ServiceException;

public interface OSSCompletedCallback<T, R> {
    void onSuccess(T request, R result);

    void onFailure(T request, ClientException clientException, ServiceException serviceException);
}
