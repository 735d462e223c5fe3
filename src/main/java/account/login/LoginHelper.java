/*
 * Static facade over the login service, which most methods resolve through ServiceLocator at each
 * call; apart from the initialized flag, it keeps no user state itself. A user counts as logged in
 * whenever the service returns user information. requireLogin and runIfLoggedIn run an action at
 * once for a logged-in user, or otherwise start the service's login flow and run the action from
 * its success callback. login adapts the service's LoginListener (success, cancel, failure) to
 * LoginCallback, reporting cancel and failure as onLoginFailed with distinct codes.
 * showBindPhoneDialog checks a server result code and offers phone binding in a dialog on the
 * current activity.
 */
package account.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.account.api.login.internal.ILoginService;
import com.zalbemex.ping.account.model.LoginInfo;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import login2.LoginListener;
import service.ServiceLocator;
import ui.dialog.RTDialog;

public class LoginHelper {

    /**
     * Set only after init() returns. If init() throws, the flag stays false and a later init
     * retries.
     */
    public static boolean initialized = false;

    /**
     * Logged in means the service currently returns non-null user information; nothing else is
     * checked.
     */
    public static boolean isLoggedIn() {
        return getUserInfo() != null;
    }

    /**
     * Returns true exactly when resultCode is 5001108, whether or not the dialog could be shown,
     * so callers can stop their action in either case.
     */
    public static boolean showBindPhoneDialog(int resultCode) {
        // Result code meaning a phone number has to be bound first
        final boolean bindPhoneRequired = resultCode == 5001108;
        if (bindPhoneRequired) {
            Activity appActivity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
            // With no current activity, or one that is finishing, the dialog is skipped but the
            // required flag is still returned.
            if (appActivity == null || appActivity.isFinishing()) {
                return bindPhoneRequired;
            }
            new RTDialog.DialogBuilder(appActivity).setMessageWithGravity("根据国家相关法律法规要求，使用发布、评论等功能需先绑定手机号", Gravity.CENTER)
                .setPositiveButton("立即绑定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Starts the service's phone binding flow; the dialog is dismissed
                            // only after that call returns.
                            ServiceLocator.get(ILoginService.class).bindPhone();
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).createAndShow();
        }
        return bindPhoneRequired;
    }

    public static long getUserId() {
        LoginInfo info = getUserInfo();
        // 0 stands for no logged-in user.
        return info != null ? info.userId : 0;
    }

    @Nullable
    public static LoginInfo getUserInfo() {
        return ServiceLocator.get(ILoginService.class).getUserInformation();
    }

    @Nullable
    public static LoginInfo getSavedUserInfo() {
        return ServiceLocator.get(ILoginService.class).getSavedUserInformation();
    }

    public static void runIfLoggedIn(Runnable run) {
        // A user who is not logged in is sent through login, and run is called only after a
        // successful login; a cancelled or failed login drops it.
        requireLogin(run, null);
    }

    public static void requireLogin(final Runnable successAction, final Runnable failureAction) {
        // A null successAction returns at once without starting login, so failureAction is never
        // called either.
        if (successAction == null) {
            return;
        }
        if (isLoggedIn()) {
            // Already logged in: the action runs synchronously on the calling thread.
            successAction.run();
            return;
        }

        // Otherwise the action runs later, from the login service's success callback.
        login(new LoginCallbackAdapter() {
            @Override
            public void onLoginSuccess(LoginInfo info) {
                successAction.run();
            }

            @Override
            public void onLoginFailed(String message, int code) {
                if (failureAction != null) {
                    failureAction.run();
                }
            }
        });
    }

    /**
     * callback may be null; the service login still runs and the failure toast still shows.
     */
    public static void login(final LoginCallback callback) {
        ServiceLocator.get(ILoginService.class).login(new LoginListener() {
            @Override
            public void onLoginSuccess(LoginInfo loginInfo) {
                new StringBuilder().append("onSuccess message:").append(loginInfo);
                if (callback != null) {
                    callback.onLoginSuccess(loginInfo);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    // Cancellation is reported as a failure with code -106, which keeps it apart
                    // from errors (-101).
                    callback.onLoginFailed("用户取消", -106);
                }
            }

            @Override
            public void onFailed(@NonNull Exception exception) {
                // The toast shows on every failure, before the callback and even when there is
                // none.
                NGToast.showToast("操作失败，请重新尝试");
                if (callback != null) {
                    callback.onLoginFailed(exception.getMessage(), -101);
                }
            }
        });
    }

    public static void logout() {
        ServiceLocator.get(ILoginService.class).logout();
    }

    public static void logoutWithCallback(LogoutCallback callback) {
        ServiceLocator.get(ILoginService.class).logout();
        // Called right after logout returns, with no check of its outcome; callback must not be
        // null.
        callback.onLogoutSuccess();
    }

    public static void updateLoginInfo(LoginInfo loginInfo) {
        ServiceLocator.get(ILoginService.class).updateLoginInfo(loginInfo);
    }

    public static void init() {
        // Once an init has completed, later calls do nothing.
        if (!initialized) {
            ServiceLocator.get(ILoginService.class).init();
            initialized = true;
        }
    }

    /**
     * login reports through onLoginSuccess or onLoginFailed only, with the exception message or a
     * fixed text as msg.
     */
    public interface LoginCallback {
        void onLoginFailed(String msg, int code);

        void onLoginSuccess(LoginInfo loginInfo);

        void onLoginSwitch();
    }

    public interface LogoutCallback {
        void onLogoutSuccess();
    }

    /**
     * onLoginSwitch is a no-op here, and login never calls it.
     */
    public static abstract class LoginCallbackAdapter implements LoginCallback {
        @Override
        public void onLoginSwitch() {
        }
    }
}
