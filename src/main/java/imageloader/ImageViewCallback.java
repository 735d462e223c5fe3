/*
 * Hooks that an ImageView implementation can invoke around setting a drawable or a URL, and during
 * layout and measure.
 */
package imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * {@link ImageView}加载时的回调方法及UI相关的事件
 *
 */
public interface ImageViewCallback {
	void beforeSetImageDrawable(ImageView imageView, Drawable image);
	void afterSetImageDrawable(ImageView imageView, Drawable image);

	void beforeSetImageUrl(ImageView imageView, String url);
	void afterSetImageUrl(ImageView imageView, String url);

	/**
	 * Parameters mirror View.onLayout, with the view being laid out passed first.
	 */
	void onLayout(ImageView view, boolean changed, int left, int top, int right, int bottom);
    /**
     * Parameters mirror View.onMeasure's packed MeasureSpec ints, plus the view being measured.
     */
    void onMeasure(ImageView view, int widthMeasureSpec, int heightMeasureSpec);

    /**
     * Shared instance whose every method does nothing. It can be used wherever a callback is
     * required but no hooks are wanted, so holders need no null checks.
     */
    final static ImageViewCallback EMPTY = new ImageViewCallback() {

        @Override
        public void afterSetImageUrl(ImageView imageView, String url) {
        }

        @Override
        public void beforeSetImageUrl(ImageView imageView, String url) {

        }

        @Override
        public void afterSetImageDrawable(ImageView imageView, Drawable image) {
        }

        @Override
        public void beforeSetImageDrawable(ImageView imageView, Drawable image) {

        }

        @Override
        public void onLayout(ImageView view, boolean changed, int left, int top, int right, int bottom) {

        }

        @Override
        public void onMeasure(ImageView view, int widthMeasureSpec, int heightMeasureSpec) {

        }
    };
}
