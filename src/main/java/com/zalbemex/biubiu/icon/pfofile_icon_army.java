package com.zalbemex.biubiu.icon;

/** The pfofile_icon_army icon: a grey placeholder circle. */
public class pfofile_icon_army extends SolidIcon {

    public pfofile_icon_army() {
        super(48, 0xff8a8f99);
    }
}
