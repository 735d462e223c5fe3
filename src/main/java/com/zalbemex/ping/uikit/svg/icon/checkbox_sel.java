package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The checkbox_sel icon: a grey placeholder circle. */
public class checkbox_sel extends SolidIcon {

    public checkbox_sel() {
        super(48, 0xff8a8f99);
    }
}
