package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_icon_labelbg icon: a grey placeholder circle. */
public class r2_icon_labelbg extends SolidIcon {

    public r2_icon_labelbg() {
        super(48, 0xff8a8f99);
    }
}
