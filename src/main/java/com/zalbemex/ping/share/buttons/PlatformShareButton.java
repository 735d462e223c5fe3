/*
 * Shares content through the system chooser: performShare builds a plain-text ACTION_SEND intent
 * from the content's text, or from the web link when the text is empty, adds the subject when
 * there is one, and reports the outcome to the share listener.
 */
package com.zalbemex.ping.share.buttons;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * A platform the share board has no built-in media for: the content goes to the system share
 * chooser as text (the handlers' text, else the web link).
 */
public class PlatformShareButton extends ShareButton {

    public PlatformShareButton(String title, String name, String icon, String iconGray, String key) {
        super(title, name, icon, iconGray, key);
    }

    @Override
    public void performShare(Activity currentActivity, ShareContent shareContent, UMShareListener shareListener) {
        String text = shareContent.mText;
        // Only UMWeb media gives a fallback link; with empty text and any other media, the intent
        // carries that empty or null text.
        if (TextUtils.isEmpty(text) && shareContent.mMedia instanceof UMWeb) {
            text = shareContent.mMedia.toUrl();
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (!TextUtils.isEmpty(shareContent.subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, shareContent.subject);
        }
        try {
            currentActivity.startActivity(Intent.createChooser(intent, title));
            // Success is reported as soon as the chooser starts, before the user picks an app, and
            // both outcomes are reported under the DROPBOX platform value.
            shareListener.onResult(SHARE_MEDIA.DROPBOX);
        } catch (ActivityNotFoundException e) {
            shareListener.onError(SHARE_MEDIA.DROPBOX, e);
        }
    }
}
