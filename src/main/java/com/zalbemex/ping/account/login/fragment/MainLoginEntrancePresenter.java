/*
 * Drives the login entrance screen. start() reads the requested account types and a dynamic config
 * holding forbidden types and a redirect URL, gets matching methods from the Model, orders them
 * and shows them. startLogin() checks the chosen type against LoginEngine and the forbidden list,
 * then starts that account's login with this object as callback, shows a not-installed tip, or
 * opens the redirect page. The callbacks either close the screen with a success bundle or leave it
 * open with an error or cancel tip, and they report outcomes to AStat.
 */
package com.zalbemex.ping.account.login.fragment;

import android.app.Activity;

import com.vellatia.commonlibrary.util.JsonUtil;
import com.zalbemex.ping.account.core.ILoginCallback;
import com.zalbemex.ping.account.core.LoginAccount;
import com.zalbemex.ping.account.core.LoginEngine;
import com.zalbemex.ping.account.core.util.ALog;
import com.zalbemex.ping.account.core.util.AStat;
import com.zalbemex.ping.account.core.util.LoginCallbackConverter;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.mvp.base.MvpPresenter;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainLoginEntrancePresenter
        extends MvpPresenter<MainLoginEntranceContract.View, MainLoginEntranceContract.Model>
        implements MainLoginEntranceContract.Presenter, ILoginCallback {
    private static final String TAG = "MainLoginEntrancePresenter";
    // 登录入口排序，越靠前越优先
    private static final String[] ENTRANCE_ACCOUNT_ORDER = new String[]{
            "wechat", "qq", "phone"
    };
    private String mErrRedirectUrl; // 错误重定向地址
    private JSONArray mForbiddenAccountTypes; // 禁用的登录方式列表

    @Override
    public void start() {
        ArrayList<String> specifiedAccountTypes = mView.getSpecifiedAccountTypes();

        // This config must be read before any startLogin call, because isAllowLoginFromServer and
        // the redirect both use the two fields set here.
        String dcString = DynamicConfigCenter.getInstance().getString("account_login_forbidden_types");
        JSONObject config = JsonUtil.toJsonObj(dcString);
        mForbiddenAccountTypes = JsonUtil.getJSONArray(config, "accounts");
        mErrRedirectUrl = JsonUtil.getJSONString(config, "err_redirect_url");

        List<MainLoginEntranceContract.LoginMethod> loginMethods =
                mModel.getLoginMethods(specifiedAccountTypes);
        // The Model returns an ArrayList, so it is sorted in place; the buttons then appear as
        // wechat, qq, phone.
        Collections.sort(loginMethods, new AccountTypeComparator());
        mView.showLoginButton(loginMethods);
        // A button-shown stat is reported only for types that LoginEngine returns an account for.
        for (int i = 0; i < loginMethods.size(); i++) {
            LoginAccount account = LoginEngine.getAccount(loginMethods.get(i).getType());
            if (null != account) {
                String type = account.getAccountType();
                AStat.loginStatBtnShow(type);
            }
        }
    }

    /**
     * Orders entries by their position in ENTRANCE_ACCOUNT_ORDER; a type missing from the array
     * keeps index 0 and so ranks with wechat.
     */
    private class AccountTypeComparator implements Comparator<MainLoginEntranceContract.LoginMethod> {

        @Override
        public int compare(MainLoginEntranceContract.LoginMethod lhs, MainLoginEntranceContract.LoginMethod rhs) {
            String lType = lhs.getType();
            String rType = rhs.getType();

            int lTypeIndex = 0;
            int rTypeIndex = 0;
            int typeLenght = ENTRANCE_ACCOUNT_ORDER.length;
            for (int i = 0; i < typeLenght; i++) {
                if (ENTRANCE_ACCOUNT_ORDER[i].equals(lType)) {
                    lTypeIndex = i;
                } else if (ENTRANCE_ACCOUNT_ORDER[i].equals(rType)) {
                    rTypeIndex = i;
                }
            }
            // Example: with lhs "phone" and rhs "wechat", i=0 matches rType so rTypeIndex=0, and
            // i=2 matches lType so lTypeIndex=2; the positive result puts phone after wechat.
            return lTypeIndex - rTypeIndex;
        }
    }

    @Override
    public void startLogin(MainLoginEntranceContract.LoginMethod loginMethod) {
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        LoginAccount account = LoginEngine.getAccount(loginMethod.getType());
        // A type unknown to LoginEngine and a type forbidden by config both end in the redirect
        // branch.
        if (account != null && isAllowLoginFromServer(account.getAccountType())) {
            String accountType = account.getAccountType();
            boolean loginValid = account.isLoginValid(activity);
            if (loginValid) {
                // Phone login gets no loading dialog; other types show it until a callback or the
                // fragment's fallback timer dismisses it.
                if (!"phone".equals(accountType)) {
                    mView.showWaitingForLogin();
                }
                account.login(activity, this);
            } else {
                // When isLoginValid is false, no login starts; the tip names the button's display
                // name.
                mView.showNoInstallThirdPlatformTips(loginMethod.getName());
            }
            // Both stats are sent whether or not the login could start, with isLoginValid recorded
            // as "true" or "false".
            AStat.stat("btn_login", null, null, true, "loginmethod", accountType, "isLoginValid", String.valueOf(loginValid));
            AStat.loginStatClick(accountType);
        } else {
            // 不允许登录时，跳转到配置的错误重定向地址
            mView.startWebViewPage(mErrRedirectUrl);
        }

    }

    /**
     * 是否允许当前使用该accountType登录
     */
    private boolean isAllowLoginFromServer(String accountType) {
        // No config, or an empty list, allows every type. Example: with accounts ["qq"], "qq"
        // returns false and "wechat" returns true.
        int length = mForbiddenAccountTypes != null ? mForbiddenAccountTypes.length() : 0;
        if (length == 0) {
            return true;
        }

        for (int i = 0; i < length; i++) {
            String forbiddenType = JsonUtil.getJSONString(mForbiddenAccountTypes, i);
            if (forbiddenType.equals(accountType)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void onBindModel() {
        // start() uses mModel, so this binding must have happened before start() is called.
        mModel = new MainLoginEntranceModel();
    }

    @Override
    public void onLoginSuccess(LoginInfo loginInfo) {
        ALog.d(TAG, "onLoginSuccess begin check user summary");
        // Non-phone types record outcome 1 with code 1 here; phone success skips this stat.
        if (!"phone".equals(loginInfo.loginAccountType)) {
            AStat.loginStatStart(loginInfo.loginAccountType, 1, 1);
        }
        // checkUserSummaryComplete calls back synchronously, so the success path below runs before
        // this method returns.
        checkUserSummaryComplete(loginInfo, new ILoginCallback() {
            @Override
            public void onLoginSuccess(LoginInfo loginInfo) {
                ALog.d(TAG, "onLoginSuccess check user summary success!");
                mView.dismissWaitingForLogin();
                // close() stores this bundle as the result and backs out, so onDestroy hands
                // success to the caller.
                mView.close(LoginCallbackConverter.getLoginSuccessBundle(loginInfo));
                AStat.stat("loginsuc", null, null, false, "loginmethod", loginInfo.loginAccountType);

            }

            @Override
            public void onLoginFailed(String loginType, String errMsg, int errCode) {
                ALog.d(TAG, "onLoginSuccess check user summary failed!");
                // Failure and cancel here go to the private helpers, so no further loginStatStart
                // is recorded for them.
                MainLoginEntrancePresenter.this.onLoginFailed(errMsg);
            }

            @Override
            public void onLoginCancelled(String loginType) {
                ALog.d(TAG, "onLoginSuccess check user summary cancelled!");
                MainLoginEntrancePresenter.this.onLoginCancelled();
            }

            @Override
            public void onLoginSwitch(String loginType) {
                MainLoginEntrancePresenter.this.onLoginSwitch(loginType);

            }
        });
    }

    private void checkUserSummaryComplete(final LoginInfo loginInfo,
                                          final ILoginCallback callback) {
        // No check is made: the callback always receives success with the same LoginInfo.
        callback.onLoginSuccess(loginInfo);
    }

    @Override
    public void onLoginFailed(String loginType, String errMsg, int errCode) {
        // Failure records 0 with the real error code; cancel records -1 with 1, and non-phone
        // success records 1 with 1.
        AStat.loginStatStart(loginType, 0, errCode);
        onLoginFailed(errMsg);
    }

    private void onLoginFailed(String errMsg) {
        // The screen stays open after a failure or cancel so another method can be picked, and the
        // result bundle is left unchanged.
        mView.dismissWaitingForLogin();
        mView.showLoginError(errMsg);
    }

    @Override
    public void onLoginCancelled(String loginType) {
        AStat.loginStatStart(loginType, -1, 1);
        onLoginCancelled();
    }

    private void onLoginCancelled() {
        mView.dismissWaitingForLogin();
        mView.showLoginCancelTips();
    }

    /**
     * This is ignored, both when an account calls it and when the success path forwards it here.
     */
    @Override
    public void onLoginSwitch(String loginType) {

    }
}
