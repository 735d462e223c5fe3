package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_gamecenter_yxdsj_on icon: a grey placeholder circle. */
public class icon_gamecenter_yxdsj_on extends SolidIcon {

    public icon_gamecenter_yxdsj_on() {
        super(48, 0xff8a8f99);
    }
}
