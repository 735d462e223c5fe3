/*
 * The share sheet is only imitated. The board appears as a list dialog and the sharing is logged.
 * Any ShareBoardConfig is ignored, although U-Share styles its board from that config.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for U-Share's ShareAction (Umeng share-core). It keeps what the app gives it; the share
 * board is a plain list dialog whose clicks go to the board listener. There is no platform SDK
 * here, so share() logs the content and reports an error to the callback.
 */
public class ShareAction {

    private static final String TAG = "ShareAction";

    private final Activity activity;
    private final ShareContent content = new ShareContent();
    private final List<SnsPlatform> boardItems = new ArrayList<>();
    private final List<SHARE_MEDIA> boardMedia = new ArrayList<>();
    private final List<String> boardLabels = new ArrayList<>();
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMediaObject media) {
        content.mMedia = media;
        return this;
    }

    public ShareAction withSubject(String subject) {
        content.subject = subject;
        return this;
    }

    public ShareAction withText(String text) {
        content.mText = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        for (SHARE_MEDIA media : platforms) {
            boardItems.add(new SnsPlatform(media.name()));
            boardMedia.add(media);
            boardLabels.add(media.name());
        }
        return this;
    }

    /**
     * The icon names are ignored here, while U-Share draws them on its board; only the label and
     * keyword are kept.
     */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        boardItems.add(new SnsPlatform(keyword));
        boardMedia.add(null);
        boardLabels.add(showWord);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareContent getShareContent() {
        return content;
    }

    /**
     * The config argument goes unread.
     */
    public void open(ShareBoardConfig config) {
        new AlertDialog.Builder(activity)
                .setItems(boardLabels.toArray(new String[0]), (dialog, which) -> {
                    if (boardListener != null) {
                        boardListener.onclick(boardItems.get(which), boardMedia.get(which));
                    }
                })
                .show();
    }

    public void share() {
        Log.i(TAG, "share to " + platform + ": media=" + (content.mMedia != null ? content.mMedia.toUrl() : null)
                + " text=" + content.mText + " subject=" + content.subject + "; no share SDK here");
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new UnsupportedOperationException("no " + platform + " share SDK in this build"));
        }
    }
}
