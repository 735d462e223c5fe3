package com.zalbemex.biubiu.icon;

/** The tabbar_icon_video_nor icon: a grey placeholder circle. */
public class tabbar_icon_video_nor extends SolidIcon {

    public tabbar_icon_video_nor() {
        super(48, 0xff8a8f99);
    }
}
