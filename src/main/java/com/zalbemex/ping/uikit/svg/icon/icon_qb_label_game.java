package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_qb_label_game icon: a grey placeholder circle. */
public class icon_qb_label_game extends SolidIcon {

    public icon_qb_label_game() {
        super(48, 0xff8a8f99);
    }
}
