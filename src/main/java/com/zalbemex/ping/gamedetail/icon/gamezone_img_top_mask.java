package com.zalbemex.ping.gamedetail.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The gamezone_img_top_mask icon: a placeholder circle. */
public class gamezone_img_top_mask extends SolidIcon {

    public gamezone_img_top_mask() {
        super(48, 0xff8a8f99);
    }
}
