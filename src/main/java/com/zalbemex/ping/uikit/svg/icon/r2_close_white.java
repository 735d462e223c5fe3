package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_close_white icon: a grey placeholder circle. */
public class r2_close_white extends SolidIcon {

    public r2_close_white() {
        super(48, 0xff8a8f99);
    }
}
