package com.zalbemex.biubiu.icon;

/** The info_icon_video_more icon: a grey placeholder circle. */
public class info_icon_video_more extends SolidIcon {

    public info_icon_video_more() {
        super(48, 0xff8a8f99);
    }
}
