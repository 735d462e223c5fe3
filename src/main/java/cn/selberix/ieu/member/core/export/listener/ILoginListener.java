package cn.selberix.ieu.member.core.export.listener;

/**
 * Hears what happens to the member account: sign-in, sign-out, kick-off and the rest.
 */
public interface ILoginListener {
    void onDestroyAccount();

    void onInitCompleted();

    void onKickOff(String msg);

    void onLoginCancel(String action);

    void onLoginFail(String code);

    void onLoginSuccess(boolean isRegister, String uid);

    void onLogout();

    void onUnbind(String uid, String type);
}
