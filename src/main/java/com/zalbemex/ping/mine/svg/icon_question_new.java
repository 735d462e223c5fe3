package com.zalbemex.ping.mine.svg;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_question_new icon: a grey placeholder circle. */
public class icon_question_new extends SolidIcon {

    public icon_question_new() {
        super(24, 0xff8a8f99);
    }
}
