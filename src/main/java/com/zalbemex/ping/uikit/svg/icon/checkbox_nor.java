package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The checkbox_nor icon: a grey placeholder circle. */
public class checkbox_nor extends SolidIcon {

    public checkbox_nor() {
        super(48, 0xff8a8f99);
    }
}
