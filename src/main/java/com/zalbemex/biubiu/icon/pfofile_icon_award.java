package com.zalbemex.biubiu.icon;

/** The pfofile_icon_award icon: a grey placeholder circle. */
public class pfofile_icon_award extends SolidIcon {

    public pfofile_icon_award() {
        super(48, 0xff8a8f99);
    }
}
