package com.zalbemex.biubiu.icon;

/** The speedup_icon_more_white icon: a white placeholder circle. */
public class speedup_icon_more_white extends SolidIcon {

    public speedup_icon_more_white() {
        super(48, 0xffffffff);
    }
}
