package com.zalbemex.ping.uikit.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_light_scroll_more_bg icon: a grey placeholder circle. */
public class r2_light_scroll_more_bg extends SolidIcon {

    public r2_light_scroll_more_bg() {
        super(48, 0xff8a8f99);
    }
}
