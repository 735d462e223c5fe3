package cn.selberix.ieu.member.api.export;

import android.app.Application;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import cn.selberix.ieu.member.core.Env;
import cn.selberix.ieu.member.core.export.callback.BooleanCallback;
import cn.selberix.ieu.member.core.export.callback.IntegerCallback;
import cn.selberix.ieu.member.core.export.constants.EnvType;
import cn.selberix.ieu.member.core.export.listener.ILoginListener;
import cn.selberix.ieu.member.core.export.listener.IWebListener;

/**
 * Stand-in for the member (sign-in) SDK, whose service is not in the first commit. The builder
 * keeps what the app gives it in {@link Env}; the service it builds holds no session and never
 * signs in by itself: init completes at once, a login or profile change is reported as failed
 * with code UNAVAILABLE, and each call is logged.
 */
public class MemberSdk {

    private static final String TAG = "MemberSdk";
    public static final String UNAVAILABLE = "UNAVAILABLE";

    public static class Builder {
        private ILoginListener loginListener;

        public Builder(Application app, String utdid, String deviceId, EnvType envType, String appKey,
                       String bizId, String appName, String loginBizId, String channel, String version,
                       int appId, String sceneId, String umidToken, boolean debug) {
            Env env = Env.getInstance();
            env.app = app;
            env.utdid = utdid;
            env.deviceId = deviceId;
            env.envType = envType;
            env.mTopAppKey = appKey;
            env.bizId = bizId;
            env.channel = channel;
            env.version = version;
        }

        public Builder setInitZenlarex(boolean init, String[] encodedKeys) {
            return this;
        }

        public Builder setInitMtop(boolean init) {
            return this;
        }

        public Builder setInitOrange(boolean init) {
            return this;
        }

        public Builder setInitTLog(boolean init) {
            return this;
        }

        public Builder setInitUT(boolean init) {
            return this;
        }

        public Builder oneKeyLoginLicense(String license) {
            return this;
        }

        public Builder loginListener(ILoginListener listener) {
            this.loginListener = listener;
            return this;
        }

        public IMemberService build() {
            return new StandInService(loginListener);
        }
    }

    private static class StandInService implements IMemberService {
        private final ILoginListener listener;
        private final Map<String, String> contentStrings = new HashMap<>();

        StandInService(ILoginListener listener) {
            this.listener = listener;
        }

        @Override
        public void init() {
            Log.i(TAG, "init: no member service here; init completed without a session");
            if (listener != null) {
                listener.onInitCompleted();
            }
        }

        @Override
        public void login() {
            Log.i(TAG, "login: no member service here; login failed");
            if (listener != null) {
                listener.onLoginFail(UNAVAILABLE);
            }
        }

        @Override
        public void autoLogin() {
            login();
        }

        @Override
        public void logout() {
            Log.i(TAG, "logout: no session to end");
        }

        @Override
        public boolean isLogin() {
            return false;
        }

        @Override
        public boolean checkSessionValid() {
            return false;
        }

        @Override
        public String getSid() {
            return null;
        }

        @Override
        public String getBizSid() {
            return null;
        }

        @Override
        public String getNickName() {
            return null;
        }

        @Override
        public String getUserPicUrl() {
            return null;
        }

        @Override
        public int getGender() {
            return 0;
        }

        @Override
        public void bindPhone(IWebListener webListener) {
            Log.i(TAG, "bindPhone: no member service here; page closed");
            if (webListener != null) {
                webListener.onH5WebActivityClose();
            }
        }

        @Override
        public void enterAccountSafe(BooleanCallback callback) {
            fail("enterAccountSafe", callback);
        }

        @Override
        public void updateUserInfo(String nick, int gender, String avatar, IntegerCallback callback) {
            fail("updateUserInfo", callback);
        }

        @Override
        public void updateNick(String nick, IntegerCallback callback) {
            fail("updateNick", callback);
        }

        @Override
        public void updateAvatar(String avatarUrl, IntegerCallback callback) {
            fail("updateAvatar", callback);
        }

        @Override
        public void updateUserGender(int gender, BooleanCallback callback) {
            fail("updateUserGender", callback);
        }

        @Override
        public void setContentString(String key, String value) {
            contentStrings.put(key, value);
            Log.i(TAG, "setContentString: " + key + " kept");
        }

        private void fail(String call, cn.selberix.ieu.member.core.export.callback.IDataCallback<?> callback) {
            Log.i(TAG, call + ": no member service here; failed");
            if (callback != null) {
                callback.onError(UNAVAILABLE, "member service not available");
            }
        }
    }
}
