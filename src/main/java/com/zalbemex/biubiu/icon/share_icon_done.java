package com.zalbemex.biubiu.icon;

/** The share_icon_done icon: a grey placeholder circle. */
public class share_icon_done extends SolidIcon {

    public share_icon_done() {
        super(48, 0xff8a8f99);
    }
}
