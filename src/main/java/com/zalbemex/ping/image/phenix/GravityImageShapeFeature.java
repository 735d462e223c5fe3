/*
 * Extends the shape feature so that a shaped bitmap drawable is placed by a gravity.
 * wrapImageDrawable lets the parent build the drawable first. When mGravity is not CENTER and a
 * bitmap and host are available, it replaces the bitmap shader's local matrix with one from
 * resolveOverrideMatrix. That matrix scales the bitmap to cover the host's current size and shifts
 * it along the overflowing axis. Animated drawables are returned untouched.
 */
package com.zalbemex.ping.image.phenix;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;

import com.taobao.phenix.animate.AnimatedImageDrawable;
import com.taobao.uikit.feature.features.ImageShapeFeature;
import com.taobao.uikit.feature.view.IGetBitmap;

public class GravityImageShapeFeature extends ImageShapeFeature {

    /**
     * Gravity of the image
     */
    private int mGravity;

    /**
     * Shared by every resolveOverrideMatrix call and reset there before each new scale and
     * translate.
     */
    private final Matrix mOverrideMatrix = new Matrix();

    /**
     * Returns null for drawables that are neither BitmapDrawable nor IGetBitmap, and
     * wrapImageDrawable then keeps the parent's result.
     */
    private Bitmap fetchBitmap(Drawable drawable){
        if(drawable instanceof BitmapDrawable){
            return ((BitmapDrawable) drawable).getBitmap();
        }else if (drawable instanceof IGetBitmap){
            return ((IGetBitmap) drawable).getBitmap();
        }
        return null;
    }

    private Matrix resolveOverrideMatrix(Bitmap bitmap){
        int gravity = mGravity;
        // The horizontal and vertical parts are split so that each branch below reads only the
        // axis that can overflow.
        int absoluteGravity = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK);
        gravity &= Gravity.VERTICAL_GRAVITY_MASK;

        int viewWidth = getHost().getWidth();
        int viewHeight = getHost().getHeight();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        float positionX, positionY, scale;
        // Cross-multiplying compares aspect ratios without division; for example, a 200x100 bitmap
        // in a 100x100 view gives 20000 > 10000, so scale is 1 and RIGHT gives positionX -100,
        // while the default gives -50.
        if (bitmapWidth * viewHeight > bitmapHeight * viewWidth) {
            scale = (float) viewHeight / (float) bitmapHeight;
            positionY = 0;
            switch (absoluteGravity) {
                case Gravity.LEFT:
                case Gravity.START:
                    // left aligned
                    positionX = 0;
                    break;
                case Gravity.RIGHT:
                case Gravity.END:
                    // right aligned
                    positionX = viewWidth - bitmapWidth * scale;
                    break;
                default:
                    positionX = (viewWidth - bitmapWidth * scale) * 0.5f;
                    break;
            }
        } else {
            // Taller or equal-ratio bitmaps land here; for example, a 100x300 bitmap in a 100x100
            // view gives scale 1, and BOTTOM gives positionY -200.
            scale = (float) viewWidth / (float) bitmapWidth;
            positionX = 0;
            switch (gravity) {
                case Gravity.TOP:
                    positionY = 0;
                    break;
                case Gravity.BOTTOM:
                    positionY = viewHeight - bitmapHeight * scale;
                    break;
                default:
                    positionY = (viewHeight - bitmapHeight * scale) * 0.5f;
                    break;
            }
        }
        mOverrideMatrix.reset();
        mOverrideMatrix.setScale(scale, scale);
        // postTranslate applies after the scale, so the offsets are in view pixels rather than
        // bitmap pixels.
        mOverrideMatrix.postTranslate(positionX + 0.5f, positionY + 0.5f);

        return mOverrideMatrix;
    }

    @Override
    public Drawable wrapImageDrawable(Drawable drawable) {
        if (drawable instanceof AnimatedImageDrawable) {
            return drawable;
        }
        Drawable roundedDrawable = super.wrapImageDrawable(drawable);
        // Only an exact CENTER value skips; the default mGravity of 0 still overrides the matrix,
        // with both axes taking the centring default branches.
        if(mGravity == Gravity.CENTER){
            //ignore if gravity is center
            return roundedDrawable;
        }
        Bitmap bitmap = fetchBitmap(drawable);
        if(bitmap == null){
            return roundedDrawable;
        }
        // resolveOverrideMatrix reads the host's width and height, so it cannot run without a
        // host.
        if(getHost() == null){
            return roundedDrawable;
        }

        // Only a ShapeDrawable whose paint holds a BitmapShader gets the override; anything else
        // is returned as the parent built it.
        if(roundedDrawable instanceof ShapeDrawable){
            Paint paint = ((ShapeDrawable) roundedDrawable).getPaint();
            if(paint != null) {
                Shader shader = paint.getShader();
                if (shader instanceof BitmapShader) {
                    BitmapShader bitmapShader = (BitmapShader) shader;
                    bitmapShader.setLocalMatrix(resolveOverrideMatrix(bitmap));
                }
            }
        }

        return roundedDrawable;
    }

    public int getGravity(){
        return mGravity;
    }


    /**
     * Set the gravity
     */
    public void setGravity(int gravity){
        this.mGravity = gravity;
    }
}
