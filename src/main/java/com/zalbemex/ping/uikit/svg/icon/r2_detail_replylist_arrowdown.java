package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_detail_replylist_arrowdown icon: a grey placeholder circle. */
public class r2_detail_replylist_arrowdown extends SolidIcon {

    public r2_detail_replylist_arrowdown() {
        super(48, 0xff8a8f99);
    }
}
