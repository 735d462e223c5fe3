/*
 * An ImageView that can paint a full-size mask over its image and then a tag drawable at a corner
 * or the center. XML attributes set the tag resource, position, mask color, mask visibility and a
 * height-to-width ratio, and setters change the same fields later. onDraw paints the mask before
 * the tag, so the tag sits above it, and draws the mask only while the tag is shown unless
 * forceShowMask is set. onMeasure replaces the height with width times the ratio when the ratio is
 * non-zero.
 */
package com.norrirel.uikit.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.zalbemex.boom.R;

import ext.DrawableUtil;

/**
 * 带角标的图片控件
 */
public class DrawableTagHintImageView extends AppCompatImageView {

    /**
     * Position codes for mTagImagePosition; any other value draws no tag.
     */
    public static final int LEFT_UP = 0;
    public static final int LEFT_BOTTOM = 1;
    public static final int RIGHT_UP = 2;
    public static final int RIGHT_BOTTOM = 3;
    public static final int CENTER = 4;
    private boolean mShowTag;
    private Drawable mTagDrawable;
    private int mTagImagePosition = RIGHT_BOTTOM;
    private Paint mMaskPaint;
    private int mMaskColor;
    private RectF mMaskRectF;
    private Shader mMaskShader;
    private boolean mShowMask;
    private float mRatio = 0f;
    private boolean mForceShowMask = false;

    public DrawableTagHintImageView(Context context) {
        this(context, null);
    }

    public DrawableTagHintImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DrawableTagHintImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributeSet(attrs, defStyleAttr);
    }

    private void parseAttributeSet(AttributeSet attributeSet, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.DrawableTagHintImageView, defStyle, -1);
        mTagImagePosition = typedArray.getInt(R.styleable.DrawableTagHintImageView_tagPosition, RIGHT_BOTTOM);
        // A missing tagSrc gives -1, which hides the tag; the showTag attribute read next can
        // still override whatever this call set.
        setTagImageResId(typedArray.getResourceId(R.styleable.DrawableTagHintImageView_tagSrc, -1));
        mShowTag = typedArray.getBoolean(R.styleable.DrawableTagHintImageView_showTag, mShowTag);
        mMaskPaint = new Paint();
        mMaskPaint.setAntiAlias(true);
        // A mask color of 0 means no solid mask, and onDraw then falls back to the rect and shader
        // from setMaskRectAndShader.
        mMaskColor = typedArray.getColor(R.styleable.DrawableTagHintImageView_maskColor, 0);
        mShowMask = typedArray.getBoolean(R.styleable.DrawableTagHintImageView_showMask, false);
        mRatio = typedArray.getFloat(R.styleable.DrawableTagHintImageView_ratio, 0.0f);
        mForceShowMask = typedArray.getBoolean(R.styleable.DrawableTagHintImageView_forceShowMask, false);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn over the image until the view has a positive size.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        //绘制遮罩
        final boolean showTag = mShowTag && mTagDrawable != null;
        // For example, showMask true with no tag drawable draws no mask unless forceShowMask is
        // set.
        if (mMaskPaint != null && (mForceShowMask || (mShowMask && showTag))) {
            if (mMaskColor != 0) {
                mMaskPaint.setColor(mMaskColor);
                canvas.drawRect(0, 0, getWidth(), getHeight(), mMaskPaint);
            } else if (mMaskRectF != null && mMaskShader != null) {
                mMaskPaint.setShader(mMaskShader);
                canvas.drawRect(mMaskRectF, mMaskPaint);
            }
        }
        //绘制角标
        if (showTag && mTagDrawable != null) {
            // Each case shifts the canvas so the drawable, bounded at the origin, lands at its
            // spot. For example, RIGHT_BOTTOM on a 200x100 view with a 40x20 tag translates by
            // (160, 80).
            canvas.save();
            switch (mTagImagePosition) {
                case LEFT_UP:
                    mTagDrawable.draw(canvas);
                    break;
                case LEFT_BOTTOM:
                    canvas.translate(0, getHeight() - mTagDrawable.getBounds().height());
                    mTagDrawable.draw(canvas);
                    break;
                case RIGHT_UP:
                    canvas.translate(getWidth() - mTagDrawable.getBounds().width(), 0);
                    mTagDrawable.draw(canvas);
                    break;
                case CENTER:
                    // Integer division rounds down, so a 41 pixel gap gives an offset of 20.
                    canvas.translate((getWidth() - mTagDrawable.getBounds().width()) / 2, (getHeight() - mTagDrawable.getBounds().height()) / 2);
                    mTagDrawable.draw(canvas);
                    break;
                case RIGHT_BOTTOM:
                    canvas.translate(getWidth() - mTagDrawable.getBounds().width(), getHeight() - mTagDrawable.getBounds().height());
                    mTagDrawable.draw(canvas);
                    break;
                default:
                    break;
            }
            canvas.restore();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mRatio != 0.0f) {
            // Uses the width from super; a width of 300 with ratio 0.5 gives height 150, whatever
            // the height spec asked for.
            setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * mRatio));
        }
    }

    /**
     * 设置遮罩
     */
    public void setMaskRectAndShader(RectF maskRectF, Shader maskShader) {
        // This does not invalidate, so the new mask appears on the next redraw; the same holds for
        // setMaskColor and setMaskVisibility.
        mMaskRectF = maskRectF;
        mMaskShader = maskShader;
    }

    /**
     * 设置遮罩颜色
     */
    public void setMaskColor(@ColorRes int colorRes) {
        // Takes a color resource id, not a color value; a resource that resolves to 0 turns the
        // solid mask off.
        mMaskColor = ContextCompat.getColor(getContext(), colorRes);
    }

    /**
     * 设置遮罩可见性
     */
    public void setMaskVisibility(boolean showMask) {
        mShowMask = showMask;
    }

    /**
     * 设置图片长宽比
     */
    public void setRatio(float ratio) {
        mRatio = ratio;
        requestLayout();
    }

    /**
     * 设置角标的显隐
     */
    public void setShowTag(boolean showTag) {
        mShowTag = showTag;
        this.invalidate();
    }

    public boolean getShowTag() {
        return mShowTag;
    }

    /**
     * 设置角标的类型
     */
    public void setTagDrawable(Drawable tagDrawable) {
        mTagDrawable = tagDrawable;
        if (mTagDrawable != null) {
            // Bounds set by a caller are kept; intrinsic size is used only when either side is 0,
            // and onDraw positions the tag by these bounds.
            if (mTagDrawable.getBounds().width() == 0 || mTagDrawable.getBounds().height() == 0) {
                mTagDrawable.setBounds(0, 0, mTagDrawable.getIntrinsicWidth(), mTagDrawable.getIntrinsicHeight());
            }
            // Setting a drawable shows the tag and null hides it, overriding any earlier
            // setShowTag.
            mShowTag = true;
        } else {
            mShowTag = false;
        }
        this.invalidate();
    }

    @Nullable
    public Drawable getTagDrawable() {
        return mTagDrawable;
    }

    /**
     * 设置角标的类型
     */
    public void setTagImageResId(int resId) {
        // -1 hides the tag but keeps the current drawable.
        if (resId == -1) {
            mShowTag = false;
            return;
        }
        // resId is loaded only when no drawable is set yet; an existing drawable stays as is and
        // only mShowTag changes.
        if (mTagDrawable == null) {
            mTagDrawable = DrawableUtil.getDrawable(getContext(), resId);
            if (mTagDrawable != null) {
                mTagDrawable.setBounds(0, 0, mTagDrawable.getIntrinsicWidth(), mTagDrawable.getIntrinsicHeight());
            }
        }
        mShowTag = true;
        this.invalidate();
    }

    /**
     * 设置角标位置
     */
    public void setTagImagePosition(int tagImagePosition) {
        // This does not invalidate, so the new position appears on the next redraw.
        mTagImagePosition = tagImagePosition;
    }
}
