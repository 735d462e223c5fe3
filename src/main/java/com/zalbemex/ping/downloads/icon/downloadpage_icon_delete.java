package com.zalbemex.ping.downloads.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The downloadpage_icon_delete icon: a grey placeholder circle. */
public class downloadpage_icon_delete extends SolidIcon {

    public downloadpage_icon_delete() {
        super(48, 0xff8a8f99);
    }
}
