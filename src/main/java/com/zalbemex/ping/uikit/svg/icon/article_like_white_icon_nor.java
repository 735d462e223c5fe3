package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The article_like_white_icon_nor icon: a grey placeholder circle. */
public class article_like_white_icon_nor extends SolidIcon {

    public article_like_white_icon_nor() {
        super(48, 0xff8a8f99);
    }
}
