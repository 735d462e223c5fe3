package com.zalbemex.ping.gamelibrary.svg;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_filter_sel icon: a placeholder circle. */
public class icon_filter_sel extends SolidIcon {

    public icon_filter_sel() {
        super(48, 0xff8a8f99);
    }
}
