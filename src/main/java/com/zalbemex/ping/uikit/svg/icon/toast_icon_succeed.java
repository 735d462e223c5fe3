package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The toast_icon_succeed icon: a grey placeholder circle. */
public class toast_icon_succeed extends SolidIcon {

    public toast_icon_succeed() {
        super(48, 0xff8a8f99);
    }
}
