package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The my_integral icon: a grey placeholder circle. */
public class my_integral extends SolidIcon {

    public my_integral() {
        super(48, 0xff8a8f99);
    }
}
