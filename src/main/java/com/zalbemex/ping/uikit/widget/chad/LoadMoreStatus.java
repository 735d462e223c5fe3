package com.zalbemex.ping.uikit.widget.chad;

/**
 * The outcome of one load-more request, as the list screens read it: 0 more pages follow, 1 no
 * more pages, 2 the request failed.
 */
public class LoadMoreStatus {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
