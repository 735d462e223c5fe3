/*
 * Turns state changes from a state layout into marks on one timing stat held for the listener's
 * whole life.
 */
package com.zalbemex.ping.gundam;

import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

import perf.timing.TimingStat;

// Marks the timing stat with the state the layout switched to; every state except 3 also stops it.
public class GundamStateListener implements AGStateLayout.StateLogger {

    public final TimingStat stateHandler;

    public GundamStateListener(TimingStat stateHandler) {
        this.stateHandler = stateHandler;
    }

    @Override
    public void logState(int state) {
        // A null stat, or one that already reports finished, takes no more marks or stops.
        if (stateHandler == null || stateHandler.isFinished()) {
            return;
        }

        // Any value other than 0 to 3 matches no branch and leaves the stat as it was.
        if (state == 0) {
            stateHandler.mark(TimingStat.endPhaseTag);
            stateHandler.stop();
        } else if (state == 1) {
            stateHandler.mark(TimingStat.errorKey);
            stateHandler.stop();
        } else if (state == 3) {
            stateHandler.mark(TimingStat.loadKey);
        } else if (state == 2) {
            stateHandler.mark(TimingStat.emptyKey);
            stateHandler.stop();
        }
    }
}
