package com.zalbemex.ping.mine.svg;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_list_arrow_s_white icon: a white placeholder circle. */
public class icon_list_arrow_s_white extends SolidIcon {

    public icon_list_arrow_s_white() {
        super(16, 0xffffffff);
    }
}
