package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The download_icon_delete icon: a grey placeholder circle. */
public class download_icon_delete extends SolidIcon {

    public download_icon_delete() {
        super(48, 0xff8a8f99);
    }
}
