package com.zalbemex.ping.downloads.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The download_temp icon: a grey placeholder circle. */
public class download_temp extends SolidIcon {

    public download_temp() {
        super(48, 0xff8a8f99);
    }
}
