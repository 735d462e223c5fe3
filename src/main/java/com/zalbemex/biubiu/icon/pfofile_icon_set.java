package com.zalbemex.biubiu.icon;

/** The pfofile_icon_set icon: a grey placeholder circle. */
public class pfofile_icon_set extends SolidIcon {

    public pfofile_icon_set() {
        super(48, 0xff8a8f99);
    }
}
