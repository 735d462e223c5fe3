package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_multipoints icon: a grey placeholder circle. */
public class r2_multipoints extends SolidIcon {

    public r2_multipoints() {
        super(48, 0xff8a8f99);
    }
}
