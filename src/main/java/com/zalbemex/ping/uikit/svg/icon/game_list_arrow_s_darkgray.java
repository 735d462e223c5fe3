package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The game_list_arrow_s_darkgray icon: a grey placeholder circle. */
public class game_list_arrow_s_darkgray extends SolidIcon {

    public game_list_arrow_s_darkgray() {
        super(48, 0xff8a8f99);
    }
}
