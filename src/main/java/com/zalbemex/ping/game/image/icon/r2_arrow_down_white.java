package com.zalbemex.ping.game.image.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_arrow_down_white icon: a placeholder circle. */
public class r2_arrow_down_white extends SolidIcon {

    public r2_arrow_down_white() {
        super(48, 0xffffffff);
    }
}
