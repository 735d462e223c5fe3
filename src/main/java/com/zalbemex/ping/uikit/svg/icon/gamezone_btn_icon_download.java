package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The gamezone_btn_icon_download icon: a grey placeholder circle. */
public class gamezone_btn_icon_download extends SolidIcon {

    public gamezone_btn_icon_download() {
        super(48, 0xff8a8f99);
    }
}
