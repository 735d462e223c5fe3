package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_spot_dsj_variable icon: a grey placeholder circle. */
public class icon_spot_dsj_variable extends SolidIcon {

    public icon_spot_dsj_variable() {
        super(48, 0xff8a8f99);
    }
}
