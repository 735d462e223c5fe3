package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_home_testplay_card_bg icon: a grey placeholder circle. */
public class r2_home_testplay_card_bg extends SolidIcon {

    public r2_home_testplay_card_bg() {
        super(48, 0xff8a8f99);
    }
}
