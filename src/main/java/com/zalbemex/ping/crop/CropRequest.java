/*
 * Builder that gathers the source, output, aspect and size extras in one Intent; getIntent or
 * either start method then points it at CropImageActivity.
 */
package com.zalbemex.ping.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.soundcloud.android.crop.Crop;
import com.soundcloud.android.crop.CropImageActivity;

/**
 * 一次裁剪请求：打开 android-crop 的裁剪页，结果以 Crop.REQUEST_CROP (6709) 返回，
 * 输出 Uri 在 MediaStore.EXTRA_OUTPUT 中。
 */
public class CropRequest {

    /** The crop page takes the aspect as whole numbers; a float ratio keeps three decimals. */
    private static final int ASPECT_SCALE = 1000;

    /**
     * getIntent returns this same Intent, so later builder calls still change the object a caller
     * already holds.
     */
    private final Intent mIntent = new Intent();

    public CropRequest(Uri source) {
        mIntent.setData(source);
    }

    public CropRequest output(Uri output) {
        mIntent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        return this;
    }

    public CropRequest withAspect(float x, float y) {
        // Example: withAspect(16, 9) stores 16000 and 9000, and a ratio of 1.3334 becomes 1333
        // after rounding.
        mIntent.putExtra("aspect_x", Math.round(x * ASPECT_SCALE));
        mIntent.putExtra("aspect_y", Math.round(y * ASPECT_SCALE));
        return this;
    }

    public CropRequest withMaxSize(int width, int height) {
        mIntent.putExtra("max_x", width);
        mIntent.putExtra("max_y", height);
        return this;
    }

    public Intent getIntent(Context context) {
        mIntent.setClass(context, CropImageActivity.class);
        return mIntent;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(getIntent(activity), Crop.REQUEST_CROP);
    }

    public void start(Fragment fragment) {
        // requireContext throws if the fragment is not attached.
        fragment.startActivityForResult(getIntent(fragment.requireContext()), Crop.REQUEST_CROP);
    }
}
