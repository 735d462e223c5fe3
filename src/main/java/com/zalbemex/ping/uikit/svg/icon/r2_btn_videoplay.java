package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_btn_videoplay icon: a grey placeholder circle. */
public class r2_btn_videoplay extends SolidIcon {

    public r2_btn_videoplay() {
        super(48, 0xff8a8f99);
    }
}
