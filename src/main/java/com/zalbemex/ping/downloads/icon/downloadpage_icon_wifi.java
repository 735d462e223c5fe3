package com.zalbemex.ping.downloads.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The downloadpage_icon_wifi icon: a grey placeholder circle. */
public class downloadpage_icon_wifi extends SolidIcon {

    public downloadpage_icon_wifi() {
        super(48, 0xff8a8f99);
    }
}
