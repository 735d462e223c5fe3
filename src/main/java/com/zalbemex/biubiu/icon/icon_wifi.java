package com.zalbemex.biubiu.icon;

/** The icon_wifi icon: a grey placeholder circle. */
public class icon_wifi extends SolidIcon {

    public icon_wifi() {
        super(48, 0xff8a8f99);
    }
}
