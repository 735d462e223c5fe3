package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_video_play_btn icon: a grey placeholder circle. */
public class r2_video_play_btn extends SolidIcon {

    public r2_video_play_btn() {
        super(48, 0xff8a8f99);
    }
}
