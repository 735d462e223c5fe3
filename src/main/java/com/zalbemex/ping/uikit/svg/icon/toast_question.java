package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The toast_question icon: a grey placeholder circle. */
public class toast_question extends SolidIcon {

    public toast_question() {
        super(48, 0xff8a8f99);
    }
}
