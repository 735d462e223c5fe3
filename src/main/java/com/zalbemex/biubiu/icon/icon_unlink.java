package com.zalbemex.biubiu.icon;

/** The icon_unlink icon: a grey placeholder circle. */
public class icon_unlink extends SolidIcon {

    public icon_unlink() {
        super(48, 0xff8a8f99);
    }
}
