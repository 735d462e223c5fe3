/*
 * Holds the pluggable services for login (storage, network, tasks, logging, statistics, error
 * handling, cookie updates, the running environment and the request model), together with the app
 * context, the allowed accounts and a login state listener. Values are set only through the nested
 * Builder, which fills one instance field by field. The outer class only exposes getters and never
 * changes any field itself.
 */
package com.zalbemex.ping.account.core.config;

import android.content.Context;

import com.zalbemex.ping.account.core.LoginAccount;
import com.zalbemex.ping.account.core.model.ILoginRequestModel;
import com.zalbemex.ping.account.model.LoginInfo;

import java.util.List;

public class Configuration {

    /**
     * Every field starts null and is written only by the Builder.
     */
    private IStorageExecutor storageExecutor;
    private INetworkExecutor networkExecutor;
    private ITaskExecutor taskExecutor;
    private ILogExecutor logExecutor;
    /**
     * Kept exactly as passed to the builder; getPlatformAllowedAccounts returns this same list.
     */
    private List<LoginAccount> accounts;
    private ILoginRunningEnv runningEnv;
    private ILoginRequestModel loginRequest;
    private ILoginErrorHandler loginErrorHandler;
    private Context appContext;
    private IStatExecutor statExecutor;
    private OnLoginStateChangeListener onLoginStateChangeListener;
    private ILoginCookie loginCookie;

    public List<LoginAccount> getPlatformAllowedAccounts() {
        return accounts;
    }

    public IStorageExecutor getStorageExecutor() {
        return storageExecutor;
    }

    public INetworkExecutor getNetworkExecutor() {
        return networkExecutor;
    }

    public ITaskExecutor getTaskExecutor() {
        return taskExecutor;
    }

    public ILoginRequestModel getLoginRequest() {
        return loginRequest;
    }

    public ILogExecutor getLogExecutor() {
        return logExecutor;
    }

    public ILoginRunningEnv getRunningEnv() {
        return runningEnv;
    }

    public ILoginErrorHandler getLoginErrorHandler() {
        return loginErrorHandler;
    }

    public Context getAppContext() {
        return appContext;
    }

    public IStatExecutor getStatExecutor() {
        return statExecutor;
    }

    public ILoginCookie getLoginCookie() {
        return loginCookie;
    }

    public OnLoginStateChangeListener getOnLoginStateChangeListener() {
        return onLoginStateChangeListener;
    }

    /**
     * Listener that takes the new login flag with its LoginInfo.
     */
    public interface OnLoginStateChangeListener {
        void onLoginStateChanged(boolean isLogin, LoginInfo loginInfo);
    }

    /**
     * Writes straight into one Configuration made in the constructor. Nothing is checked, and any
     * setter that is never called leaves its field null.
     */
    public static final class Builder {
        private Configuration configuration;

        /**
         * The context given here becomes appContext unless appContext() is called later.
         */
        public Builder(Context context) {
            configuration = new Configuration();
            configuration.appContext = context;
        }

        public Builder accounts(List<LoginAccount> accounts) {
            configuration.accounts = accounts;
            return this;
        }

        public Builder storageExecutor(IStorageExecutor storageExecutor) {
            configuration.storageExecutor = storageExecutor;
            return this;
        }

        public Builder networkExecutor(INetworkExecutor networkExecutor) {
            configuration.networkExecutor = networkExecutor;
            return this;
        }

        public Builder taskExecutor(ITaskExecutor taskExecutor) {
            configuration.taskExecutor = taskExecutor;
            return this;
        }

        public Builder loginRequestModel(ILoginRequestModel requestModel) {
            configuration.loginRequest = requestModel;
            return this;
        }

        public Builder logExecutor(ILogExecutor logExecutor) {
            configuration.logExecutor = logExecutor;
            return this;
        }

        /**
         * Replaces the context given to the constructor; the last call wins.
         */
        public Builder appContext(Context applicationContext) {
            configuration.appContext = applicationContext;
            return this;
        }

        public Builder runningEnv(ILoginRunningEnv runningEnv) {
            configuration.runningEnv = runningEnv;
            return this;
        }

        public Builder loginErrorHandler(ILoginErrorHandler loginErrorHandler) {
            configuration.loginErrorHandler = loginErrorHandler;
            return this;
        }

        public Builder statExecutor(IStatExecutor statExecutor) {
            configuration.statExecutor = statExecutor;
            return this;
        }

        public Builder setLoginStateChangeListener(OnLoginStateChangeListener onLoginStateChangeListener) {
            configuration.onLoginStateChangeListener = onLoginStateChangeListener;
            return this;
        }

        public Builder setLoginCookieUtil(ILoginCookie loginCookie) {
            configuration.loginCookie = loginCookie;
            return this;
        }

        /**
         * Returns the same instance on every call, so setters used after build still change a
         * configuration that was already handed out.
         */
        public Configuration build() {
            return configuration;
        }
    }
}
