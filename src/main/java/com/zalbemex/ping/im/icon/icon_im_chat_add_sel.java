package com.zalbemex.ping.im.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_im_chat_add_sel icon: a grey placeholder circle. */
public class icon_im_chat_add_sel extends SolidIcon {

    public icon_im_chat_add_sel() {
        super(48, 0xff8a8f99);
    }
}
