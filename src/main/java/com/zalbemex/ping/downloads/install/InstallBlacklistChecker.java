package com.zalbemex.ping.downloads.install;

import android.os.Environment;
import android.text.TextUtils;

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import app.util.FileUtils;
import logging.LogUtil;

/**
 * 安装结果黑名单检查器（设备黑名单）。
 * 拉取云控下发的属性名列表，检查 build.prop 中是否存在其中任一属性。
 */
public class InstallBlacklistChecker {

    public Properties buildProps;
    public boolean blacklisted = false;
    public boolean checked = false;

    /**
     * 检查设备是否在安装结果黑名单中。
     * 结果会被缓存，首次调用后的后续调用直接返回缓存值。
     *
     * @return 命中黑名单时返回 true
     */
    public boolean isBlacklisted() {
        // The first result is kept for the life of this object, including a false result caused by
        // a failed read of build.prop.
        if (checked) {
            return blacklisted;
        }

        String blacklistStr = DynamicConfigCenter.getInstance().getString("install_result_blacklist");
        if (TextUtils.isEmpty(blacklistStr)) {
            checked = true;
            blacklisted = false;
            return false;
        }

        // Entries are property names separated by backticks; for example "a`b" checks both a and
        // b.
        String[] parts = blacklistStr.split("`");
        blacklisted = containsAnyBuildProp(parts);
        checked = true;
        return blacklisted;
    }

    public final boolean containsAnyBuildProp(String[] props) {
        if (props == null || props.length == 0) {
            return false;
        }

        FileInputStream is = null;
        try {
            // build.prop is read at most once. If loading throws, the partly filled Properties
            // object is kept and never reloaded.
            if (buildProps == null) {
                buildProps = new Properties();
                File f = new File(Environment.getRootDirectory(), "build.prop");
                is = new FileInputStream(f);
                buildProps.load(is);
            }

            for (String prop : props) {
                String value = buildProps.getProperty(prop, null);
                // A property that is present but has an empty value does not count as a hit.
                if (!TextUtils.isEmpty(value)) {
                    return true;
                }
            }
        } catch (Throwable t) {
            if (LogUtil.debugEnabled) {
                t.toString();
            }
        } finally {
            FileUtils.closeQuietly(is);
        }
        return false;
    }
}
