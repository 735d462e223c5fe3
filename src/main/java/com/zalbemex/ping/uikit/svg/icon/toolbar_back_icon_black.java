package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The toolbar_back_icon_black icon: a grey placeholder circle. */
public class toolbar_back_icon_black extends SolidIcon {

    public toolbar_back_icon_black() {
        super(48, 0xff8a8f99);
    }
}
