package com.zalbemex.biubiu.icon;

/** The tabbar_icon_video_pre icon: a grey placeholder circle. */
public class tabbar_icon_video_pre extends SolidIcon {

    public tabbar_icon_video_pre() {
        super(48, 0xff8a8f99);
    }
}
