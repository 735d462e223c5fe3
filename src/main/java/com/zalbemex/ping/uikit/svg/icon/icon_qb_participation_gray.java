package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_qb_participation_gray icon: a grey placeholder circle. */
public class icon_qb_participation_gray extends SolidIcon {

    public icon_qb_participation_gray() {
        super(48, 0xff8a8f99);
    }
}
