package com.zalbemex.biubiu.icon;

/** The navbar_more_icon_todesk icon: a grey placeholder circle. */
public class navbar_more_icon_todesk extends SolidIcon {

    public navbar_more_icon_todesk() {
        super(48, 0xff8a8f99);
    }
}
