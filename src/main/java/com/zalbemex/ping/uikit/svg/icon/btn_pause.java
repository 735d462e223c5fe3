package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The btn_pause icon: a grey placeholder circle. */
public class btn_pause extends SolidIcon {

    public btn_pause() {
        super(48, 0xff8a8f99);
    }
}
