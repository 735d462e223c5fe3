package com.zalbemex.ping.game.image.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The navbar_icon_download_white icon: a placeholder circle. */
public class navbar_icon_download_white extends SolidIcon {

    public navbar_icon_download_white() {
        super(48, 0xffffffff);
    }
}
