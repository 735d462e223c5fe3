/*
 * Keeps one process-wide map from package name to install info behind a lazily created instance; a
 * second put for the same package replaces the first, a null info is ignored by put and an empty
 * name by remove.
 */
package install.cache;

import android.text.TextUtils;

import com.zalbemex.ping.downloads.install.InstallInfo;

import java.util.HashMap;
import java.util.Map;

public class InstallInfoCache {

    public static InstallInfoCache instance;

    public Map<String, InstallInfo> infos = new HashMap<>();

    public static InstallInfoCache getInstance() {

        if (instance == null) {
            instance = new InstallInfoCache();
        }

        return instance;
    }

    public InstallInfoCache() {

    }

    public void removeInfo(String pkgName) {
        if (!TextUtils.isEmpty(pkgName)) {
            infos.remove(pkgName);
        }
    }

    public void putInfo(InstallInfo info) {
        if (info != null) {
            infos.put(info.pkgName, info);
        }
    }

    public InstallInfo getInfo(String pkgName) {
        return infos.get(pkgName);
    }
}
