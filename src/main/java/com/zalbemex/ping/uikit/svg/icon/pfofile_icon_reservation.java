package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The pfofile_icon_reservation icon: a grey placeholder circle. */
public class pfofile_icon_reservation extends SolidIcon {

    public pfofile_icon_reservation() {
        super(48, 0xff8a8f99);
    }
}
