package com.zalbemex.ping.im.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The im_navbar_icon icon: a grey placeholder circle. */
public class im_navbar_icon extends SolidIcon {

    public im_navbar_icon() {
        super(48, 0xff8a8f99);
    }
}
