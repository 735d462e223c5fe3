package config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.vellatia.commonlibrary.util.PackageUtil;

/**
 * The download engine's settings.
 */
public final class DownloadConfig {

    private DownloadConfig() {
    }

    /**
     * The user agent the downloader sends: the app's package and version, the Android release and
     * device model, and the install channel, e.g. "com.example/1.2.0 (Android 13; Pixel 7) ch/ch1".
     */
    public static String create(Context context, String channel) {
        PackageInfo info = PackageUtil.getPackageInfo(context, context.getPackageName());
        String version = info == null ? "" : info.versionName;
        return context.getPackageName() + "/" + version + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ") ch/" + channel;
    }
}
