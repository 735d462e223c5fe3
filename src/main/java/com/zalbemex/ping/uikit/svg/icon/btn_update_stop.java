package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The btn_update_stop icon: a grey placeholder circle. */
public class btn_update_stop extends SolidIcon {

    public btn_update_stop() {
        super(48, 0xff8a8f99);
    }
}
