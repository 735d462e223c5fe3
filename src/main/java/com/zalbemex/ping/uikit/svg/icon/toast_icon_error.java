package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The toast_icon_error icon: a grey placeholder circle. */
public class toast_icon_error extends SolidIcon {

    public toast_icon_error() {
        super(48, 0xff8a8f99);
    }
}
