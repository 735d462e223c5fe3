package com.zalbemex.ping.gamelibrary.svg;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_filter icon: a placeholder circle. */
public class icon_filter extends SolidIcon {

    public icon_filter() {
        super(48, 0xff8a8f99);
    }
}
