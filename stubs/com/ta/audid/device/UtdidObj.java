// Stand-in for the Alibaba UTDID device-id SDK, which no registry serves: only what the app calls.
package com.ta.audid.device;

/** What AppUtdidDecoder reads out of a utdid. */
public class UtdidObj {
    private boolean valid;
    private long timestamp;
    private int version;

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
