/*
 * Drives a download-manager button that shows a red dot, a looping loading animation and a Lottie
 * number badge for pending download work. init inflates the views and creates a
 * DownloadCountProxy, which receives this instance as its count view and reports totals through
 * updateCount. The onDownload* callbacks switch the loading animation and animate the badge from
 * mLastNotCompleteCount (what the badge last showed) to mNewNotCompleteCount (the latest total).
 * Static prepareAnim stages an image on the visible button through setFly; the next
 * onDownloadAdded flies a copy of that image along a curve into the button before the count
 * animates. Counts above 9 are drawn as "9+".
 */
package com.zalbemex.ping.gamedownload;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.TextDelegate;
import com.r2.diablo.arch.library.base.util.DeviceUtil;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.gamedownload.widget.DownloadCountProxy;
import com.zalbemex.ping.gamedownload.widget.DownloadManagerButton;
import com.zalbemex.ping.gamedownload.widget.IDownloadCountView;
import com.zalbemex.ping.gamedownload.widget.IDownloadManagerButton;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;
import com.r2.diablo.arch.componnent.gundamx.core.BaseActivity;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.ArrayList;
import java.util.List;
import com.zalbemex.boom.R;

/**
 * 下载任务管理按钮
 *
 */
public class DownloadManagerButtonImpl implements IDownloadManagerButton, IDownloadCountView {

    /**
     * Selectors for showLtNumber; each value makes one of the three number views the only visible
     * one.
     */
    private static final int LT_NUM_1 = 1;
    private static final int LT_NUM_2 = 2;
    private static final int LT_NUM_3 = 3;

    private ViewGroup mDownloadManagerButton;
    private DownloadCountProxy mDownloadCountProxy;
    private View mTvRedPoint;
    private RTLottieAnimationView mLtLoading;
    private RTLottieAnimationView mLtNumber1;
    private RTLottieAnimationView mLtNumber2;
    private RTLottieAnimationView mLtNumber3;
    private TextDelegate mTextDelegate1;
    private TextDelegate mTextDelegate2;
    private TextDelegate mTextDelegate3;
    /**
     * Sum of ready, need-update and downloaded counts from the latest updateCount; showCountChange
     * animates toward this value.
     */
    private int mNewNotCompleteCount;

    /**
     * Only stores the container; views, proxy and text delegates stay null until init runs.
     */
    public DownloadManagerButtonImpl(ViewGroup downloadManagerButton) {
        mDownloadManagerButton = downloadManagerButton;
    }

    private Context getContext() {
        return mDownloadManagerButton.getContext();
    }

    @Override
    public void init() {
        // Inflated with the container as parent, so the lookups below search the newly added
        // children.
        LayoutInflater.from(getContext()).inflate(com.zalbemex.boom.R.layout.layout_download_manager_btn, mDownloadManagerButton);

        mTvRedPoint = mDownloadManagerButton.findViewById(com.zalbemex.boom.R.id.tv_red_point);
        mLtLoading = mDownloadManagerButton.findViewById(com.zalbemex.boom.R.id.lt_loading);
        mLtNumber1 = mDownloadManagerButton.findViewById(com.zalbemex.boom.R.id.lt_number1);
        mLtNumber2 = mDownloadManagerButton.findViewById(com.zalbemex.boom.R.id.lt_number2);
        mLtNumber3 = mDownloadManagerButton.findViewById(com.zalbemex.boom.R.id.lt_number3);

        // Each animation file is loaded on a later message-loop turn: the loading view on the next
        // post, the number views after 200, 500 and 1000 ms. Until its runnable runs, a view has
        // no composition loaded.
        mLtLoading.post(new Runnable() {
            @Override
            public void run() {
                mLtLoading.setAnimation("lottie/navbar_icon_download_loading.json");
            }
        });
        mLtNumber1.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLtNumber1.setAnimation("lottie/navbar_icon_download_1.json");
            }
        }, 200);
        mLtNumber2.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLtNumber2.setAnimation("lottie/navbar_icon_download_2.json");
            }
        }, 500);
        mLtNumber3.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLtNumber3.setAnimation("lottie/navbar_icon_download_3.json");
            }
        }, 1000);

        // Created only after the number views are found, so counts it reports land on non-null
        // views.
        mDownloadCountProxy = new DownloadCountProxy(this);
        mDownloadCountProxy.registerNotification();

        // One delegate per number view; setTextDelegateCount replaces text by layer key through
        // these.
        mTextDelegate1 = new TextDelegate(mLtNumber1);
        mLtNumber1.setTextDelegate(mTextDelegate1);
        mTextDelegate2 = new TextDelegate(mLtNumber2);
        mLtNumber2.setTextDelegate(mTextDelegate2);
        mTextDelegate3 = new TextDelegate(mLtNumber3);
        mLtNumber3.setTextDelegate(mTextDelegate3);

        // Opens the download manager fragment by class name and logs a click event.
        mDownloadManagerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FrameworkFacade.getInstance().getEnvironment().startFragment("com.zalbemex.ping.downloads.fragment.downloadmanager.DownloadManagerFragment");
                AcLog.newAcLogBuilder("game_manager_entrance_click").addCt("game").commit();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        // The proxy is null before init, so an attach before init loads nothing.
        if (mDownloadCountProxy != null) {
            mDownloadCountProxy.loadCount();
        }
    }

    /**
     * Makes the show event fire only once per instance, at the first change to VISIBLE.
     */
    private boolean mHasShow = false;

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        if (visibility == View.VISIBLE && !mHasShow) {
            AcLog.newAcLogBuilder("game_manager_entrance_show").addCt("game").commit();
            mHasShow = true;
        }
    }

    @Override
    public void updateCount(int readyForDownloadCount, int needUpdateCount, int downloadedCount, boolean isIdentify, boolean isDownloadNotify) {
        // mTvRedPoint is null before init; returning early also leaves both counts unchanged.
        if (mTvRedPoint == null) {
            return;
        }
        // The red dot uses only need-update plus downloaded, while the badge total also adds
        // ready-for-download. Example: ready 3, update 0, downloaded 0 gives a hidden dot and a
        // total of 3.
        int newHasUpdateCount = needUpdateCount + downloadedCount;
        mNewNotCompleteCount = readyForDownloadCount + needUpdateCount + downloadedCount;

        if (newHasUpdateCount > 0) {
            mTvRedPoint.setVisibility(View.VISIBLE);
        } else {
            mTvRedPoint.setVisibility(View.GONE);
        }

        // When isDownloadNotify is false the badge jumps to a fixed frame without animating. When
        // it is true only the counts change here, and a later onDownload* call animates the badge
        // to the new total.
        if (!isDownloadNotify) {
            final RTLottieAnimationView ltNumber = showLtNumber(mNewNotCompleteCount <= 9 ? LT_NUM_1 : LT_NUM_3);
            ltNumber.post(new Runnable() {
                @Override
                public void run() {
                    // Stops any running badge animation first. Totals 1 to 9 show the digit on key
                    // "1" at progress 1. Totals above 9 use the third view with "9+" and key "2"
                    // cleared, at progress 0. A total of 0 shows the first view at progress 0 with
                    // its texts left as they were.
                    ltNumber.cancelAnimation();
                    if (mNewNotCompleteCount > 0) {
                        if (mNewNotCompleteCount <= 9) {
                            setTextDelegateCount(mTextDelegate1, "1", mNewNotCompleteCount);
                            ltNumber.setProgress(1);
                        } else {
                            setTextDelegateCount(mTextDelegate3, "2", mNewNotCompleteCount);
                            ltNumber.setProgress(0);
                        }
                    } else {
                        ltNumber.setProgress(0);
                    }

                    // The baseline is written inside the posted runnable, so a showCountChange
                    // that runs before this post still compares against the older value.
                    mLastNotCompleteCount = readyForDownloadCount + needUpdateCount + downloadedCount;
                }
            });
        }
    }

    @Override
    public void update() {
        if (mDownloadCountProxy != null) {
            mDownloadCountProxy.loadCount();
        }
    }

    /**
     * Unknown selector values fall back to the first view, the same as LT_NUM_1.
     */
    private RTLottieAnimationView showLtNumber(int lt) {
        switch (lt) {
            case 1:
                mLtNumber1.setVisibility(View.VISIBLE);
                mLtNumber2.setVisibility(View.GONE);
                mLtNumber3.setVisibility(View.GONE);
                return mLtNumber1;
            case 2:
                mLtNumber1.setVisibility(View.GONE);
                mLtNumber2.setVisibility(View.VISIBLE);
                mLtNumber3.setVisibility(View.GONE);
                return mLtNumber2;
            case 3:
                mLtNumber1.setVisibility(View.GONE);
                mLtNumber2.setVisibility(View.GONE);
                mLtNumber3.setVisibility(View.VISIBLE);
                return mLtNumber3;
            default:
                mLtNumber1.setVisibility(View.VISIBLE);
                mLtNumber2.setVisibility(View.GONE);
                mLtNumber3.setVisibility(View.GONE);
                return mLtNumber1;
        }
    }

    //------------------------animation start----------------------------

    private Drawable mFlyDrawable;
    /**
     * Written by setFly and read once by tryFly.
     */
    private int mFlyStartX;
    private int mFlyStartY;
    private int mFlyStartWidth;
    private int mFlyStartHeight;

    /**
     * 设置飞的动画信息
     *
     * @param drawable
     * @param x
     * @param y
     */
    @Override
    public void setFly(Drawable drawable, int x, int y, int startWidth, int startHeight) {
        // Only stores the values. The fly happens on the next onDownloadAdded, and tryFly clears
        // the drawable so one setFly gives at most one fly.
        mFlyDrawable = drawable;
        mFlyStartX = x;
        mFlyStartY = y;
        mFlyStartWidth = startWidth;
        mFlyStartHeight = startHeight;
    }

    // 上次未下载完成的数量
    private int mLastNotCompleteCount;

    /**
     * Returns early when nothing changes or when both values exceed 9, since both display "9+". 0
     * to n uses the first view with n on key "1". Rising from nonzero, or falling to nonzero, uses
     * the second view with old on "1" and new on "2". Falling to 0 uses the third view with old on
     * "2". Example: 3 to 4 plays the second view from "3" to "4".
     */
    private void showCountChange(int lastNotCompleteCount, int newNotCompleteCount) {
        if (lastNotCompleteCount == newNotCompleteCount) {
            return;
        }
        if (lastNotCompleteCount > 9 && newNotCompleteCount > 9) {
            return;
        }

        L.d("DownloadManagerButton# showCountChange");

        // The baseline is updated before animating, so a repeat call with the same target returns
        // at the first check.
        mLastNotCompleteCount = newNotCompleteCount;

        if (newNotCompleteCount > lastNotCompleteCount) {
            if (lastNotCompleteCount == 0) {
                setTextDelegateCount(mTextDelegate1, "1", newNotCompleteCount);
                RTLottieAnimationView ltNumber = showLtNumber(LT_NUM_1);
                showLtNumberAnim(ltNumber);
            } else {
                setTextDelegateCount(mTextDelegate2, "1", lastNotCompleteCount);
                setTextDelegateCount(mTextDelegate2, "2", newNotCompleteCount);
                RTLottieAnimationView ltNumber = showLtNumber(LT_NUM_2);
                showLtNumberAnim(ltNumber);
            }
        } else {
            if (newNotCompleteCount == 0) {
                setTextDelegateCount(mTextDelegate3, "2", lastNotCompleteCount);
                RTLottieAnimationView ltNumber = showLtNumber(LT_NUM_3);
                showLtNumberAnim(ltNumber);
            } else {
                setTextDelegateCount(mTextDelegate2, "1", lastNotCompleteCount);
                setTextDelegateCount(mTextDelegate2, "2", newNotCompleteCount);
                RTLottieAnimationView ltNumber = showLtNumber(LT_NUM_2);
                showLtNumberAnim(ltNumber);
            }
        }
    }

    /**
     * When attached, the animation plays from its start. When detached, it is posted to jump to
     * the last frame, showing the final state without playing.
     */
    private void showLtNumberAnim(final RTLottieAnimationView ltNumber) {
        if (mDownloadManagerButton.isAttachedToWindow()) {
            ltNumber.setProgress(0);
            ltNumber.playAnimation();
        } else {
            ltNumber.post(new Runnable() {
                @Override
                public void run() {
                    ltNumber.cancelAnimation();
                    ltNumber.setProgress(1);
                }
            });
        }
    }

    /**
     * "9+" and the numeric key exclude each other: 12 sets "9+" and blanks keyPath, while 7 blanks
     * "9+" and writes "7". When two calls share one delegate, the later call decides the "9+"
     * text.
     */
    private void setTextDelegateCount(TextDelegate textDelegate, String keyPath, int count) {
        if (count > 9) {
            textDelegate.setText("9+", "9+");
            textDelegate.setText(keyPath, "");
        } else {
            textDelegate.setText("9+", "");
            textDelegate.setText(keyPath, String.valueOf(count));
        }
    }

    /**
     * Falls back to a plain count change when nothing is staged, when the button or start size is
     * zero, or when start and end positions match.
     */
    private void tryFly() {

        boolean flyValid = mFlyDrawable != null;
        if (!flyValid) {
            showCountChange(mLastNotCompleteCount, mNewNotCompleteCount);
            return;
        }

        final Drawable flyDrawable = mFlyDrawable;
        // Cleared before any early return, so a staged image that cannot fly is dropped rather
        // than reused.
        mFlyDrawable = null;

        final int startWidth = mFlyStartWidth;
        final int startHeight = mFlyStartHeight;

        // The target side is half the button's shorter side, and scale fits the longer start side
        // to it. Example: button 96x80 gives 40; start 120x60 gives scale 1/3 and an end size of
        // 40x20.
        float endImageSize = Math.min(mDownloadManagerButton.getWidth(), mDownloadManagerButton.getHeight()) * 0.5F;

        if (endImageSize == 0 || startWidth == 0 || startHeight == 0) {
            showCountChange(mLastNotCompleteCount, mNewNotCompleteCount);
            return;
        }

        final float scale = endImageSize / Math.max(startWidth, startHeight);

        final int endWidth = (int) (startWidth * scale);
        final int endHeight = (int) (startHeight * scale);

        int[] btnXY = new int[2];
        mDownloadManagerButton.getLocationInWindow(btnXY);

        final int startX = mFlyStartX;
        final int startY = mFlyStartY;
        // Centres the shrunken image over the button in window coordinates. Example: button at
        // (500,40), 96x80, end 40x20 gives endX 528 and endY 70.
        final int endX = btnXY[0] + (mDownloadManagerButton.getWidth() - endWidth) / 2;
        final int endY = btnXY[1] + (mDownloadManagerButton.getHeight() - endHeight) / 2;

        if (startX == endX && startY == endY) {
            showCountChange(mLastNotCompleteCount, mNewNotCompleteCount);
            return;
        }

        // 时长
        int duration = 700;
        // 飞行距离
        int degree = (int) Math.sqrt((endX - startX) * (endX - startX) + (endY - startY) * (endY - startY));
        // 屏宽
        int screenWitdh = DeviceUtil.getScreenWidth(getContext());
        // 根据飞行距离修正时长
        if (degree < screenWitdh) {
            // 至少400ms
            duration = (int) (degree * 1.0f / screenWitdh * 700);
            // Distances shorter than the screen width scale the 700 ms duration by distance over
            // width; widths equal or beyond keep 700. Example: width 1080, distance 540 gives 350,
            // raised to 400; distance 900 gives 583.
            if (duration < 400) {
                duration = 400;
            }
        }

        // The overlay image is added to the top-level view at the start point through margins, in
        // the same window coordinates used for the end point.
        final ViewGroup root = (ViewGroup) mDownloadManagerButton.getRootView();
        final ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setClickable(false);
        imageView.setFocusable(false);
        imageView.setImageDrawable(flyDrawable);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(startWidth, startHeight);
        params.leftMargin = startX;
        params.topMargin = startY;
        root.addView(imageView, params);

        // x moves linearly with the fraction, while y follows sin(fraction × 90°), so vertical
        // travel leads early and levels off into the end point, bending the path. Example: at
        // fraction 0.5, x is halfway and y is about 0.707 of the way.
        final ValueAnimator animator = ValueAnimator.ofObject(new TypeEvaluator<Point>() {
            @Override
            public Point evaluate(float fraction, Point startValue, Point endValue) {
                double collideAngle = 90 * fraction * Math.PI / 180;
                Point point = new Point();
                point.x = (int) (startValue.x + (endValue.x - startValue.x) * fraction);
                point.y = (int) (startValue.y + (endValue.y - startValue.y) * Math.sin(collideAngle));
                return point;
            }
        }, new Point(startX, startY), new Point(endX, endY));

        // The accelerate interpolator makes the fraction itself grow faster toward the end, so the
        // image speeds up as it nears the button.
        animator.setDuration(duration).setInterpolator(new AccelerateInterpolator());

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Size shrinks linearly with the same interpolated fraction as position.
                // requestLayout applies the mutated params, which are the same object passed to
                // addView.
                Point position = (Point) animation.getAnimatedValue();
                float t = animation.getAnimatedFraction();
                params.leftMargin = position.x;
                params.topMargin = position.y;
                params.width = (int) (startWidth + (endWidth - startWidth) * t);
                params.height = (int) (startHeight + (endHeight - startHeight) * t);
                imageView.requestLayout();
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleanup comes before the count update. The target is at least 1, so a total
                // still at 0 shows 1 after the fly.
                mFlyAnimators.remove(animator);
                removeAnimatorListeners(animator);
                root.removeView(imageView);
                imageView.setImageDrawable(null);

                int newCount = Math.max(mNewNotCompleteCount, 1);
                showCountChange(mLastNotCompleteCount, newCount);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Same cleanup as on end, but the badge is left unchanged.
                mFlyAnimators.remove(animator);
                removeAnimatorListeners(animator);
                root.removeView(imageView);
                imageView.setImageDrawable(null);
            }
        });
        // Tracked only while running; the end and cancel listeners remove each entry.
        mFlyAnimators.add(animator);
        animator.start();
    }

    /**
     * Holds fly animators from start until their end or cancel listener runs.
     */
    private final List<Animator> mFlyAnimators = new ArrayList<>();

    //------------------------animation end----------------------------

    //------------------------下载状态更新 start----------------------------

    /**
     * 增加了下载任务
     */
    @Override
    public void onDownloadAdded() {
        // A staged image flies before the count change; otherwise the count changes at once.
        L.d("DownloadManagerButton# onDownloadAdded");
        tryFly();
    }

    /**
     * 删除了下载任务
     */
    @Override
    public void onDownloadRemoved() {
        L.d("DownloadManagerButton# onDownloadRemoved");
        // Stops loading, then animates the badge from the last shown count to the latest total.
        mLtLoading.setVisibility(View.GONE);
        mLtLoading.cancelAnimation();
        showCountChange(mLastNotCompleteCount, mNewNotCompleteCount);
    }

    /**
     * 任务暂停了
     */
    @Override
    public void onDownloadPause() {
        L.d("DownloadManagerButton# onDownloadPause");
        // Only the loading animation stops; the badge keeps its current value.
        mLtLoading.setVisibility(View.GONE);
        mLtLoading.cancelAnimation();
    }

    @Override
    public void onDownloading() {
        L.d("DownloadManagerButton# onDownloadPrepare");
        // Both steps are guarded, so repeated calls leave a running loading animation playing
        // instead of restarting it.
        if (mLtLoading.getVisibility() == View.GONE) {
            mLtLoading.setVisibility(View.VISIBLE);
        }
        if (!mLtLoading.isAnimating()) {
            mLtLoading.playAnimation();
        }
    }

    //------------------------下载状态更新 end----------------------------

    //------------------------util method start----------------------------

    private static void removeAnimatorListeners(Animator anim) {
        // Null-safe, and clears update listeners as well when the animator is a ValueAnimator.
        if (anim != null) {
            anim.removeAllListeners();
            if (anim instanceof ValueAnimator) {
                ((ValueAnimator) anim).removeAllUpdateListeners();
            }
        }
    }

    public static void prepareAnim(ImageView imageView) {
        // Uses the first frame when the drawable is a GIF, and the content box inside padding.
        // Example: a view at (100,200), 120x120 with padding 10, gives start (110,210) and size
        // 100x100.
        Drawable drawable = ImageUtil.getFirstFrameIfGif(imageView.getDrawable());
        if (drawable != null) {
            int[] btnXY = new int[2];
            imageView.getLocationInWindow(btnXY);
            DownloadManagerButtonImpl.prepareAnim(drawable, btnXY[0] + imageView.getPaddingLeft(), btnXY[1] + imageView.getPaddingTop(), imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight(), imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom());
        }
    }

    public static void prepareAnim(Drawable drawable, int x, int y) {
        if (drawable == null) {
            return;
        }
        // Uses the drawable's intrinsic size as the start size.
        prepareAnim(drawable, x, y, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public static void prepareAnim(Drawable drawable, int x, int y, int startWidth, int startHeight) {
        if (drawable == null) {
            return;
        }
        // Reaches the button only through the current BaseActivity's current fragment view. Any
        // missing link, or a button that is not shown, drops the request without staging anything.
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity == null || !(activity instanceof BaseActivity) || ((BaseActivity) activity).getCurrentFragment() == null) {
            return;
        }
        View contentView = ((BaseActivity) activity).getCurrentFragment().getView();
        if (contentView == null) {
            return;
        }
        DownloadManagerButton button = contentView.findViewById(com.zalbemex.boom.R.id.download_manager_btn);
        if (button != null && button.isShown()) {
            button.setFly(drawable, x, y, startWidth, startHeight);
        }
    }
    //------------------------util method end----------------------------
}
