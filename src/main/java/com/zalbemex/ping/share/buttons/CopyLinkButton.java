/*
 * A share-panel entry that copies the share content's web link to the clipboard instead of sending
 * it to a platform. It shows a toast and reports the outcome to the listener under
 * SHARE_MEDIA.DROPBOX.
 */
package com.zalbemex.ping.share.buttons;

import android.app.Activity;
import android.text.TextUtils;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.boom.R;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMediaObject;

import app.util.DeviceInfo;

public class CopyLinkButton extends ShareButton {

    public CopyLinkButton() {
        super(FrameworkFacade.getContext().getString(com.zalbemex.boom.R.string.share_copy_link), "share_copy_link",
                "share_link_icon", "share_link_icon", "fzlj");
    }

    @Override
    public void performShare(Activity currentActivity, ShareContent shareContent, UMShareListener shareListener) {
        final UMediaObject media = shareContent.mMedia;
        String url = null;
        // Only UMWeb media supply a link; any other media leave url null and fall through to the
        // failure branch.
        if (media instanceof UMWeb) {
            url = media.toUrl();
        }
        if (TextUtils.isEmpty(url)) {
            String message = currentActivity.getString(R.string.copy_fail);
            NGToast.showToast(message);
            // On failure the listener still gets an error, so the caller's share flow ends instead
            // of waiting.
            shareListener.onError(SHARE_MEDIA.DROPBOX, new RuntimeException(message));
            return;
        }
        DeviceInfo.copyToClipboard(currentActivity, url);
        // The listener is told of success before the success toast appears.
        shareListener.onResult(SHARE_MEDIA.DROPBOX);
        NGToast.showToast(currentActivity.getString(R.string.copy_succ));
    }
}
