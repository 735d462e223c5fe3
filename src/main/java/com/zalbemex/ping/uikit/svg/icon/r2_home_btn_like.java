package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_home_btn_like icon: a grey placeholder circle. */
public class r2_home_btn_like extends SolidIcon {

    public r2_home_btn_like() {
        super(48, 0xff8a8f99);
    }
}
