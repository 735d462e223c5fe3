package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_close icon: a grey placeholder circle. */
public class icon_close extends SolidIcon {

    public icon_close() {
        super(48, 0xff8a8f99);
    }
}
