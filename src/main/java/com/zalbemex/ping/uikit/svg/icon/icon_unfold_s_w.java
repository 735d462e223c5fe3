package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_unfold_s_w icon: a grey placeholder circle. */
public class icon_unfold_s_w extends SolidIcon {

    public icon_unfold_s_w() {
        super(48, 0xff8a8f99);
    }
}
