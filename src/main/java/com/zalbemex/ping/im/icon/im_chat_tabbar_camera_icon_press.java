package com.zalbemex.ping.im.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The im_chat_tabbar_camera_icon_press icon: a grey placeholder circle. */
public class im_chat_tabbar_camera_icon_press extends SolidIcon {

    public im_chat_tabbar_camera_icon_press() {
        super(48, 0xff8a8f99);
    }
}
