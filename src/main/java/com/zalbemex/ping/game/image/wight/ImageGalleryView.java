/*
 * Keeps a list of image entries behind a ViewPager whose adapter builds each page from
 * gallery_item or from an ItemDelegate, and records each built page's zoomable view by position.
 * Image loads and the pager's setPrimaryItem report a shown image through onImageShown. That
 * method releases the runnables queued by postWhenImageReady once the current page has a drawable.
 * onInterceptTouchEvent decides when a downward pull takes over from the pager. onTouchEvent then
 * moves the pager with the finger and on release either reports an exit gesture or animates back.
 * Taps and long presses are bound per image view and reported with the page position and entry.
 */
package com.zalbemex.ping.game.image.wight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norrirel.uikit.widget.imagezoom.ImageViewTouchBase;
import com.zalbemex.ping.game.image.databinding.GalleryItemBinding;
import com.zalbemex.ping.game.image.databinding.ImageGalleryLayoutBinding;
import com.zalbemex.ping.image.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoadingListener;

/**
 * A swipeable gallery of zoomable images (image_gallery_layout's pager, one gallery_item page per
 * image unless an {@link ItemDelegate} makes the pages). A tap, a long press and, while drag is
 * enabled, a pull down of an image that is not zoomed go to the {@link OnItemClickListener}.
 */
public class ImageGalleryView extends FrameLayout {

    private final ViewPager mViewPager;
    private final List<GalleryImageInfo> mImages = new ArrayList<>();
    /**
     * Maps position to image view, but only for pages the adapter has built. Entries are removed
     * in destroyItem and cleared when the data or the delegate changes, so a lookup for a page
     * that is not built returns null.
     */
    private final SparseArray<ImageViewTouchBase> mImageViews = new SparseArray<>();
    /**
     * Runnables waiting for the current page's image. onImageShown drains all of them together.
     */
    private final List<Runnable> mWhenImageReady = new ArrayList<>();
    /**
     * Minimum downward travel in pixels before a pull counts as a drag.
     */
    private final int mTouchSlop;
    private OnItemClickListener mListener;
    private ItemDelegate mItemDelegate;
    private boolean mDragActionEnable = true;
    /**
     * Set by the intercept logic. Cleared on up, on cancel, and on each new down.
     */
    private boolean mDragging;
    /**
     * Screen coordinates of the last down. Both touch methods measure dx and dy from this point.
     */
    private float mDownX;
    private float mDownY;

    public ImageGalleryView(Context context) {
        this(context, null);
    }

    public ImageGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mViewPager = ImageGalleryLayoutBinding.inflate(LayoutInflater.from(context), this, true).galleryContainerVp;
        // The adapter is attached at once, over the still-empty list.
        mViewPager.setAdapter(new GalleryAdapter());
    }

    /** Shows the images, starting at index. */
    public void setImageData(List<GalleryImageInfo> images, int index) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        // Views built for the old data are forgotten. Because getItemPosition returns
        // POSITION_NONE, the notify call makes the pager rebuild every page.
        mImageViews.clear();
        mViewPager.getAdapter().notifyDataSetChanged();
        // The index is clamped to the list. With 3 images, index 7 becomes 2 and -1 becomes 0.
        // With no images, min(index, -1) is -1, which max turns into 0.
        mViewPager.setCurrentItem(Math.max(0, Math.min(index, mImages.size() - 1)), false);
    }

    /** Adds the images after those shown. */
    public void appendImageData(List<GalleryImageInfo> images) {
        if (images != null) {
            mImages.addAll(images);
            // Because of POSITION_NONE, the pages already shown are rebuilt as well, not only the
            // new ones.
            mViewPager.getAdapter().notifyDataSetChanged();
        }
    }

    public int getImageCount() {
        return mImages.size();
    }

    public int getCurrentIndex() {
        return mViewPager.getCurrentItem();
    }

    /**
     * Returns the same value as getCurrentIndex.
     */
    public int getCurrentPosition() {
        return mViewPager.getCurrentItem();
    }

    /** The current page's image view, null before the pager has made the page. */
    public ImageViewTouchBase getCurrentImageView() {
        return mImageViews.get(getCurrentIndex());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * This adds the listener alongside any earlier ones, exactly like addOnPageChangeListener.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    /** Pages made by the delegate from then on, on the same page. */
    public void setItemDelegate(ItemDelegate itemDelegate) {
        mItemDelegate = itemDelegate;
        mImageViews.clear();
        int current = mViewPager.getCurrentItem();
        // A new adapter, rather than a notify call, makes the pager rebuild every page through the
        // delegate. The saved position is then restored without animation.
        mViewPager.setAdapter(new GalleryAdapter());
        mViewPager.setCurrentItem(current, false);
    }

    public void setDragActionEnable(boolean enable) {
        mDragActionEnable = enable;
    }

    /** Runs r once the current page shows its image (at once when it already does). */
    public void postWhenImageReady(Runnable r) {
        ImageViewTouchBase view = getCurrentImageView();
        if (view != null && view.getDrawable() != null) {
            // Even when the image is already there, r is posted, so it runs after the current call
            // returns.
            post(r);
        } else {
            // A queued runnable runs only when the page that is current at that later moment shows
            // an image, which may be a different page.
            mWhenImageReady.add(r);
        }
    }

    private void onImageShown(int position) {
        // A load that finishes on a neighbouring page does not flush the queue.
        if (position == getCurrentIndex() && !mWhenImageReady.isEmpty()) {
            List<Runnable> runs = new ArrayList<>(mWhenImageReady);
            // The queue is emptied before posting, so each runnable is posted exactly once.
            mWhenImageReady.clear();
            for (Runnable r : runs) {
                post(r);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With drag disabled, every event gets the plain FrameLayout handling.
        if (!mDragActionEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                // Each new gesture starts out not dragging.
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - mDownX;
                float dy = ev.getRawY() - mDownY;
                ImageViewTouchBase current = getCurrentImageView();
                // a pull down of an image that is not zoomed drags the gallery
                if (dy > mTouchSlop && dy > Math.abs(dx) && ev.getPointerCount() == 1
                        && (current == null || current.getScale() <= 1f)) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        // Once this returns true, the rest of the gesture comes to onTouchEvent and the pager's
        // children receive ACTION_CANCEL.
        return mDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            // When not dragging, the event gets the plain FrameLayout handling.
            return super.onTouchEvent(ev);
        }
        float dx = ev.getRawX() - mDownX;
        float dy = ev.getRawY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mViewPager.setTranslationX(dx);
                // The pager follows the finger sideways, but its vertical offset never goes above
                // its start, so pulling back up past the down point pins it there.
                mViewPager.setTranslationY(Math.max(0, dy));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // a pull of more than a sixth of the height exits, a shorter one springs back
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && dy > getHeight() / 6f && mListener != null) {
                    mListener.onExitGesture(dx, dy);
                }
                // The 200 ms spring-back also runs after an exit has been reported.
                mViewPager.animate().translationX(0).translationY(0).setDuration(200).start();
                break;
            default:
                break;
        }
        return true;
    }

    private class GalleryAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every existing page is treated as gone, so each notifyDataSetChanged destroys and
            // recreates all built pages.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final GalleryImageInfo item = mImages.get(position);
            final View page;
            final ImageViewTouchBase imageView;
            if (mItemDelegate != null) {
                // This class starts no image load for delegate pages. If the id is not found,
                // imageView is null, so no view is recorded and no gestures are bound.
                page = mItemDelegate.createItemView(container, position);
                imageView = page.findViewById(mItemDelegate.getImageViewTouchId());
            } else {
                GalleryItemBinding binding = GalleryItemBinding.inflate(LayoutInflater.from(getContext()), container, false);
                page = binding.getRoot();
                imageView = binding.galleryItemIv;
                loadImage(item, imageView, position);
            }
            if (imageView != null) {
                mImageViews.put(position, imageView);
                bindGestures(imageView, position, item);
                if (imageView.getDrawable() != null) {
                    // An image that is already set when the page is built (for example by the
                    // delegate) is reported at once.
                    onImageShown(position);
                }
            }
            container.addView(page);
            // The page itself is the pager's key object, which matches the identity check in
            // isViewFromObject.
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            // Removing the entry keeps getCurrentImageView from returning a view that is no longer
            // attached.
            mImageViews.remove(position);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            ImageViewTouchBase view = mImageViews.get(position);
            if (view != null && view.getDrawable() != null) {
                // This covers swiping onto a page whose image loaded while another page was
                // current, because onImageShown ignores pages that are not current.
                onImageShown(position);
            }
        }
    }

    /** The thumbnail first when there is one, then the image. */
    private void loadImage(final GalleryImageInfo item, final ImageViewTouchBase imageView, final int position) {
        // The thumbnail is skipped when it is null, empty, or the same url as the image. That
        // includes the empty string that toGalleryImageInfo puts in when a thumbnail is missing.
        if (item.thumbnailUrl != null && !item.thumbnailUrl.isEmpty() && !item.thumbnailUrl.equals(item.mUrl)) {
            ImageUtil.loadImage(getContext(), item.thumbnailUrl, new ImageLoadingListener.SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, Bitmap loadedBitmap, Drawable loadedDrawable) {
                    // the image itself, when it came first, stays
                    if (imageView.getDrawable() == null) {
                        show(imageView, loadedBitmap, loadedDrawable);
                    }
                }
            });
        }
        ImageUtil.loadImage(getContext(), item.mUrl, new ImageLoadingListener.SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, Bitmap loadedBitmap, Drawable loadedDrawable) {
                // The full image always replaces whatever is shown, including the thumbnail, and
                // only this load reports the image as shown.
                show(imageView, loadedBitmap, loadedDrawable);
                onImageShown(position);
            }
        });
    }

    private static void show(ImageViewTouchBase imageView, Bitmap bitmap, Drawable drawable) {
        // The drawable wins over the bitmap. When both are null the view keeps its previous
        // content.
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        } else if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    private void bindGestures(final ImageViewTouchBase imageView, final int position, final GalleryImageInfo item) {
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // position and item are the values captured when the page was built.
                    mListener.onItemClick(v, position, item);
                }
            }
        });
        final GestureDetector longPress = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                if (mListener != null) {
                    mListener.onItemLongClick(imageView, position, item);
                }
            }
        });
        imageView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector only watches for a long press. Returning false leaves every event
                // to the image view's own zoom and click handling.
                longPress.onTouchEvent(event);
                return false;
            }
        });
    }

    /** What a tap, a long press or a pull down of an image does. */
    public interface OnItemClickListener {

        void onItemClick(View v, int position, GalleryImageInfo item);

        void onItemLongClick(View v, int position, GalleryImageInfo item);

        /** A pull down by x, y pixels that asks to leave the gallery. */
        default void onExitGesture(float x, float y) {
            // By default an exit is forwarded to onPullDown, which does nothing, so a listener can
            // override either one.
            onPullDown(x, y);
        }

        default void onPullDown(float deltaX, float deltaY) {
        }
    }

    /** Makes the pages in place of gallery_item: the page, and the id of its zoomable image view. */
    public interface ItemDelegate {

        View createItemView(ViewGroup container, int position);

        int getImageViewTouchId();
    }

    /** One image of the gallery: its url and the url of its thumbnail, shown while it loads. */
    public static class GalleryImageInfo {

        public String mUrl;
        public String thumbnailUrl;

        public GalleryImageInfo(String url, String thumbnailUrl) {
            this.mUrl = url;
            this.thumbnailUrl = thumbnailUrl;
        }

        public static List<GalleryImageInfo> toGalleryImageInfo(List<String> urls) {
            return toGalleryImageInfo(urls, null);
        }

        /** One entry per url, each with the thumbnail at its index (none past the thumbnails' end). */
        public static List<GalleryImageInfo> toGalleryImageInfo(List<String> urls, List<String> thumbnailUrls) {
            List<GalleryImageInfo> list = new ArrayList<>();
            if (urls != null) {
                for (int i = 0; i < urls.size(); i++) {
                    // Example: 3 urls and 2 thumbnails give the third entry an empty thumbnail. A
                    // null thumbnail list gives every entry an empty one.
                    String thumb = thumbnailUrls != null && i < thumbnailUrls.size() ? thumbnailUrls.get(i) : "";
                    list.add(new GalleryImageInfo(urls.get(i), thumb));
                }
            }
            return list;
        }
    }
}
