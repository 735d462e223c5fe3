package com.zalbemex.biubiu.icon;

/** The pfofile_icon_edit icon: a grey placeholder circle. */
public class pfofile_icon_edit extends SolidIcon {

    public pfofile_icon_edit() {
        super(48, 0xff8a8f99);
    }
}
