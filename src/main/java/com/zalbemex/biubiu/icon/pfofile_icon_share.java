package com.zalbemex.biubiu.icon;

/** The pfofile_icon_share icon: a grey placeholder circle. */
public class pfofile_icon_share extends SolidIcon {

    public pfofile_icon_share() {
        super(48, 0xff8a8f99);
    }
}
