package com.zalbemex.biubiu.icon;

/** The speedup_icon_delay icon: a grey placeholder circle. */
public class speedup_icon_delay extends SolidIcon {

    public speedup_icon_delay() {
        super(48, 0xff8a8f99);
    }
}
