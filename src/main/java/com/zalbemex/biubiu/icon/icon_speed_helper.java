package com.zalbemex.biubiu.icon;

/** The icon_speed_helper icon: a grey placeholder circle. */
public class icon_speed_helper extends SolidIcon {

    public icon_speed_helper() {
        super(48, 0xff8a8f99);
    }
}
