package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_publish_write icon: a grey placeholder circle. */
public class r2_publish_write extends SolidIcon {

    public r2_publish_write() {
        super(48, 0xff8a8f99);
    }
}
