package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_video_guide_btn_voice_on icon: a grey placeholder circle. */
public class r2_video_guide_btn_voice_on extends SolidIcon {

    public r2_video_guide_btn_voice_on() {
        super(48, 0xff8a8f99);
    }
}
