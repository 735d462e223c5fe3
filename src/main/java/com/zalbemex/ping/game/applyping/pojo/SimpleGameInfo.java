package com.zalbemex.ping.game.applyping.pojo;

import android.content.pm.ApplicationInfo;

/**
 * An installed game the user asks to be speeded up: its name, package, the address of its icon
 * once uploaded, and the installed app it is.
 */
public class SimpleGameInfo {
    public String gameName;
    public String pkgName;
    public String gameIcon;
    public ApplicationInfo applicationInfo;
}
