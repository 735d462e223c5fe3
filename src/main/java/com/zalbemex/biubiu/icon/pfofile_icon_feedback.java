package com.zalbemex.biubiu.icon;

/** The pfofile_icon_feedback icon: a grey placeholder circle. */
public class pfofile_icon_feedback extends SolidIcon {

    public pfofile_icon_feedback() {
        super(48, 0xff8a8f99);
    }
}
