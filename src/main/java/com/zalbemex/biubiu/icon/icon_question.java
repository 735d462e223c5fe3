package com.zalbemex.biubiu.icon;

/** The icon_question icon: a grey placeholder circle. */
public class icon_question extends SolidIcon {

    public icon_question() {
        super(48, 0xff8a8f99);
    }
}
