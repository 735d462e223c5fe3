package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The pfofile_icon_collection icon: a grey placeholder circle. */
public class pfofile_icon_collection extends SolidIcon {

    public pfofile_icon_collection() {
        super(48, 0xff8a8f99);
    }
}
