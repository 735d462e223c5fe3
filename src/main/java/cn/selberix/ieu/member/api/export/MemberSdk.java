package cn.selberix.ieu.member.api.export;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import cn.selberix.ieu.member.core.Env;
import cn.selberix.ieu.member.core.export.callback.BooleanCallback;
import cn.selberix.ieu.member.core.export.callback.IDataCallback;
import cn.selberix.ieu.member.core.export.callback.IntegerCallback;
import cn.selberix.ieu.member.core.export.constants.EnvType;
import cn.selberix.ieu.member.core.export.listener.ILoginListener;
import cn.selberix.ieu.member.core.export.listener.IWebListener;
import cn.selberix.ieu.member.tools.callback.HandlerLoginListener;
import cn.selberix.ieu.member.tools.looper.MainThreadHandler;

import com.r2.diablo.arch.component.maso.core.adapter.NGCallback;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.zalbemex.ping.mine.profile.model.ping_server.user.base.UpdateResponse;
import com.zalbemex.ping.mine.profile.service.ping_server.user.BaseServiceImpl;

/**
 * Stand-in for the member (sign-in) SDK, whose service is not in the first commit. The builder
 * keeps what the app gives it in {@link Env}. The service it builds signs in one stand-in account:
 * its user id and nickname come from the system properties {@code member.uid} and
 * {@code member.nick} (defaults 10001 and "Boom player"), and each sign-in makes a fresh sid and
 * bizSid. The session is kept in the app's preferences ({@code member_standin}), so isLogin,
 * checkSessionValid and the getters answer from it and autoLogin signs in again with it; logout
 * clears it. A sign-in is reported through the listener's onLoginSuccess on the main thread, first
 * when that user id has never signed in on this install. The update calls keep the new value, hand
 * the fields they change (nickName, avatarUrl, gender) on to the app's own profile API,
 * ping-server.user.base.update (the member account's server is the app's gateway here), and answer
 * success (1) once the gateway has answered. What needs the member server (account safety, bind
 * phone, binding an account of another kind, such as Alipay) fails or closes at once: no account is
 * bound, and a bind fails. Each call is logged.
 */
public class MemberSdk {

    private static final String TAG = "MemberSdk";
    public static final String UNAVAILABLE = "UNAVAILABLE";

    /**
     * Whether the signed-in member has an account of that kind bound (2: Alipay); only the member
     * server knows, so the answer here is not bound.
     */
    public static void checkBind(int type, IDataCallback<Boolean> callback) {
        Log.i(TAG, "checkBind " + type + ": no member service here; not bound");
        callback.onData(false);
    }

    /**
     * Binds an account of that kind to the signed-in member; the member server does it, so the
     * bind fails at once.
     */
    public static void bind(int type, BooleanCallback callback) {
        Log.i(TAG, "bind " + type + ": no member service here; failed");
        callback.onError(UNAVAILABLE, "member service not available");
    }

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
            return new StandInService(new HandlerLoginListener(MainThreadHandler.instance(), loginListener));
        }
    }

    private static class StandInService implements IMemberService {
        private final ILoginListener listener;
        private final Map<String, String> contentStrings = new HashMap<>();

        StandInService(ILoginListener listener) {
            this.listener = listener;
        }

        private SharedPreferences session() {
            return Env.getInstance().app.getSharedPreferences("member_standin", Context.MODE_PRIVATE);
        }

        @Override
        public void init() {
            Log.i(TAG, "init: completed, session " + (isLogin() ? "kept" : "none"));
            listener.onInitCompleted();
        }

        @Override
        public void login() {
            String uid = System.getProperty("member.uid", "10001");
            String nick = System.getProperty("member.nick", "Boom player");
            Set<String> known = new HashSet<>(session().getStringSet("known_uids", new HashSet<String>()));
            boolean first = known.add(uid);
            session().edit().putStringSet("known_uids", known).putString("uid", uid).putString("nick", nick)
                    .putString("sid", UUID.randomUUID().toString()).putString("bizSid", UUID.randomUUID().toString()).apply();
            Log.i(TAG, "login: signed in uid " + uid + " (" + nick + "), first " + first);
            signedIn(first, uid);
        }

        @Override
        public void autoLogin() {
            if (!isLogin()) {
                Log.i(TAG, "autoLogin: no kept session; login failed");
                listener.onLoginFail(UNAVAILABLE);
                return;
            }
            Log.i(TAG, "autoLogin: signed in again uid " + session().getString("uid", null));
            signedIn(false, session().getString("uid", null));
        }

        private void signedIn(final boolean first, final String uid) {
            MainThreadHandler.instance().post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoginSuccess(first, uid);
                }
            });
        }

        @Override
        public void logout() {
            session().edit().remove("uid").remove("nick").remove("avatar").remove("gender")
                    .remove("sid").remove("bizSid").apply();
            Log.i(TAG, "logout: session cleared");
            listener.onLogout();
        }

        @Override
        public boolean isLogin() {
            return session().contains("sid");
        }

        @Override
        public boolean checkSessionValid() {
            return isLogin();
        }

        @Override
        public String getSid() {
            return session().getString("sid", null);
        }

        @Override
        public String getBizSid() {
            return session().getString("bizSid", null);
        }

        @Override
        public String getNickName() {
            return session().getString("nick", null);
        }

        @Override
        public String getUserPicUrl() {
            return session().getString("avatar", null);
        }

        @Override
        public int getGender() {
            return session().getInt("gender", 0);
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
            Log.i(TAG, "enterAccountSafe: no member service here; failed");
            if (callback != null) {
                callback.onError(UNAVAILABLE, "member service not available");
            }
        }

        @Override
        public void updateUserInfo(String nick, int gender, String avatar, IntegerCallback callback) {
            session().edit().putString("nick", nick).putInt("gender", gender).putString("avatar", avatar).apply();
            handOn(nick, gender, avatar, () -> updated("updateUserInfo: " + nick + ", " + gender + ", " + avatar, callback));
        }

        @Override
        public void updateNick(String nick, IntegerCallback callback) {
            session().edit().putString("nick", nick).apply();
            handOn(nick, null, null, () -> updated("updateNick: " + nick, callback));
        }

        @Override
        public void updateAvatar(String avatarUrl, IntegerCallback callback) {
            session().edit().putString("avatar", avatarUrl).apply();
            handOn(null, null, avatarUrl, () -> updated("updateAvatar: " + avatarUrl, callback));
        }

        @Override
        public void updateUserGender(int gender, BooleanCallback callback) {
            session().edit().putInt("gender", gender).apply();
            handOn(null, gender, null, () -> {
                Log.i(TAG, "updateUserGender: " + gender + " kept");
                if (callback != null) {
                    callback.onData(true);
                }
            });
        }

        /** Hands the changed fields on to ping-server.user.base.update, then answers, whatever the gateway answered. */
        private void handOn(String nick, Integer gender, String avatar, final Runnable answer) {
            BaseServiceImpl.INSTANCE.update(nick, gender, avatar, null, null, null, null, null)
                    .asynExecCallbackOnUI(new NGCallback<UpdateResponse>() {
                        @Override
                        public void onResponse(Call<UpdateResponse> call, UpdateResponse response) {
                            answer.run();
                        }

                        @Override
                        public void onFailure(Call<UpdateResponse> call, NGState state) {
                            answer.run();
                        }
                    });
        }

        private void updated(String call, IntegerCallback callback) {
            Log.i(TAG, call + " kept");
            if (callback != null) {
                callback.onData(1);
            }
        }

        @Override
        public void setContentString(String key, String value) {
            contentStrings.put(key, value);
            Log.i(TAG, "setContentString: " + key + " kept");
        }
    }
}
