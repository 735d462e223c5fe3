/*
 * Produces a circular bitmap for the image loader: process scales the source until it covers the
 * target size, centres it through the shader's matrix, and paints the largest inscribed circle
 * onto a new bitmap. Pixels outside that circle keep the new bitmap's initial transparency.
 */
package com.zalbemex.ping.image.processor;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.taobao.phenix.bitmap.BitmapProcessor;

/**
 * Crops the image to a circle: the centre of the source, scaled to cover a width x height target
 * (0 for either side takes the source's shorter side), masked by the largest circle inside.
 */
public class WGCropCircleBitmapProcessor implements BitmapProcessor {

    private final int mWidth;
    private final int mHeight;

    public WGCropCircleBitmapProcessor() {
        this(0, 0);
    }

    public WGCropCircleBitmapProcessor(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    public String getId() {
        // The id carries both sizes, so processors of different sizes get different ids; the
        // no-argument form gives WGCropCircle$0x0.
        return "WGCropCircle$" + mWidth + "x" + mHeight;
    }

    @Override
    public Bitmap process(String url, Bitmap source) {
        if (source == null) {
            return null;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        int width = mWidth > 0 ? mWidth : side;
        int height = mHeight > 0 ? mHeight : side;
        // Taking the larger ratio makes the scaled source cover both target sides. Example: a
        // 200x100 source with no size set gives a 100x100 target and scale max(0.5, 1) = 1. The
        // translate below is then (-50, 0), which cuts 50 pixels off each side.
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - source.getWidth() * scale) / 2f, (height - source.getHeight() * scale) / 2f);
        // CLAMP repeats the edge pixels wherever the matrix leaves part of the target uncovered.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, paint);
        return result;
    }
}
