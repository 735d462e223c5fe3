package com.zalbemex.ping.downloads.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The downloadpage_icon_open_list icon: a grey placeholder circle. */
public class downloadpage_icon_open_list extends SolidIcon {

    public downloadpage_icon_open_list() {
        super(48, 0xff8a8f99);
    }
}
