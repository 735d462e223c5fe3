package com.zalbemex.ping.im.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The im_chat_sent_loading icon: a grey placeholder circle. */
public class im_chat_sent_loading extends SolidIcon {

    public im_chat_sent_loading() {
        super(48, 0xff8a8f99);
    }
}
