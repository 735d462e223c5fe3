package com.zalbemex.biubiu.icon;

/** The pfofile_icon_collect icon: a grey placeholder circle. */
public class pfofile_icon_collect extends SolidIcon {

    public pfofile_icon_collect() {
        super(48, 0xff8a8f99);
    }
}
