package com.zalbemex.biubiu.icon;

/** The speedup_icon_down icon: a grey placeholder circle. */
public class speedup_icon_down extends SolidIcon {

    public speedup_icon_down() {
        super(48, 0xff8a8f99);
    }
}
