/*
 * Declares the listener methods for player events: close and download clicks, errors with two
 * codes, prepared and completed playback, the no-Wi-Fi confirmation choice, mute, play and pause.
 */
package com.zalbemex.ping.videoplayer;

public interface PlayerManagerCallback {

    public void onCloseClickListener();

    public void onErrorListener(int what, int extra);

    public void OnCompletionListener();

    public void OnPreparedListener();

    public void onDownloadClickListener();

    public void onNoWifiConfirmListener(boolean isConfirm);
    public void onSetVolumeMute(boolean isMute);
    public void onPlayerPlay();
    public void onPlayerPause();
}
