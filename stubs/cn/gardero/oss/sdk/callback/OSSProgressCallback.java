// Stand-in for the OSS object store SDK (the object store is a server that can't be had): upload progress.
package cn.gardero.oss.sdk.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
