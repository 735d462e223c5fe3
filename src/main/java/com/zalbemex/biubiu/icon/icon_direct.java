package com.zalbemex.biubiu.icon;

/** The icon_direct icon: a grey placeholder circle. */
public class icon_direct extends SolidIcon {

    public icon_direct() {
        super(48, 0xff8a8f99);
    }
}
