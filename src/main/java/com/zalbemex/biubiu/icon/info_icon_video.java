package com.zalbemex.biubiu.icon;

/** The info_icon_video icon: a grey placeholder circle. */
public class info_icon_video extends SolidIcon {

    public info_icon_video() {
        super(48, 0xff8a8f99);
    }
}
