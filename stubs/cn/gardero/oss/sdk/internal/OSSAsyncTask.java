// Stand-in for the OSS object store SDK (the object store is a server that can't be had): a running upload, which can be waited for.
package cn.gardero.oss.sdk.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class OSSAsyncTask<T> {
    private final Future<T> future;

    public OSSAsyncTask(Future<T> future) {
        this.future = future;
    }

    public void waitUntilFinished() {
        try {
            future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException ignored) {
            // the failure has gone to the completed callback
        }
    }

    public void cancel() {
        future.cancel(true);
    }
}
