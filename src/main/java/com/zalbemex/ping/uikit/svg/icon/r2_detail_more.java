package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_detail_more icon: a grey placeholder circle. */
public class r2_detail_more extends SolidIcon {

    public r2_detail_more() {
        super(48, 0xff8a8f99);
    }
}
