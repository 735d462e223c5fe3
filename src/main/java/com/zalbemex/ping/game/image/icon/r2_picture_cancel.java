package com.zalbemex.ping.game.image.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_picture_cancel icon: a placeholder circle. */
public class r2_picture_cancel extends SolidIcon {

    public r2_picture_cancel() {
        super(48, 0xffffffff);
    }
}
