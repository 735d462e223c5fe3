package com.zalbemex.ping.game.image.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_add_to_emoji icon: a placeholder circle. */
public class icon_add_to_emoji extends SolidIcon {

    public icon_add_to_emoji() {
        super(48, 0xffffffff);
    }
}
