package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The share_popup_icon_close icon: a grey placeholder circle. */
public class share_popup_icon_close extends SolidIcon {

    public share_popup_icon_close() {
        super(48, 0xff8a8f99);
    }
}
