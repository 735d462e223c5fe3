package com.zalbemex.ping.downloads.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The download_arrow_up_icon icon: a grey placeholder circle. */
public class download_arrow_up_icon extends SolidIcon {

    public download_arrow_up_icon() {
        super(48, 0xff8a8f99);
    }
}
