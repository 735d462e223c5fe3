package com.zalbemex.biubiu.icon;

/** The pfofile_icon_mypost icon: a grey placeholder circle. */
public class pfofile_icon_mypost extends SolidIcon {

    public pfofile_icon_mypost() {
        super(48, 0xff8a8f99);
    }
}
