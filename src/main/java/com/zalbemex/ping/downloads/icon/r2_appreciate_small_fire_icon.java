package com.zalbemex.ping.downloads.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_appreciate_small_fire_icon icon: a grey placeholder circle. */
public class r2_appreciate_small_fire_icon extends SolidIcon {

    public r2_appreciate_small_fire_icon() {
        super(48, 0xff8a8f99);
    }
}
