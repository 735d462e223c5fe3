package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_arrow_right_least icon: a grey placeholder circle. */
public class r2_arrow_right_least extends SolidIcon {

    public r2_arrow_right_least() {
        super(48, 0xff8a8f99);
    }
}
