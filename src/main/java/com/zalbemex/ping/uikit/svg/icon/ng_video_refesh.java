package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The ng_video_refesh icon: a grey placeholder circle. */
public class ng_video_refesh extends SolidIcon {

    public ng_video_refesh() {
        super(48, 0xff8a8f99);
    }
}
