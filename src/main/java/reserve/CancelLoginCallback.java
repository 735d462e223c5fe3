/*
 * Completes a cancellation deferred by CancelClickListener: after a successful login it cancels
 * using that listener's helper, game id and callback.
 */
package reserve;

import account.login.LoginHelper;

import com.zalbemex.ping.account.model.LoginInfo;

public class CancelLoginCallback implements LoginHelper.LoginCallback {
    public final CancelClickListener clickListener;

    public CancelLoginCallback(CancelClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onLoginSuccess(LoginInfo info) {
        clickListener.reserveHelper.cancelReservation(clickListener.gameId, clickListener.callback);
    }

    /**
     * Failed or switched logins end the flow here without invoking the cancel callback.
     */
    @Override
    public void onLoginFailed(String msg, int code) {

    }

    @Override
    public void onLoginSwitch() {

    }
}
