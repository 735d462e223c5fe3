package com.zalbemex.biubiu.icon;

/** The speedup_icon_loss icon: a grey placeholder circle. */
public class speedup_icon_loss extends SolidIcon {

    public speedup_icon_loss() {
        super(48, 0xff8a8f99);
    }
}
