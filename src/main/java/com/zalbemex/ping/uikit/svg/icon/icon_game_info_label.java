package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_game_info_label icon: a grey placeholder circle. */
public class icon_game_info_label extends SolidIcon {

    public icon_game_info_label() {
        super(48, 0xff8a8f99);
    }
}
