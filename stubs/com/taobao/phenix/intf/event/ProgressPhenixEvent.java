// Stand-in for the Taobao Phenix image library, which no registry serves: only what the app calls.
package com.taobao.phenix.intf.event;

public class ProgressPhenixEvent extends PhenixEvent {
    private final float progress;

    public ProgressPhenixEvent(String url, float progress) {
        super(url);
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }
}
