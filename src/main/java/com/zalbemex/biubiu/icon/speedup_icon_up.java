package com.zalbemex.biubiu.icon;

/** The speedup_icon_up icon: a grey placeholder circle. */
public class speedup_icon_up extends SolidIcon {

    public speedup_icon_up() {
        super(48, 0xff8a8f99);
    }
}
