// Stand-in for the Taobao Phenix image library, which no registry serves: only what the app calls.
package com.taobao.phenix.intf.event;

public class FailPhenixEvent extends PhenixEvent {
    private final int resultCode;

    /** resultCode: the HTTP status, or -1 when nothing could be read or decoded. */
    public FailPhenixEvent(String url, int resultCode) {
        super(url);
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
