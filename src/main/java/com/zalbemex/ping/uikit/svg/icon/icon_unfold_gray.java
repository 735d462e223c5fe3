package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_unfold_gray icon: a grey placeholder circle. */
public class icon_unfold_gray extends SolidIcon {

    public icon_unfold_gray() {
        super(48, 0xff8a8f99);
    }
}
