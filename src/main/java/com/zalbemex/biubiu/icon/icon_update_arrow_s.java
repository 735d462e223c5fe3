package com.zalbemex.biubiu.icon;

/** The icon_update_arrow_s icon: a grey placeholder circle. */
public class icon_update_arrow_s extends SolidIcon {

    public icon_update_arrow_s() {
        super(48, 0xff8a8f99);
    }
}
