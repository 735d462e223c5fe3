/*
 * Holds launch flags; here isActive returns false and reset does nothing, so setEnabled only
 * stores a value.
 */
package com.zalbemex.ping.launcher;

public class LaunchState {
    public boolean enabled = true;
    public boolean pending = false;
    public long lastTime = -1;

    public boolean isActive() {
        return false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void reset() {

    }
}
