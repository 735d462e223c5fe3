package com.zalbemex.ping.im.svg;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_article_qb_link icon: a grey placeholder circle. */
public class icon_article_qb_link extends SolidIcon {

    public icon_article_qb_link() {
        super(16, 0xff8a8f99);
    }
}
