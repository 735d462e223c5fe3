/*
 * Full-screen image gallery that reads its images from the fragment arguments, shows them in a
 * swipeable gallery, and animates between a thumbnail and the full image. initView builds an
 * ImageGalleryAdapter from one of three argument sources and hands it to the presenter, which
 * calls back showGameImages and then playEnterAnimation. Back presses, taps, the close icon and
 * exit gestures all go through exit, which can play a reverse scale animation before calling
 * onActivityBackPressed; mCanBack then lets the real back press through. Saving goes through the
 * presenter, which asks this fragment for storage permission and gets the answer via
 * onRequestPermissionsResult.
 */
package com.zalbemex.ping.game.image.detail;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.norrirel.uikit.widget.imagezoom.ImageViewTouchBase;
import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.boom.R;
import com.zalbemex.ping.game.image.wight.ImageGalleryView;
import com.zalbemex.ping.image.model.pojo.GameImage;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

import com.norrirel.uikit.widget.menu.RTMenu;
import image.gallery.ImageGalleryAdapter;
import app.bonus.dialog.DialogHelper;
import app.navigation.BundleValues;
import com.zalbemex.ping.game.image.controller.ImageController;
import stat.EventTracker;
import toolbar.ToolbarActionListener;
import mvp.MvpPresenter;

public class GameImageGalleryFragment extends LegacyMvpFragment implements GameImageGalleryView {
    /**
     * Static, so the one-second throttle in isFastClick is shared by every instance of this
     * fragment in the process.
     */
    private static long lastClickTime;
    /**
     * Milliseconds, compared against differences of System.currentTimeMillis in isFastClick.
     */
    private static final int MIN_DELAY_TIME = 1000;
    private GameImageGalleryPresenter mPresenter;
    /**
     * Drives both the enter and the exit scale animation; exit retargets it from the enter image
     * view to the exit image view.
     */
    private ImageScaleAnimator mImageScaleAnimator;
    private ImageView mIvEnterAnimImage;
    private ImageView mIvExitAnimImage;
    private ImageView mIvTopShadow;
    private View ivAddEmoji;
    private View mIvDownloadBtn;
    private FrameLayout mFlBottomShadow;
    private ImageGalleryAdapter mDataSource;
    private ImageGalleryView mGalleryView;
    /**
     * Stays false until onActivityBackPressed runs, so the first onBackPressed plays the exit
     * animation instead of leaving at once.
     */
    private boolean mCanBack = false;
    /**
     * Position of Save in the long-press menu; showMenu adds Save as its only item, so it is
     * always at 0.
     */
    private static final int MENU_ID_SAVE_IMAGE = 0;
    /**
     * Set only between the permission request and onRequestPermissionsResult, then cleared.
     */
    private StoragePermissionCallback mRequestStoragePermissionCallback;

    @Override
    public MvpPresenter createPresenter() {
        mPresenter = new GameImageGalleryPresenterImpl();
        return mPresenter;
    }

    @Override
    public int getFeature() {
        return super.getFeature() | 0x10;
    }

    @Override
    public Class getHostActivity() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_image_detail;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Transparent toolbar with no shadow line and white title, so the image shows through
        // behind it.
        mToolBar.setBgAlpha(0);
        mToolBar.setShadowLineVisible(false);
        mToolBar.setTiltTextColorRes(R.color.color_bg_white);
        mToolBar.setRightIcon1Visible(false);
        // The close slot uses the same animated exit path as back and taps.
        mToolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onLeftSlot1Click(View view) {
                exit(0, 0);
            }
        });
        mToolBar.setLeftSlot1(R.drawable.navbar_icon_close_white);
    }

    @Override
    public void initView() {
        setStatusBarLightMode(false);
        mIvEnterAnimImage = $(R.id.enter_animation_view);
        mIvExitAnimImage = $(R.id.exit_animation_view);
        mIvDownloadBtn = $(R.id.iv_download);
        mIvTopShadow = $(R.id.imageView);
        mFlBottomShadow = $(R.id.fl_bottom);
        initGalleryView();
        // The animator starts out pointed at the enter image view over the background view.
        mImageScaleAnimator = new ImageScaleAnimator(mIvEnterAnimImage, $(R.id.v_image_bg), true);
        // A non-zero SHOW_ADD_EMOJI shows the add-emoji button and also picks which analytics
        // event the download button sends.
        final int intOrZero = BundleValues.getIntOrZero(getBundleArguments(), "SHOW_ADD_EMOJI");
        final boolean hideDownloadButton = BundleValues.getBooleanOrFalse(getBundleArguments(), "hide_download_button");
        if (hideDownloadButton) {
            mIvDownloadBtn.setVisibility(View.GONE);
        }

        ivAddEmoji = $(R.id.iv_add_emoji);
        ivAddEmoji.setVisibility(intOrZero == 0 ? View.GONE : View.VISIBLE);
        ivAddEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within one second of the last accepted click are ignored.
                if (GameImageGalleryFragment.isFastClick()) {
                    return;
                } else {

                    // Nothing is sent when the current index has no item in the adapter.
                    if (mDataSource.getItem(mGalleryView.getCurrentIndex()) == null) {
                        return;
                    } else {
                        Bundle params = new Bundle();
                        params.putString("url", mDataSource.getItem(mGalleryView.getCurrentIndex()).url);
                        FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_add_emoji", params);
                    }
                }
            }
        });

        final int gameId = getGameId();
        final int index = BundleValues.getIntOrZero(getBundleArguments(), "index");
        // anim_info_list maps page index to thumbnail info; without it the single anim_info is
        // used. Example: with a map and index 2, the map's entry for 2 is taken, and it may be
        // null.
        final HashMap<Integer, AnimInfo> listAnimInfo = (HashMap<Integer, AnimInfo>) getBundleArguments().getSerializable("anim_info_list");
        final AnimInfo animInfo = listAnimInfo != null ? listAnimInfo.get(index) : (AnimInfo)getBundleArguments().getParcelable("anim_info");
        // Image sources are tried in order: parcelable game_imgs, then the urls string list, then
        // the url_json string array; each later source is read only while gameImages is still
        // null.
        List<GameImage> gameImages = getBundleArguments().getParcelableArrayList("game_imgs");

        if (gameImages == null) {
            ArrayList<String> url = getBundleArguments().getStringArrayList("urls");
            if (url != null) {
                gameImages = GameImageGalleryImageMapper.transform(gameId, GameImageGalleryImageMapper.transform(url, url));
            }
        }

        if (gameImages == null) {
            // Any exception here, including a missing or malformed url_json, is swallowed and
            // leaves gameImages null.
            try {
                String url_json = BundleValues.getStringParam(getBundleArguments(), "url_json");
                JSONArray jsonArray = new JSONArray(url_json);
                ArrayList<String> objUrls = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    objUrls.add(jsonArray.getString(i));
                }
                gameImages = GameImageGalleryImageMapper.transform(gameId, GameImageGalleryImageMapper.transform(objUrls, objUrls));
            } catch (Exception e) {
            }
        }

        mDataSource = new ImageGalleryAdapter(gameImages);
        // Items added to the adapter later are mapped and appended to the gallery view.
        mDataSource.setListener(new ImageGalleryAdapter.NoOpGalleryListener() {
            @Override
            public void onItemsAdded(Collection<? extends GameImage> items) {
                mGalleryView.appendImageData(GameImageGalleryImageMapper.transform(new ArrayList<GameImage>(items)));
            }
        });
        mIvDownloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final GameImage gameImage = mDataSource.getItem(mGalleryView.getCurrentIndex());

                if (gameImage != null) {
                    // The button stays disabled until the save reports success or failure, so
                    // repeated taps cannot start another save meanwhile.
                    mIvDownloadBtn.setEnabled(false);
                    mPresenter.saveImage(getContext(), gameImage.url, new DownloadCallback() {
                        @Override
                        public void onSuccess() {
                            mIvDownloadBtn.setEnabled(true);
                        }

                        @Override
                        public void onFailure() {
                            mIvDownloadBtn.setEnabled(true);
                        }
                    });
                    // Zero SHOW_ADD_EMOJI logs a game wallpaper download with the game id;
                    // otherwise a group picture download is logged.
                    if (intOrZero == 0) {
                        EventTracker.event("game_wallpaper_down").setCategory("game").setParamKey("game_id").setParamValue(String.valueOf(gameId)).commit();
                    } else {
                        EventTracker.event("group_picture_download_click").setCategory("im").commit();
                    }

                }
            }
        });

        // The presenter pushes the adapter's list back through showGameImages and then starts
        // playEnterAnimation.
        mPresenter.loadImages(gameId, mDataSource, index, animInfo);
    }

    @Override
    public void onActivityBackPressed() {
        // Marks leaving as allowed, so a later onBackPressed defers to the superclass instead of
        // starting exit again.
        mCanBack = true;
        super.onActivityBackPressed();
    }

    /**
     * 先播放退出动画，动画结束后再真正返回
     */
    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press while the exit animation plays.
        if (mCanBack) {
            return super.onBackPressed();
        } else {
            exit(0, 0);
            return true;
        }
    }

    private int getGameId() {
        return getBundleArguments().getInt("game_id");
    }

    private void hideGallery() {
        // Swaps the gallery out for the animator's image views during the exit animation.
        mImageScaleAnimator.show();
        mGalleryView.setVisibility(View.GONE);
    }

    private void showGallery() {
        // Restores the opacity that playEnterAnimation set to zero, then hides the animator's
        // views.
        mGalleryView.setAlpha(1.0f);
        mImageScaleAnimator.hide();
    }

    /**
     * 能回到原缩略图位置时播放缩小动画，否则直接关闭
     */
    public void exit(float x, float y) {
        HashMap<Integer, AnimInfo> imInfoList = (HashMap<Integer, AnimInfo>) getBundleArguments().getSerializable("anim_info_list");
        boolean isAnimInfo = false;
        // Prefers the map entry for the page now shown; otherwise falls back to the single
        // anim_info argument.
        int position = mGalleryView.getCurrentIndex();
        if (imInfoList != null) {
            if (imInfoList.get(position) != null) {
                isAnimInfo = true;
            }
        }
        final AnimInfo animInfo = isAnimInfo ? imInfoList.get(position) : (AnimInfo)getBundleArguments().getParcelable("anim_info");

        // Without any animation info the screen closes at once.
        if (animInfo == null) {
            onActivityBackPressed();
            return;
        }

        int index = getBundleArguments().getInt("index");

        // The single anim_info only describes the page the gallery opened on. Example: opened at
        // index 1, now on page 3 with no map entry, so it closes without animating.
        if (isAnimInfo || position == index) {

            // Animating back needs an image source (URL or bitmap) and the thumbnail's on-screen
            // position.
            if ((TextUtils.isEmpty(animInfo.imgUrl) && animInfo.bitmap == null) ||
                    animInfo.imgSrcPos == null) {
                onActivityBackPressed();
                return;
            }

            final ImageViewTouchBase touchBase = mGalleryView.getCurrentImageView();

            if (touchBase == null) {

                onActivityBackPressed();
            } else {
                mImageScaleAnimator.setTargetView(mIvExitAnimImage);
                // x and y carry the exit gesture position; taps and the toolbar pass 0, 0. The 300
                // ms animation is played in reverse, from the full image back to the thumbnail.
                mImageScaleAnimator.build(animInfo,
                        x, y, touchBase, 1.0F, null, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                // The exit view takes the current drawable before the gallery is
                                // hidden, so the shrinking image matches what was on screen.
                                mIvExitAnimImage.setImageDrawable(mGalleryView.getCurrentImageView().getDrawable());
                                GameImageGalleryFragment.this.hideGallery();
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                    // The fragment only really closes once the animation ends;
                                    // onActivityBackPressed also sets mCanBack.
                                    GameImageGalleryFragment.this.onActivityBackPressed();
                            }
                        }).setDuration(300).reverse();
                // One fade-out animation is shared by the top shadow, toolbar and bottom shadow,
                // running alongside the scale animation.
                Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.image_shadow_alpha_exit);
                mIvTopShadow.startAnimation(a);
                mToolBar.startAnimation(a);
                mFlBottomShadow.startAnimation(a);
            }
        } else {
            onActivityBackPressed();
        }
    }

    private void initGalleryView() {
        mGalleryView = $(R.id.gallery_view);
        // Single taps and exit gestures both go through exit; a long press opens the save menu for
        // the pressed item.
        mGalleryView.setOnItemClickListener(new ImageGalleryView.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, ImageGalleryView.GalleryImageInfo item) {
                exit(0, 0);
            }

            @Override
            public void onExitGesture(float x, float y) {
                exit(x, y);
            }

            @Override
            public void onItemLongClick(View v, int position, ImageGalleryView.GalleryImageInfo data) {
                showMenu(GameImageGalleryImageMapper.transform(getGameId(), data));
            }
        });

        mGalleryView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the adapter's position in step with the visible page.
                if (mDataSource != null) {
                    mDataSource.setPosition(position);
                }

                // Title is formatted from position + 1 and the image count, so page index 1 of 5
                // passes 2 and 5; with a single image the title is left unchanged.
                if (mGalleryView.getImageCount() > 1) {
                    mToolBar.setTitle(getContext().getResources().
                            getString(R.string.title_image_count,
                                    position + 1, mGalleryView.getImageCount()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only for its side effect; the returned controller is discarded.
        ImageController.getImageController();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Bundle bundle = new Bundle();
        // Posts notification_expression_update with an empty bundle each time the fragment is
        // destroyed.
        FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_expression_update", bundle);
    }

    /**
     * 检查是否是快速点击
     */
    public static boolean isFastClick() {
        // Returns false and records the time when at least 1000 ms have passed since the last
        // accepted click, otherwise true without updating. Example: accepted at 5000, a click at
        // 5600 is fast, one at 6000 is not.
        long time = System.currentTimeMillis();
        if (time - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = time;
            return false;
        }
        return true;
    }

    @Override
    public void showGameImages(List<GameImage> images, int index) {
        // The opening page's thumbnailUrl is replaced by the anim_info URL; the bounds check skips
        // this when index is past the end of the list.
        AnimInfo animInfo = (AnimInfo)getBundleArguments().getParcelable("anim_info");
        List<ImageGalleryView.GalleryImageInfo> galleryImages = GameImageGalleryImageMapper.transform(images);
        if (index < galleryImages.size() && animInfo != null) {
            galleryImages.get(index).thumbnailUrl = animInfo.imgUrl;
        }
        mGalleryView.setImageData(galleryImages, index);
        // Unlike onPageSelected, this guards against mToolBar being null.
        if (mToolBar != null && mGalleryView.getImageCount() > 1) {
            mToolBar.setTitle(getContext().getResources()
                    .getString(R.string.title_image_count, index + 1, mGalleryView.getImageCount()));
        }
    }

    @Override
    public void playEnterAnimation(AnimInfo animInfo) {
        // With no usable animation info the chrome is shown at once and the gallery keeps its
        // normal opacity.
        if (animInfo == null || (TextUtils.isEmpty(animInfo.imgUrl) && animInfo.bitmap == null) ||
                animInfo.imgSrcPos == null) {
            mIvTopShadow.setVisibility(View.VISIBLE);
            mToolBar.setVisibility(View.VISIBLE);
            mFlBottomShadow.setVisibility(View.VISIBLE);
            return;
        }
        // The gallery stays invisible until the enter animation ends and showGallery runs.
        mGalleryView.setAlpha(0);
        final AnimInfo finalAnimInfo = animInfo;
        // Waits 200 ms before looking up the current image view.
        getRootView().postDelayed(new Runnable() {
            @Override
            public void run() {
                final ImageViewTouchBase base = mGalleryView.getCurrentImageView();
                // With no image view yet, the gallery is simply revealed without animating.
                if (base == null) {
                    showGallery();
                    return;
                }

                mImageScaleAnimator.build(finalAnimInfo, base, finalAnimInfo.imgUrl, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mImageScaleAnimator.show();
                        mGalleryView.setAlpha(0);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The gallery is revealed through postWhenImageReady rather than right
                        // away.
                        mGalleryView.postWhenImageReady(new Runnable() {
                            @Override
                            public void run() {
                                showGallery();
                            }
                        });
                    }
                }).start();
                Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.image_shadow_alpha_enter);
                mIvTopShadow.startAnimation(a);
                mToolBar.startAnimation(a);
                mFlBottomShadow.startAnimation(a);
                // The chrome is made visible while its fade-in runs alongside the scale animation.
                mIvTopShadow.setVisibility(View.VISIBLE);
                mToolBar.setVisibility(View.VISIBLE);
                mFlBottomShadow.setVisibility(View.VISIBLE);

            }
        }, 200);

    }

    @Override
    public void showSaveImageTips(boolean isSuccess, String msg) {
        NGToast.makeToast(getContext(), msg, 0).show();
    }

    @Override
    public void requestWriteExternalStoragePermission(final StoragePermissionCallback callback) {
        // If permission is already granted, the callback succeeds at once with no dialog;
        // otherwise a reminder dialog comes first and only agreement leads to the system request.
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            DialogHelper.showPermissionReminderIfActive(Html.fromHtml(getString(com.zalbemex.boom.R.string.permission_storage_dialog)), isAgree -> {
                // The dialog may answer after the fragment is detached; then neither callback
                // method is called.
                if (!isAdded()) {
                    return;
                }
                if (isAgree) {
                    // Stored so onRequestPermissionsResult can answer it; request code 1000 ties
                    // the request to that result.
                    GameImageGalleryFragment.this.mRequestStoragePermissionCallback = callback;
                    requestPermissions(new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
                } else {
                    callback.onFailure();
                }
            });
        } else {
            callback.onSuccess();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Results with another request code, or with no pending callback, are ignored.
        if (mRequestStoragePermissionCallback != null && requestCode == 1000) {

            // An empty grantResults array counts as a refusal.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                mRequestStoragePermissionCallback.onSuccess();
            } else {

                mRequestStoragePermissionCallback.onFailure();
            }
            // Cleared so a later result cannot call the same callback again.
            mRequestStoragePermissionCallback = null;
        }

    }

    public void showMenu(final GameImage image) {
        Context context = getContext();

        if (context == null) {
            return;
        }

        RTMenu.Builder builder = new RTMenu.Builder(context);
        List<String> items = new ArrayList<String>();

        // Save is the only item, so its index is 0, matching MENU_ID_SAVE_IMAGE.
        items.add(context.getString(R.string.save));

        String[] itemArray = new String[items.size()];
        items.toArray(itemArray);

        builder.setItems(itemArray, new RTMenu.OnSelectListener() {
            @Override
            public void onMenuSelect(RTMenu menu, int which) {
                switch (which) {
                    case MENU_ID_SAVE_IMAGE:
                        // Menu saves pass empty callbacks, so the download button state is
                        // untouched; the permission flow and toasts still run.
                        mPresenter.saveImage(getContext(), image.url, new DownloadCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailure() {

                            }
                        });
                        break;

                    default:
                        break;
                }
            }
        });
        builder.create().show();
    }
}
