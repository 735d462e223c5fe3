package thirdpush;

import android.app.Application;
import android.content.Context;

import com.vellatia.commonlibrary.stat.log.L;

/**
 * Stand-in for the phone makers' push channels. This build holds no maker app id or key, so it
 * registers with none of them: it logs that, and keeps the token a channel reports.
 */
public class PushRegistry {

    private static final String SP_NAME = "third_push";

    private static Context sContext;

    public static void register(Application application, boolean debug, ThirdPartyCallback callback) {
        sContext = application;
        L.i("thirdpush >> no maker push channel configured, none registered (debug=%s)", debug);
    }

    public static void saveToken(String token) {
        L.i("thirdpush >> token %s", token);
        if (sContext != null) {
            sContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString("token", token).apply();
        }
    }
}
