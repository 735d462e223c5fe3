package com.zalbemex.biubiu.icon;

/** The speedup_icon_open icon: a grey placeholder circle. */
public class speedup_icon_open extends SolidIcon {

    public speedup_icon_open() {
        super(48, 0xff8a8f99);
    }
}
