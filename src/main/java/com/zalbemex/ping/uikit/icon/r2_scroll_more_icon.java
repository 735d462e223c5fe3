package com.zalbemex.ping.uikit.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_scroll_more_icon icon: a grey placeholder circle. */
public class r2_scroll_more_icon extends SolidIcon {

    public r2_scroll_more_icon() {
        super(48, 0xff8a8f99);
    }
}
