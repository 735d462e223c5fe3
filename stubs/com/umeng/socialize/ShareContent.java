package com.umeng.socialize;

import com.umeng.socialize.media.UMediaObject;

/**
 * Stand-in for U-Share's ShareContent (Umeng share-core): what a ShareAction was given to share.
 */
public class ShareContent {

    public UMediaObject mMedia;
    public String mText;
    public String subject;
}
