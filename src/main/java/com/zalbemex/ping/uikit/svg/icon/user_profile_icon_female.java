package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The user_profile_icon_female icon: a grey placeholder circle. */
public class user_profile_icon_female extends SolidIcon {

    public user_profile_icon_female() {
        super(48, 0xff8a8f99);
    }
}
