package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_img_list_default icon: a grey placeholder circle. */
public class r2_img_list_default extends SolidIcon {

    public r2_img_list_default() {
        super(48, 0xff8a8f99);
    }
}
