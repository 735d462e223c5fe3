// Stand-in for the Taobao UIKit library, which no registry serves: only what the app calls.
package com.taobao.uikit.feature.features;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.widget.ImageView;

/** Draws its host's bitmap through a shader, so that the shape and the image's matrix can be set. */
public class ImageShapeFeature {
    private ImageView host;

    public void setHost(ImageView host) {
        this.host = host;
    }

    public ImageView getHost() {
        return host;
    }

    public Drawable wrapImageDrawable(Drawable drawable) {
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            return drawable;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        ShapeDrawable shape = new ShapeDrawable(new RectShape());
        shape.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        shape.setIntrinsicWidth(bitmap.getWidth());
        shape.setIntrinsicHeight(bitmap.getHeight());
        return shape;
    }
}
