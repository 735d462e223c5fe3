package com.zalbemex.biubiu.icon;

/** The speedup_icon_add_white icon: a white placeholder circle. */
public class speedup_icon_add_white extends SolidIcon {

    public speedup_icon_add_white() {
        super(48, 0xffffffff);
    }
}
