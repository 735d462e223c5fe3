/*
 * Implements LoginApi as a registered service on top of LoginEngine and LoginHelper.
 * checkLoginInit builds and installs the engine's configuration, and its state listener copies
 * each successful login into LoginHelper. The other methods pass calls to the engine, turning
 * callbacks into Bundles keyed by ModuleAccountDef. Login status and info check the engine first
 * and fall back to LoginHelper. handleError, reached through handleLoginError, maps server error
 * codes to either a LoginHelper logout or a refresh of the current SimpleFragment.
 */
package com.zalbemex.ping.account.login.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

import cn.elravo.svg.SVGLoaderDelegate;

import com.zalbemex.ping.account.AccountBindHelper;
import com.zalbemex.ping.account.BindSuccessListener;
import com.zalbemex.ping.account.api.login.LoginApi;
import com.zalbemex.ping.account.api.login.ModuleAccountDef;
import com.zalbemex.ping.account.adapter.accounts.PhoneAccount;
import com.zalbemex.ping.account.adapter.accounts.PhoneAuthAccount;
import com.zalbemex.ping.account.adapter.impl.LogExecutorImpl;
import com.zalbemex.ping.account.adapter.impl.LoginCookieImpl;
import com.zalbemex.ping.account.adapter.impl.LoginErrorHandlerImpl;
import com.zalbemex.ping.account.adapter.impl.LoginRequestModelImpl;
import com.zalbemex.ping.account.adapter.impl.LoginRunningEnvImpl;
import com.zalbemex.ping.account.adapter.impl.StatExecutorImpl;
import com.zalbemex.ping.account.adapter.impl.StorageExecutorImpl;
import com.zalbemex.ping.account.adapter.impl.TaskExecutorImpl;
import com.zalbemex.ping.account.core.ILogoutCallback;
import com.zalbemex.ping.account.core.LoginAccount;
import com.zalbemex.ping.account.core.LoginEngine;
import com.zalbemex.ping.account.core.config.Configuration;
import com.zalbemex.ping.account.core.util.LoginCallbackConverter;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.ping.gundam.SimpleFragment;
import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;
import com.r2.diablo.arch.componnent.gundamx.core.BaseActivity;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import callback.ResultCallback;
import app.account.AccountLoader;
import logging.LogUtil;
import account.login.LoginHelper;

@ServiceRegister(LoginApi.class)
public class LoginApiImpl extends AbsAxis implements LoginApi {

    private static final String TAG = "NewLoginTag";

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // AccountLoader is registered with SVGLoaderDelegate once, when this service is created.
        SVGLoaderDelegate.registerSVGLoader(new AccountLoader());
    }

    @Override
    public void bind(int type, BindSuccessListener successListener) {
        // Binding is left to AccountBindHelper, which receives the type and listener unchanged.
        AccountBindHelper.reportBindType(type, successListener);
    }

    @Override
    public void bindWechat(IResultListener iResultListener) {

    }

    @Override
    public void checkBind(int type, ResultCallback<Bundle> bundleResultCallback) {
        AccountBindHelper.requireLogin(type, bundleResultCallback);
    }

    @Override
    public void checkLoginInit() {
        // The isInit guard makes repeat calls do nothing, so only the first call's configuration
        // takes effect.
        if (!LoginEngine.isInit()) {
            Context context = getContext();
            LoginEngine.init(new Configuration.Builder(context)
                    .accounts(new ArrayList<LoginAccount>(Arrays.asList(new PhoneAuthAccount(), new PhoneAccount())))
                    .storageExecutor(new StorageExecutorImpl(context))
                    .taskExecutor(new TaskExecutorImpl())
                    .logExecutor(new LogExecutorImpl())
                    .loginRequestModel(new LoginRequestModelImpl())
                    .runningEnv(new LoginRunningEnvImpl())
                    .loginErrorHandler(new LoginErrorHandlerImpl())
                    .statExecutor(new StatExecutorImpl())
                    .setLoginCookieUtil(new LoginCookieImpl())
                    .setLoginStateChangeListener(new Configuration.OnLoginStateChangeListener() {
                        // Only changes to the logged-in state are copied; a false isLogin leaves
                        // LoginHelper as it is.
                        @Override
                        public void onLoginStateChanged(boolean isLogin, LoginInfo loginInfo) {
                            // A login of this engine is the app's login too (LoginHelper and the Me tab read it there)
                            if (isLogin) {
                                LoginHelper.updateLoginInfo(loginInfo);
                            }
                        }
                    })
                    .build());
        }
    }

    @Override
    public void start() {
        LoginEngine.startStateMachine();
    }

    @Override
    public void reset() {
        // Clears only the engine's session; LoginHelper's state is not touched here.
        LoginEngine.getSession().clearSession();
    }

    @Override
    public void login(Bundle params, IResultListener listener) {
        // LoginCallbackConverter adapts the listener, so engine results arrive as a Bundle.
        LoginEngine.login(params, LoginCallbackConverter.createLoginCallbackForIResultListener(listener));
    }

    @Override
    public void reLogin(IResultListener listener) {
        // Same as login with null params.
        login(null, listener);
    }

    @Override
    public void logout(final IResultListener listener) {
        // listener must be non-null. Both outcomes report through it with RESULT set, and failures
        // also carry ERROR_MESSAGE and ERROR_CODE.
        LoginEngine.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                Bundle bundle = new Bundle();
                bundle.putBoolean(ModuleAccountDef.Key.RESULT, true);
                listener.onResult(bundle);
            }

            @Override
            public void onLogoutFailed(String message, int code) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(ModuleAccountDef.Key.RESULT, false);
                bundle.putString(ModuleAccountDef.Key.ERROR_MESSAGE, message);
                bundle.putInt(ModuleAccountDef.Key.ERROR_CODE, code);
                listener.onResult(bundle);
            }
        });
    }

    @Override
    public boolean isLogin() {
        // True if either side reports a login, so a login known only to LoginHelper, with the
        // engine logged out, still counts.
        return LoginEngine.isLogin() || LoginHelper.isLoggedIn();
    }

    @Override
    public Bundle getLoginInfo() {
        // The engine's info wins whenever the engine is logged in; otherwise LoginHelper's user
        // info is used. A null from either source yields a null Bundle.
        LoginInfo loginInfo = LoginEngine.isLogin() ? LoginEngine.getLoginInfo() : LoginHelper.getUserInfo();
        return loginInfo != null ? loginInfo.toBundle() : null;
    }

    @Override
    public void updateLoginInfo(Bundle bundle) {
        // bundle must be non-null. A missing LOGIN_INFO key gives null, which is passed to the
        // engine unchanged.
        LoginEngine.updateLoginInfo((LoginInfo) bundle.getParcelable(ModuleAccountDef.Key.LOGIN_INFO));
    }

    /**
     * The session's service ticket, the one ticket the login engine holds.
     */
    @Override
    public String getAst() {
        return LoginEngine.getST();
    }

    @Override
    public void qqAuthSuccess2ContinueLogin(Bundle bundle) {
        // Passes the service's context along with the given bundle to the engine.
        LoginEngine.qqAuthSuccess2ContinueLogin(getContext(), bundle);
    }

    @Override
    public void handleLoginError(String errMsg, int errCode) {
        // The login error interceptors forward only the eight codes that the switch below handles.
        handleError(errMsg, errCode);
    }

    private void handleError(String errMsg, int errCode) {
        LogUtil.log(TAG + ":handle errMsg:" + errMsg + ", errCode:" + errCode);
        // Seven codes force a LoginHelper logout, while 5005016 only triggers a screen refresh.
        // For example, 4000002 logs out, and any code not listed here is only logged.
        switch (errCode) {
            case 5005000:
            case 5005001:
            case 5005002:
            case 5005003:
            case 5005004:
            case 5005014:
            case 4000002:
                LogUtil.log(TAG + ":logout:" + errMsg + ", code:" + errCode);
                LoginHelper.logout();
                break;
            case 5005016:
                // The refresh runs inside LoginHelper.runIfLoggedIn. It acts only when the current
                // activity is a BaseActivity whose current fragment is a SimpleFragment, and then
                // calls initView on that fragment.
                LoginHelper.runIfLoggedIn(new Runnable() {
                    @Override
                    public void run() {
                        Activity ac = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
                        if (ac instanceof BaseActivity) {
                            BaseActivity baseActivity = (BaseActivity) ac;
                            if (baseActivity.getCurrentFragment() != null) {
                                Fragment fragment = baseActivity.getCurrentFragment();
                                if (fragment instanceof SimpleFragment) {
                                    ((SimpleFragment) fragment).initView();
                                }
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }

    }
}
