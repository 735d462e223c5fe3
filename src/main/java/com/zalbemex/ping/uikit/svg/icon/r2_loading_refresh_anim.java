package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_loading_refresh_anim icon: a grey placeholder circle. */
public class r2_loading_refresh_anim extends SolidIcon {

    public r2_loading_refresh_anim() {
        super(48, 0xff8a8f99);
    }
}
