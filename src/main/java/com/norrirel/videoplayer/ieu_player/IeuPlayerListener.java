package com.norrirel.videoplayer.ieu_player;

import android.os.Bundle;

/**
 * Hears the player events it was registered for (IeuPlayer.registerEventListener).
 */
public interface IeuPlayerListener {
    void onPlayerEvent(String event, Bundle bundle);
}
