package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The article_like_white_icon_sel icon: a grey placeholder circle. */
public class article_like_white_icon_sel extends SolidIcon {

    public article_like_white_icon_sel() {
        super(48, 0xff8a8f99);
    }
}
