/*
 * A share-panel entry that opens the long-image page for the share's web URL. It turns that page's
 * result code into a listener callback under SHARE_MEDIA.VKONTAKTE. Nothing is reported when
 * sharing starts; the outcome arrives later through the page's result listener.
 */
package com.zalbemex.ping.share.buttons;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalbemex.ping.share.R;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMediaObject;

import app.navigation.PageNavigator;
import app.navigation.BundleValues;

public class LongImgButton extends ShareButton {

    public LongImgButton() {
        super(FrameworkFacade.getContext().getString(R.string.share_generate_long_graph), "share_generate_long_graph",
                "share_longpic_icon", "share_longpic_icon", "longimage");
    }

    @Override
    public void performShare(final Activity currentActivity, ShareContent shareContent, final UMShareListener shareListener) {
        final UMediaObject media = shareContent.mMedia;
        String longImgUrl = null;
        if (media instanceof UMWeb) {
            longImgUrl = media.toUrl();
        }
        // Without a UMWeb URL the page is never opened, and the error is reported at once.
        if (TextUtils.isEmpty(longImgUrl)) {
            String message = currentActivity.getString(R.string.long_image_build_failed);
            shareListener.onError(SHARE_MEDIA.VKONTAKTE, new RuntimeException(message));
        } else {
            Bundle params = new Bundle();
            params.putString("url", longImgUrl);
            PageNavigator.openPageWithListener("com.zalbemex.ping.share.fragment.ShareLongImageFragment", params, new IResultListener() {
                @Override
                public void onResult(Bundle bundle) {
                    // A null result bundle calls no listener method, so the share is left without
                    // an outcome.
                    if (bundle != null) {
                        // 200 means success and 300 means cancel. Any other value, including 0
                        // when the key is missing, becomes an error using "message" or the
                        // unknown-failure string.
                        int code = BundleValues.getIntOrZero(bundle, "code");
                        if (200 == code) {
                            shareListener.onResult(SHARE_MEDIA.VKONTAKTE);
                        } else if (300 == code) {
                            shareListener.onCancel(SHARE_MEDIA.VKONTAKTE);
                        } else {
                            String unknown_fail = currentActivity.getString(R.string.unknown_fail);
                            String errMsg = BundleValues.getStringParamOr(bundle, "message", unknown_fail);
                            shareListener.onError(SHARE_MEDIA.VKONTAKTE, new RuntimeException(errMsg));
                        }
                    }
                }
            });
        }
    }
}
