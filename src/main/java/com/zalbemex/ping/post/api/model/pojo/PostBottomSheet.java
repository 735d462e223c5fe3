package com.zalbemex.ping.post.api.model.pojo;

import androidx.annotation.Keep;

/**
 * One item of a post's bottom sheet: its text, what it does (itemType: 2 delete, 6 video speed,
 * 7 video definition, 8 share, 10 admin ...) and whether it is drawn highlighted.
 */
@Keep
public class PostBottomSheet {
    public String text;
    public int itemType;
    public boolean highLight;

    public boolean isHighLight() {
        return highLight;
    }
}
