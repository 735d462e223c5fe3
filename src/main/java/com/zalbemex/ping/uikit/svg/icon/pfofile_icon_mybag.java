package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The pfofile_icon_mybag icon: a grey placeholder circle. */
public class pfofile_icon_mybag extends SolidIcon {

    public pfofile_icon_mybag() {
        super(48, 0xff8a8f99);
    }
}
