package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The ng_video_voice icon: a grey placeholder circle. */
public class ng_video_voice extends SolidIcon {

    public ng_video_voice() {
        super(48, 0xff8a8f99);
    }
}
