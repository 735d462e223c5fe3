package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The user_profile_icon_male icon: a grey placeholder circle. */
public class user_profile_icon_male extends SolidIcon {

    public user_profile_icon_male() {
        super(48, 0xff8a8f99);
    }
}
