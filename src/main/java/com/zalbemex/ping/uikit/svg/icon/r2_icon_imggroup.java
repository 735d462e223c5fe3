package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_icon_imggroup icon: a grey placeholder circle. */
public class r2_icon_imggroup extends SolidIcon {

    public r2_icon_imggroup() {
        super(48, 0xff8a8f99);
    }
}
