package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_home_banner_mask_img icon: a grey placeholder circle. */
public class r2_home_banner_mask_img extends SolidIcon {

    public r2_home_banner_mask_img() {
        super(48, 0xff8a8f99);
    }
}
