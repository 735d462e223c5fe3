package com.zalbemex.biubiu.icon;

/** The info_shortvideo_icon_play icon: a grey placeholder circle. */
public class info_shortvideo_icon_play extends SolidIcon {

    public info_shortvideo_icon_play() {
        super(48, 0xff8a8f99);
    }
}
