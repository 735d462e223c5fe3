package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_video_guide_btn_voice_off icon: a grey placeholder circle. */
public class r2_video_guide_btn_voice_off extends SolidIcon {

    public r2_video_guide_btn_voice_off() {
        super(48, 0xff8a8f99);
    }
}
