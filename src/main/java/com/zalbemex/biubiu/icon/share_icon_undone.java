package com.zalbemex.biubiu.icon;

/** The share_icon_undone icon: a grey placeholder circle. */
public class share_icon_undone extends SolidIcon {

    public share_icon_undone() {
        super(48, 0xff8a8f99);
    }
}
