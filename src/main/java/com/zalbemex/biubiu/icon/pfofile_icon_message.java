package com.zalbemex.biubiu.icon;

/** The pfofile_icon_message icon: a grey placeholder circle. */
public class pfofile_icon_message extends SolidIcon {

    public pfofile_icon_message() {
        super(48, 0xff8a8f99);
    }
}
