/*
 * Shows a full-screen pager of local image files named in the arguments, with a scale animation
 * between the source thumbnail and the paged image when animation info exists for that position.
 * initView reads the path list and start index, builds the pager, then plays the enter animation.
 * A tap, a pull-down or the first back press calls exit, which reverses the animation toward the
 * current page's source and then leaves. A selection cache is read from the image controller on
 * create and again on uncover, and a missing cache on uncover closes the screen.
 */
package com.zalbemex.ping.game.image.chooser;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import imageloader.ImageLoadingListener;

import com.norrirel.uikit.widget.imagezoom.ImageViewTouch;
import com.norrirel.uikit.widget.imagezoom.ImageViewTouchBase;
import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.vellatia.commonlibrary.util.Schemes;
import com.zalbemex.boom.R;
import com.zalbemex.ping.game.image.chooser.data.ImageSelectedCache;
import com.zalbemex.ping.game.image.detail.ImageScaleAnimator;
import com.zalbemex.ping.game.image.wight.ImageGalleryView;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.taobao.phenix.animate.AnimatedImageDrawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ext.DensityUtil2;

import com.zalbemex.ping.game.image.controller.ImageController;

public class ImageGalleryFragment extends LegacyMvpFragment {

    /**
     * Selection state read from the image controller's bundle under game_select_cache; onCreate
     * replaces a missing one with an empty cache.
     */
    private ImageSelectedCache mSelectedCache;

    /**
     * Drives both the enter and exit animations; it is built on the enter overlay and retargeted
     * to the exit overlay in exit.
     */
    private ImageScaleAnimator mImageScaleAnimator;

    private ImageGalleryView mGalleryView;

    private int mGameId;
    private ArrayList<String> mImagePathList;
    /**
     * Set at the start of exit; while it is false, onBackPressed redirects to exit instead of
     * closing.
     */
    private boolean mCanBack;
    /**
     * Overlay views used only for the enter and exit animations, separate from the pager's own
     * item views.
     */
    private ImageView mIvEnterAnimImage, mIvExitAnimImage;

    @Override
    public int getFeature() {
        return 24;
    }

    @Override
    public Class getHostActivity() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_detail;
    }

    @Override
    public void initView() {
        // Bundle.getInt returns 0 for a missing key, so an absent game_id or index means page 0.
        mGameId = getBundleArguments().getInt("game_id");
        mImagePathList = getBundleArguments().getStringArrayList("image_list");
        mIvEnterAnimImage = $(R.id.enter_animation_view);
        mIvExitAnimImage = $(R.id.exit_animation_view);
        initGalleryView();
        mImageScaleAnimator = new ImageScaleAnimator(mIvEnterAnimImage,
                $(R.id.v_image_bg),
                true);
        int index = getBundleArguments().getInt("index");
        // anim_info_list maps a pager position to its thumbnail's animation info; with no map the
        // pager simply stays visible with no enter animation.
        HashMap<Integer, AnimInfo> infoList = (HashMap)getBundleArguments().getSerializable("anim_info_list");
        if (infoList != null) {
            AnimInfo animInfo = infoList.get(index);
            playEnterAnimation(animInfo);
        }
        updateSelectStatus();
        setStatusBarLightMode(true);
    }

    private void initGalleryView() {
        mGalleryView = $(R.id.gallery_view);
        mGalleryView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
        if (mImagePathList != null) {
            List<ImageGalleryView.GalleryImageInfo> list = new ArrayList<>();
            // Read once and reused to size every item view to the full screen.
            final Point screenSize = DensityUtil2.getScreenSize(getContext());
            for (int i = 0; i < mImagePathList.size(); i++) {
                // Each path is wrapped with the file scheme and used for both fields; the delegate
                // below loads by position from mImagePathList, so the two lists must stay
                // index-aligned.
                String path = Schemes.FILE.wrap(mImagePathList.get(i));
                list.add(new ImageGalleryView.GalleryImageInfo(path, path));
            }

            int index = getBundleArguments().getInt("index");

            // The same index picks both the first page shown and the enter animation entry in
            // initView.
            mGalleryView.setImageData(list, index);
            mGalleryView.setItemDelegate(new ImageGalleryView.ItemDelegate() {
                @Override
                public View createItemView(ViewGroup container, final int position) {
                    final View view = View.inflate(getContext(), R.layout.gallery_item, null);
                    final ImageViewTouch touch = (ImageViewTouch) view.findViewById(R.id.gallery_item_iv);
                    touch.getLayoutParams().width = screenSize.x;
                    touch.getLayoutParams().height = screenSize.y;

                    String filePath = mImagePathList.get(position);
                    ImageUtil.loadImage(getContext(), Schemes.FILE.wrap(filePath), new ImageLoadingListener.SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, Bitmap loadedImage, Drawable drawable) {
                            // Animated drawables are set as they are; for any other result the
                            // decoded bitmap is used instead.
                            if (drawable instanceof AnimatedImageDrawable) {
                                touch.setImageDrawable(drawable);
                            } else {
                                touch.setImageBitmap(loadedImage);
                            }
                        }
                    });
                    return view;
                }

                @Override
                public int getImageViewTouchId() {
                    return R.id.gallery_item_iv;
                }
            });
            mGalleryView.setOnItemClickListener(new ImageGalleryView.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position, ImageGalleryView.GalleryImageInfo item) {
                    // A tap exits with a zero offset, while a pull-down passes its drag distance
                    // on to the exit animation.
                    exit(0, 0);
                }

                @Override
                public void onPullDown(float deltaX, float deltaY) {
                    exit(deltaX, deltaY);
                }

                @Override
                public void onItemLongClick(View v, int position, ImageGalleryView.GalleryImageInfo item) {

                }
            });
        }
        mGalleryView.setDragActionEnable(false);
    }

    public void playEnterAnimation(final AnimInfo animInfo) {
        // Without a URL and a source position there is nothing to animate from, so the pager is
        // left as it is.
        if (animInfo == null || TextUtils.isEmpty(animInfo.imgUrl) || animInfo.imgSrcPos == null) {
            return;
        }
        // Hidden first so only the overlay is seen during the animation; showGallery restores the
        // alpha.
        mGalleryView.setAlpha(0f);
        // Posted to the root view's queue so the pager can create its current item view first; if
        // there is still none, the pager is shown without animating.
        getRootView().post(new Runnable() {
            @Override
            public void run() {
                ImageViewTouchBase currentImageView = mGalleryView.getCurrentImageView();
                if (currentImageView == null) {
                    showGallery();
                    return;
                }
                mImageScaleAnimator.build(
                        animInfo,
                        currentImageView,
                        animInfo.imgUrl,
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                mImageScaleAnimator.show();
                                // Keeps the pager hidden while the overlay animates in, until
                                // onAnimationEnd calls showGallery.
                                mGalleryView.setAlpha(0f);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                showGallery();
                            }
                        }
                ).start();
            }
        });
    }

    public void exit(float deltaX, float deltaY) {
        // Set before any early return, so a later back press is not turned into another exit.
        mCanBack = true;
        HashMap<Integer, AnimInfo> infoList = (HashMap)getBundleArguments().getSerializable("anim_info_list");
        int currentPosition = mGalleryView.getCurrentPosition();
        // Info is looked up by the page now showing, not the start index: after swiping from page
        // 0 to page 2, exit uses entry 2, and with no entry it closes at once.
        if (infoList == null || infoList.get(currentPosition) == null) {
            onActivityBackPressed();
            return;
        }
        AnimInfo animInfo = infoList.get(currentPosition);
        if (!TextUtils.isEmpty(animInfo.imgUrl) && animInfo.imgSrcPos != null) {
            // The animator still points at the enter overlay from initView, so it is switched to
            // the exit overlay before building.
            mImageScaleAnimator.setTargetView(mIvExitAnimImage);
            ImageViewTouchBase currentImageView = mGalleryView.getCurrentImageView();

            mImageScaleAnimator.build(
                    animInfo,
                    deltaX, deltaY,
                    currentImageView,
                    1.0F,
                    null,
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // The overlay takes the current page's drawable before the pager is
                            // hidden, so the same image stays visible as the animation begins.
                            mIvExitAnimImage.setImageDrawable(mGalleryView.getCurrentImageView().getDrawable());
                            hideGallery();
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The screen closes only after the animation ends, not when it starts.
                            onActivityBackPressed();
                        }
                    }
            ).reverse();
        } else {
            onActivityBackPressed();
        }
    }

    @Override
    public boolean onBackPressed() {
        // The first back press is consumed and turned into exit; posting defers the work until
        // after this callback returns true.
        if (!mCanBack) {
            mGalleryView.post(new Runnable() {
                @Override
                public void run() {
                    exit(0, 0);
                }
            });
            return true;
        }
        // Once exit has set mCanBack, back handling falls through to the default.
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cache comes from the controller's shared bundle; if none is stored, an empty one is
        // created so updateSelectStatus has an object.
        mSelectedCache = (ImageSelectedCache) ImageController.getImageController().getImgSelectCatch().getSerializable("game_select_cache");
        if (mSelectedCache == null) {
            mSelectedCache = new ImageSelectedCache();
        }
    }

    @Override
    public void onUncover() {
        super.onUncover();
        // Re-reads the shared cache each time the fragment comes back to the front.
        resume();
    }

    public void resume() {
        mSelectedCache = (ImageSelectedCache) ImageController.getImageController().getImgSelectCatch().getSerializable("game_select_cache");
        if (mSelectedCache == null) {
            // Unlike onCreate, a missing cache here closes the screen instead of creating an empty
            // one.
            onActivityBackPressed();
            return;
        }
        updateSelectStatus();
    }

    private void showGallery() {
        mGalleryView.setAlpha(1f);
        // Reverses the enter setup: the pager becomes visible and the overlay is hidden.
        mImageScaleAnimator.hide();
    }

    private void hideGallery() {
        mImageScaleAnimator.show();
        // Uses GONE rather than alpha, which also takes the pager out of layout while the exit
        // overlay animates.
        mGalleryView.setVisibility(View.GONE);
    }

    public void updateSelectStatus() {
        mSelectedCache.getSize();
    }
}
