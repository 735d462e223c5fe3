package jaldedex.ackerman.link.callback;

import jaldedex.ackerman.link.http.HttpResponse;

/**
 * Gets the response of an enqueued Link request, on a pool thread.
 */
public interface Callback {

    void onResponse(HttpResponse response);
}
