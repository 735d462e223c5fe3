package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_input_clear icon: a grey placeholder circle. */
public class r2_input_clear extends SolidIcon {

    public r2_input_clear() {
        super(48, 0xff8a8f99);
    }
}
