package com.norrirel.videoplayer.api.base;

import com.r2.diablo.arch.library.base.log.L;

import java.lang.reflect.Method;

/**
 * Drives a player object that a video player factory loaded (its class comes from the loaded
 * player, not from this build) by calling its methods by name.
 */
public class UVideoPlayerProxy {
    private final Object player;

    public UVideoPlayerProxy(Object player) {
        this.player = player;
    }

    public void stop() {
        invoke("stop");
    }

    public void release() {
        invoke("release");
    }

    private void invoke(String name) {
        try {
            Method method = player.getClass().getMethod(name);
            method.invoke(player);
        } catch (Exception e) {
            L.w("UVideoPlayerProxy " + name + " failed: " + e);
        }
    }
}
