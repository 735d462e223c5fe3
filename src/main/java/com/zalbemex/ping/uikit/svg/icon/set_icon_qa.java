package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The set_icon_qa icon: a grey placeholder circle. */
public class set_icon_qa extends SolidIcon {

    public set_icon_qa() {
        super(48, 0xff8a8f99);
    }
}
