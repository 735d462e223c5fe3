package com.r2.diablo.arch.component.maso.core.network.net;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback;

import java.util.concurrent.BlockingQueue;

/**
 * Worker thread that takes requests from the shared queue one at a time, without end.
 */
public class NetworkExecutor extends Thread {

    /**
     * The queue of request to process.
     */
    private final BlockingQueue<Request> mRequestQueue;

    /**
     * The net which processes request
     */
    private final INet mNet;

    /**
     * Creates a new network executor.
     *
     * @param requestQueue queue of request to process
     * @param net          network interface to use for performing requests
     */
    public NetworkExecutor(BlockingQueue<Request> requestQueue, INet net) {
        mRequestQueue = requestQueue;
        mNet = net;
    }

    /**
     * Runs a gateway call in the background and hands its answer to the callback on the main
     * thread.
     */
    public static <T> void execute(NGCall<T> call, NGCallback<T> callback) {
        call.asynExecCallbackOnUI(callback);
    }

    @Override
    public void run() {
        while (true) {
            Request request;
            try {
                // Take a request from the queue.
                request = mRequestQueue.take();
            } catch (InterruptedException e) {
                // An interrupt is swallowed and the loop keeps waiting, so interrupting does not
                // stop this thread.
                continue;
            }

            if (request != null) {
                try {
                    Response response = mNet.performRequest(request);
                    // Deliver a response of the request.
                    request.callback().onResponse(response);
                } catch (Exception e) {
                    // Also reached when onResponse itself throws, so one request can get both
                    // callbacks.
                    request.callback().onFailure(e);
                }
            }
        }
    }
}
