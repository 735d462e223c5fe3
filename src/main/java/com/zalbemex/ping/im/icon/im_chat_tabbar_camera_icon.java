package com.zalbemex.ping.im.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The im_chat_tabbar_camera_icon icon: a grey placeholder circle. */
public class im_chat_tabbar_camera_icon extends SolidIcon {

    public im_chat_tabbar_camera_icon() {
        super(48, 0xff8a8f99);
    }
}
