package com.zalbemex.ping.downloads.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The downloadpage_icon_uninstall icon: a grey placeholder circle. */
public class downloadpage_icon_uninstall extends SolidIcon {

    public downloadpage_icon_uninstall() {
        super(48, 0xff8a8f99);
    }
}
