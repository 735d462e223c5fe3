package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_unfold icon: a grey placeholder circle. */
public class icon_unfold extends SolidIcon {

    public icon_unfold() {
        super(48, 0xff8a8f99);
    }
}
