package com.zalbemex.biubiu.icon;

/** The icon_googleplay icon: a grey placeholder circle. */
public class icon_googleplay extends SolidIcon {

    public icon_googleplay() {
        super(48, 0xff8a8f99);
    }
}
