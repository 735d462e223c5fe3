/*
 * Bridges the permission answer to the actual save. On grant it starts ImageSaver for the URL,
 * observes results on the UI scheduler and hands them to a SaveImageSubscriber; on refusal it
 * shows a permission-missing message and fails the caller's callback. The subscriber reads its
 * public fields.
 */
package com.zalbemex.ping.game.image.detail;

import android.content.Context;

import com.zalbemex.boom.R;

import image.gallery.ImageSaver;
import scheduler.SchedulerProvider;

public class SaveImagePermissionCallback implements StoragePermissionCallback {
    public final GameImageGalleryPresenterImpl presenter;
    public final Context context;
    public final String url;
    public final DownloadCallback callback;

    public SaveImagePermissionCallback(GameImageGalleryPresenterImpl presenter, Context context, String url, DownloadCallback callback) {
        this.presenter = presenter;
        this.context = context;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        // Results are observed on the UI scheduler because the subscriber shows messages and runs
        // the caller's callback.
        new ImageSaver().save(context, url)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new SaveImageSubscriber(this));
    }

    @Override
    public void onFailure() {
        String msg = context.getString(R.string.image_tips_save_fail_permission_missing);
        ((GameImageGalleryView) GameImageGalleryPresenterImpl.getViewForFailureTips(presenter)).showSaveImageTips(false, msg);

        callback.onFailure();
    }
}
