package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The btn_continue icon: a grey placeholder circle. */
public class btn_continue extends SolidIcon {

    public btn_continue() {
        super(48, 0xff8a8f99);
    }
}
