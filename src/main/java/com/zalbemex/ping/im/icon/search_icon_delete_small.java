package com.zalbemex.ping.im.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The search_icon_delete_small icon: a grey placeholder circle. */
public class search_icon_delete_small extends SolidIcon {

    public search_icon_delete_small() {
        super(48, 0xff8a8f99);
    }
}
