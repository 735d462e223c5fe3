package com.zalbemex.biubiu.icon;

/** The speedup_icon_feedback icon: a grey placeholder circle. */
public class speedup_icon_feedback extends SolidIcon {

    public speedup_icon_feedback() {
        super(48, 0xff8a8f99);
    }
}
