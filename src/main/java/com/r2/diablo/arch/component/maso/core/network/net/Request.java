package com.r2.diablo.arch.component.maso.core.network.net;

/**
 * A request queued for a NetworkExecutor, with the callback its outcome goes to.
 */
public class Request {

    /** Outcome of a request. */
    public interface Callback {
        void onResponse(Response response);

        void onFailure(Exception e);
    }

    private final Callback callback;

    public Request(Callback callback) {
        this.callback = callback;
    }

    public Callback callback() {
        return callback;
    }
}
