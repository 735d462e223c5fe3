package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_clear_close_delete icon: a grey placeholder circle. */
public class icon_clear_close_delete extends SolidIcon {

    public icon_clear_close_delete() {
        super(48, 0xff8a8f99);
    }
}
