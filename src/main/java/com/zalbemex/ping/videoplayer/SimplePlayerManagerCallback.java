/*
 * Gives an empty body to every PlayerManagerCallback method, so a subclass overrides only the
 * events it cares about. It also adds onNeedLogin, which is not in that interface and can be
 * reached only through this class or a subclass.
 */
package com.zalbemex.ping.videoplayer;

public class SimplePlayerManagerCallback implements PlayerManagerCallback {

    @Override
    public void onCloseClickListener() {

    }

    @Override
    public void onErrorListener(int what, int extra) {

    }

    @Override
    public void OnCompletionListener() {

    }

    @Override
    public void OnPreparedListener() {

    }

    @Override
    public void onDownloadClickListener() {

    }

    @Override
    public void onNoWifiConfirmListener(boolean isConfirm) {

    }

    @Override
    public void onSetVolumeMute(boolean isMute) {

    }

    @Override
    public void onPlayerPlay() {

    }

    @Override
    public void onPlayerPause() {

    }

    /** Told whether playing needs a sign-in; the manager does not ask this yet. */
    public void onNeedLogin(boolean needLogin) {
    }

}
