/*
 * Defines the login entrance screen as three roles that pass LoginMethod values between them. The
 * Model turns requested account type strings into LoginMethod entries. The Presenter loads, orders
 * and starts them. The View shows the buttons, progress, errors and tips, and hands back a result
 * Bundle when it closes; each button carries its LoginMethod back to startLogin.
 */
package com.zalbemex.ping.account.login.fragment;

import android.os.Bundle;

import com.norrirel.mvp.core.IView;
import com.zalbemex.ping.mvp.base.MvpModel;

import java.util.ArrayList;
import java.util.List;

public interface MainLoginEntranceContract {

    class LoginMethod {
        private String type;
        private CharSequence name;
        private int iconResId;

        public String getType() {
            return type;
        }

        public CharSequence getName() {
            return name;
        }

        public int getIconResId() {
            return iconResId;
        }

        public LoginMethod(String type, CharSequence name, int iconResId) {
            this.type = type;
            this.name = name;
            this.iconResId = iconResId;
        }
    }

    interface Model extends MvpModel {
        List<LoginMethod> getLoginMethods(List<String> specifiedAccountTypes);
    }

    interface Presenter {

        void start();

        void startLogin(LoginMethod accountTypeEnum);
    }

    interface View extends IView {
        void showLoginError(String msg);

        void showLoginCancelTips();

        void close(Bundle bundle);

        void showWaitingForLogin();

        void dismissWaitingForLogin();

        void showLoginButton(List<LoginMethod> loginMethods);

        void startWebViewPage(String url);

        void showNoInstallThirdPlatformTips(CharSequence displayName);

        /**
         * Returns the raw account type list the screen was opened with; it may be null, which the
         * Model treats as an empty list.
         */
        ArrayList<String> getSpecifiedAccountTypes();
    }
}
