package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The content_img_unfold_mask icon: a grey placeholder circle. */
public class content_img_unfold_mask extends SolidIcon {

    public content_img_unfold_mask() {
        super(48, 0xff8a8f99);
    }
}
