package com.zalbemex.ping.search.svg;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_expression icon: a placeholder circle. */
public class icon_expression extends SolidIcon {

    public icon_expression() {
        super(48, 0xff8a8f99);
    }
}
