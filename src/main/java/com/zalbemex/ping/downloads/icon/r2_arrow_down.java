package com.zalbemex.ping.downloads.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_arrow_down icon: a grey placeholder circle. */
public class r2_arrow_down extends SolidIcon {

    public r2_arrow_down() {
        super(48, 0xff8a8f99);
    }
}
