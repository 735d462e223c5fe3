package com.zalbemex.ping.im.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_arrow_right icon: a grey placeholder circle. */
public class icon_arrow_right extends SolidIcon {

    public icon_arrow_right() {
        super(48, 0xff8a8f99);
    }
}
