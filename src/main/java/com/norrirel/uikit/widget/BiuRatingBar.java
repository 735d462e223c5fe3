/*
 * A row of star bitmaps whose fill follows a float rating, drawn left to right with a fixed gap.
 * The constructor reads the required empty and selected drawables, an optional half drawable, and
 * the star count, rating, gap and size from the RatingBar styleable. It then scales all three
 * bitmaps to the star size. onMeasure sizes the view from the empty bitmap, and onDraw picks a
 * bitmap per index from rating and isFull. onTouchEvent turns the touch x into a whole star count
 * and reports changes to the listener. In indicator mode touches produce only throttled
 * OnIndicatorTouched callbacks and never change the rating.
 */
package com.norrirel.uikit.widget;

import com.zalbemex.boom.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;


/**
 * 选择星级数量的控件
 */
public class BiuRatingBar extends View {

    /** 总星级数量 **/
    public int starTotalNumber = 5;
    /**
     * Its width and height decide measuring and star positions; the selected and half bitmaps are
     * drawn at the same offsets.
     */
    public Bitmap normalBitmap;
    public Bitmap selectedBitmap;
    public Bitmap halfBitmap;
    public float rating;
    public int starDistance;
    public android.graphics.Paint paint = new android.graphics.Paint();
    /**
     * When true, onTouchEvent consumes every event without reading its action or position.
     */
    public boolean isIndicator = false; //标识控件是否是指示器
    public OnStarChangeListener starChangeListener;
    public float starWidth, starHeight;
    /**
     * Time in milliseconds of the last indicator callback, used for the 3000 ms throttle.
     */
    public long lastTouchTime = 0;

    /**
     * Created lazily by setStarSelected and keyed by drawable id, so reselecting an id reuses the
     * bitmap decoded for it earlier.
     */
    public SparseArray<Bitmap> bitmapCache;
    /**
     * When false, the last selected star uses halfBitmap and touch callbacks report half a star
     * less.
     */
    public boolean isFull;

    public BiuRatingBar(Context context) {
        this(context, null);
    }

    public BiuRatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BiuRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);

        // getResourceId returns the 0 default when the attribute is absent, which is treated as
        // missing.
        int starEmptyId = typedArray.getResourceId(R.styleable.RatingBar_starEmptyRes, 0);
        if (0 == starEmptyId) {
            throw new IllegalArgumentException("请设置属性 starNormal");
        }
        normalBitmap = BitmapFactory.decodeResource(getResources(), starEmptyId);

        int starHalfId = typedArray.getResourceId(R.styleable.RatingBar_starHalfRes, 0);
        if (0 != starHalfId) {
            halfBitmap = BitmapFactory.decodeResource(getResources(), starHalfId);
        }

        int starSelectedId = typedArray.getResourceId(R.styleable.RatingBar_starSelectedRes, 0);
        if (0 == starSelectedId) {
            throw new IllegalArgumentException("请设置属性 starSelected");
        }
        selectedBitmap = BitmapFactory.decodeResource(getResources(), starSelectedId);

        // Without a half drawable the selected bitmap is reused, so the last star looks full even
        // when isFull is false.
        if (0 == starHalfId) {
            halfBitmap = selectedBitmap;
        }

        starTotalNumber = typedArray.getInt(R.styleable.RatingBar_starTotalNumber, starTotalNumber);
        rating = typedArray.getFloat(R.styleable.RatingBar_selectedNumber, rating);
        starDistance = (int) typedArray.getDimension(R.styleable.RatingBar_starDistance, 0f);
        // Absent sizes default to 100 px; scaling below runs only when both are positive,
        // otherwise decoded sizes are kept.
        starWidth = typedArray.getDimension(R.styleable.RatingBar_starWidth, 100f);
        starHeight = typedArray.getDimension(R.styleable.RatingBar_starHeight, 100f);
        isFull = typedArray.getBoolean(R.styleable.RatingBar_starIsFull, true);

        typedArray.recycle();

        if (starWidth > 0 && starHeight > 0) {
            normalBitmap = scaleBitmap(normalBitmap, starWidth, starHeight);
            selectedBitmap = scaleBitmap(selectedBitmap, starWidth, starHeight);
            halfBitmap = scaleBitmap(halfBitmap, starWidth, starHeight);
        }
    }

    public final Bitmap scaleBitmap(Bitmap origin, float newWidth, float newHeight) {
        // The casts truncate, so a 48.7 px dimension gives a 48 px bitmap; true enables filtering
        // while scaling.
        return Bitmap.createScaledBitmap(origin, (int) newWidth, (int) newHeight, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Example with rating 2.5, isFull false and 5 stars: i 0 and 1 are below 1.5 and draw
        // selected, i 2 is below 2.5 but not 1.5 and draws half, i 3 and 4 draw normal.
        for (int i = 0; i < starTotalNumber; i++) {
            float left = getPaddingLeft();
            if (i > 0) {
                // Star i starts at paddingLeft + (bitmap width + gap) * i; with width 40, gap 8
                // and padding 10, star 2 starts at 106.
                left = getPaddingLeft() + (normalBitmap.getWidth() + starDistance) * i;
            }
            float top = getPaddingTop();
            if (i < rating) {
                // 如果i小于rating-1，绘制selected图片
                if (i < rating - 1) {
                    canvas.drawBitmap(selectedBitmap, left, top, paint);
                } else {
                    // 最后一颗选中的星：isFull 时绘制满星，否则绘制半星图片
                    if (isFull) {
                        canvas.drawBitmap(selectedBitmap, left, top, paint);
                    } else {
                        canvas.drawBitmap(halfBitmap, left, top, paint);
                    }
                }
            } else {
                canvas.drawBitmap(normalBitmap, left, top, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super runs first, but its result is replaced, so the view's size comes from the bitmaps
        // rather than the measure specs. For 5 stars 40 px wide with gap 8 and no padding, the
        // width is 5*40 + 8*4 = 232.
        int height = normalBitmap.getHeight() + getPaddingTop() + getPaddingBottom();
        int width = normalBitmap.getWidth() * starTotalNumber + getPaddingLeft() + getPaddingRight() + starDistance * (starTotalNumber - 1);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator) {
            long currentTime = System.currentTimeMillis();
            // 距上次回调超过3秒才再次回调
            if (currentTime - lastTouchTime > 3000) {
                lastTouchTime = currentTime;
                if (null != starChangeListener) {
                    starChangeListener.OnIndicatorTouched();
                }
            }
            return true;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                ViewParent parent = getParent();
                if (parent != null) {
                    // Keeps a scrolling parent from taking over the gesture, so later move and up
                    // events reach this view.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
            break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP: {
                // 获取触摸点到左边的x坐标
                float x = event.getX();
                // This local shadows the field and is the view width split evenly per star,
                // including padding. For example 232 / 5 = 46.
                int starWidth = getWidth() / starTotalNumber;

                // x = 100 gives 100 / 46 + 1 ≈ 3.17, truncated to 3. Any touch inside the first
                // slot yields 1, so a drag can select no fewer than one star.
                int newRating = (int) (x / starWidth + 1);
                if (newRating < 0) {
                    newRating = 0;
                }
                if (newRating > starTotalNumber) {
                    newRating = starTotalNumber;
                }

                // Only a change redraws and notifies, so dragging within one star reports once.
                if (rating != newRating) {
                    rating = newRating;
                    invalidate();
                    if (null != starChangeListener) {
                        // With rating 3 and isFull false, this reports 2.5 and selectedNumber 2,
                        // the zero-based index of the last star. A rating of 0 would give -0.5 and
                        // -1, both clamped to 0.
                        float ratingCount = isFull ? rating : rating - 0.5f;
                        int selectedNumber = (int) (rating - 1);
                        starChangeListener.onRatingChanged(ratingCount < 0 ? 0f : ratingCount, selectedNumber >= 0 ? selectedNumber : 0);
                    }
                }
            }
            break;
        }
        return true;
    }

    public interface OnStarChangeListener {
        void onRatingChanged(float ratingCount, int selectedNumber);
        void OnIndicatorTouched(); // 指示器点击
    }

    public void setIsIndicator(boolean isIndicator) {
        this.isIndicator = isIndicator;
    }

    /**
     * Takes whole numbers only; out-of-range values are ignored silently and nothing is sent to
     * the listener.
     */
    public void setRating(int rating) {
        if (rating >= 0 && rating <= starTotalNumber) {
            this.rating = rating;
            invalidate();
        }
    }

    public void setOnStarChangeListener(OnStarChangeListener starChangeListener) {
        this.starChangeListener = starChangeListener;
    }

    public void setStarSelected(@DrawableRes int resId) {
        if (bitmapCache == null) {
            bitmapCache = new SparseArray<>();
        }
        selectedBitmap = bitmapCache.get(resId);
        if (selectedBitmap == null) {
            if (starWidth > 0 && starHeight > 0) {
                // Scaling uses the star size current at the first call; cached bitmaps are
                // returned as they were stored.
                selectedBitmap = scaleBitmap(BitmapFactory.decodeResource(getResources(), resId), starWidth, starHeight);
            } else {
                selectedBitmap = BitmapFactory.decodeResource(getResources(), resId);
            }
            bitmapCache.put(resId, selectedBitmap);
        }
        invalidate();
    }

    public void setStartTotalNumber(int total) {
        // Zero or negative totals are ignored, because touch handling divides by this count. The
        // width depends on the count, so the view is measured again.
        if (total > 0) {
            starTotalNumber = total;
            requestLayout();
            invalidate();
        }
    }
}
