/*
 * Drives the navigation-bar download button: it inflates the button into the given container,
 * keeps a red point and a one-digit or "9+" Lottie badge in step with the counts pushed by a
 * DownloadCountProxy, and plays a loading animation while downloads run. When a download is added
 * after setFly, a copy of the game icon flies from the given screen point into the button, and the
 * badge then changes. lastCount is the value on the badge and totalCount is the newest count, and
 * animateCountChange moves the badge from one to the other. init must run before any other
 * callback, because it creates the views and the proxy that the other methods use.
 */
package com.zalbemex.ping.gamedownload;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.TextDelegate;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedownload.widget.DownloadCountListener;
import com.zalbemex.ping.gamedownload.widget.DownloadCountProxy;
import com.zalbemex.ping.gamedownload.widget.DownloadEntryView;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.ArrayList;
import java.util.List;

import ext.ScreenUtils;
import stat.EventTracker;

/**
 * 下载管理器入口
 */
public class DownloadManagerEntrance implements DownloadEntryView, DownloadCountListener {
    /**
     * Host view that the button layout is inflated into; it is also the click target and the end
     * point of the fly animation.
     */
    public ViewGroup container;
    /**
     * number1View shows a count appearing from zero, number2View a change between two non-zero
     * counts and number3View a count falling to zero; selectCountView keeps exactly one of them
     * visible.
     */
    public RTLottieAnimationView loadingView, number1View, number2View, number3View;
    public DownloadCountProxy countProxy;

    /**
     * Visible whenever total plus decrement in the last updateCount is above zero.
     */
    public View redPointView;
    /**
     * Each delegate fills the "1", "2" and "9+" text layers of its own number view.
     */
    public TextDelegate number1Delegate, number2Delegate,
            number3Delegate;

    // 总数
    public int totalCount;

    /**
     * Count the badge currently shows. animateCountChange sets it before playing, and updateCount
     * sets it once its posted redraw runs.
     */
    public int lastCount;

    /**
     * Icon and window rectangle stored by setFly. startFlyAnimation reads them once and clears the
     * drawable, so each setFly feeds at most one flight.
     */
    public Drawable flyDrawable;
    public int flyX, flyY, flyWidth, flyHeight;

    /**
     * Fly animators that are still running; each one removes itself when it ends or is cancelled.
     */
    public final List<Animator> animators = new ArrayList<>();

    /**
     * Makes sure the show event is sent only once per entrance instance.
     */
    public boolean visibilityReported = false;

    /**
     * Does nothing on null and drops both kinds of listener, so a finished animator keeps no
     * reference to the views its callbacks touch.
     */
    public static void removeAnimatorListeners(Animator animator) {
        if (animator == null) {
            return;
        }
        animator.removeAllListeners();
        if (animator instanceof ValueAnimator) {
            ((ValueAnimator) animator).removeAllUpdateListeners();
        }
    }

    public DownloadManagerEntrance(ViewGroup container) {
        this.container = container;
    }

    /**
     * Hides the loading animation and stops it; the badge stays as it is.
     */
    @Override
    public void onDownloadPause() {
        loadingView.setVisibility(View.GONE);
        loadingView.cancelAnimation();
    }

    /**
     * Besides stopping the loading animation, this moves the badge from the shown count to the
     * newest totalCount.
     */
    @Override
    public void onDownloadRemoved() {
        loadingView.setVisibility(View.GONE);
        loadingView.cancelAnimation();
        animateCountChange(lastCount, totalCount);
    }

    /**
     * The checks keep repeated calls from resetting or restarting an animation that is already
     * playing.
     */
    @Override
    public void onDownloading() {
        if (loadingView.getVisibility() == View.GONE) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (!loadingView.isAnimating()) {
            loadingView.playAnimation();
        }
    }

    /**
     * countProxy is null until init has run, so a call before init does nothing.
     */
    @Override
    public void update() {
        if (null != countProxy) {
            countProxy.refresh();
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if (visibility == View.VISIBLE && !visibilityReported) {
            EventTracker.newEvent("game_manager_entrance_show")
                    .setCategory("game")
                    .commit();
            visibilityReported = true;
        }
    }

    @Override
    public void init() {
        // The button layout is attached directly to the container, so the findViewById lookups
        // below search inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_download_manager_btn, this.container);
        redPointView = this.container.findViewById(R.id.tv_red_point);
        loadingView = (RTLottieAnimationView) this.container.findViewById(R.id.lt_loading);
        number1View = (RTLottieAnimationView) this.container.findViewById(R.id.lt_number1);
        number2View = (RTLottieAnimationView) this.container.findViewById(R.id.lt_number2);
        number3View = (RTLottieAnimationView) this.container.findViewById(R.id.lt_number3);
        // Animation files are set from posted runnables. The three number views load at 200, 500
        // and 1000 ms so the loads do not all happen in the same frame.
        loadingView.post(new Runnable() {
            @Override
            public void run() {
                loadingView.setAnimation("lottie/navbar_icon_download_loading.json");
            }
        });

        number1View.postDelayed(new Runnable() {
            @Override
            public void run() {
                number1View.setAnimation("lottie/navbar_icon_download_1.json");
            }
        }, 200);
        number2View.postDelayed(new Runnable() {
            @Override
            public void run() {
                number2View.setAnimation("lottie/navbar_icon_download_2.json");
            }
        }, 500);
        number3View.postDelayed(new Runnable() {
            @Override
            public void run() {
                number3View.setAnimation("lottie/navbar_icon_download_3.json");
            }
        }, 1000);
        // The proxy reports counts back through updateCount and is started before the text
        // delegates are created. The badge text is only written later, from posted runnables or
        // during count animations.
        countProxy = new DownloadCountProxy(this);
        countProxy.start();
        number1Delegate = new TextDelegate(number1View);
        number1View.setTextDelegate(number1Delegate);
        number2Delegate = new TextDelegate(number2View);
        number2View.setTextDelegate(number2Delegate);
        number3Delegate = new TextDelegate(number3View);
        number3View.setTextDelegate(number3Delegate);
        this.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FrameworkFacade.getInstance()
                        .getEnvironment()
                        .startFragment("com.zalbemex.ping.downloads.fragment.downloadmanager.DownloadManagerFragment");
                EventTracker.newEvent("game_manager_entrance_click").setCategory("game").commit();
            }
        });
    }

    /**
     * A new download starts the icon flight. When there is nothing to fly, startFlyAnimation only
     * animates the badge.
     */
    @Override
    public void onDownloadAdded() {
        startFlyAnimation();
    }

    /**
     * Refreshes the counts again each time the button is attached.
     */
    @Override
    public void onAttachedToWindow() {
        if (null != countProxy) {
            countProxy.refresh();
        }
    }

    /**
     * Shows the final badge state without any transition. totalCount becomes the sum of all three
     * numbers, while the red point only looks at total and decrement. With noAni the method stops
     * after setting totalCount and the red point, so the badge keeps showing lastCount. For
     * example, with counts 1, 0 and 4 and animation allowed, totalCount is 5: number1View shows
     * "5" at its last frame and lastCount becomes 5. With a total of 12, number3View shows "9+" at
     * frame 0.
     */
    @Override
    public void updateCount(int increment, int decrement, int total, boolean isSubscribed, boolean noAni) {
        if (redPointView != null) {
            totalCount = increment + decrement + total;
            if (total + decrement > 0) {
                redPointView.setVisibility(View.VISIBLE);
            } else {
                redPointView.setVisibility(View.GONE);
            }
            if (noAni) {
                return;
            }
            // Counts up to 9 use the single-digit view; larger counts use number3View, whose first
            // frame shows the old value.
            final RTLottieAnimationView countView = selectCountView(totalCount <= 9 ? 1 : 3);
            countView.post(new Runnable() {
                @Override
                public void run() {
                    countView.cancelAnimation();
                    if (totalCount > 0) {
                        if (totalCount <= 9) {
                            setBadgeText(
                                    number1Delegate,
                                    "1",
                                    totalCount
                            );
                            countView.setProgress(1);
                        } else {
                            setBadgeText(
                                    number3Delegate,
                                    "2",
                                    totalCount
                            );
                            countView.setProgress(0);
                        }
                    } else {
                        countView.setProgress(0);
                    }
                    lastCount = increment + decrement + total;
                }
            });
        }
    }

    /**
     * The "9+" layer and the digit layer are never filled at the same time: counts above 9 fill
     * only "9+", and smaller counts fill only the slot.
     */
    public final void setBadgeText(@NonNull TextDelegate delegate, String slot, int count) {
        if (count > 9) {
            delegate.setText("9+", "9+");
            delegate.setText(slot, "");
        } else {
            delegate.setText("9+", "");
            delegate.setText(slot, String.valueOf(count));
        }
    }

    /**
     * Nothing plays when the values are equal, or when both are above 9, because both would show
     * "9+". For example, going from 3 to 5 writes "3" into slot 1 and "5" into slot 2 of
     * number2View and plays it. Going from 4 to 0 writes "4" into slot 2 of number3View and plays
     * that view.
     */
    public final void animateCountChange(int oldValue, int newValue) {
        if (oldValue == newValue || (oldValue > 9 && newValue > 9)) {
            return;
        }
        lastCount = newValue;
        if (newValue > oldValue) {
            if (oldValue == 0) {
                // 下载数量从无到有
                setBadgeText(number1Delegate, "1", newValue);
                playCountLottie(selectCountView(1));
            } else {
                // 下载数变多了
                setBadgeText(number2Delegate, "1", oldValue);
                setBadgeText(number2Delegate, "2", newValue);
                playCountLottie(selectCountView(2));
            }

        } else {
            if (newValue == 0) {
                // 下载数量从有到无
                setBadgeText(number3Delegate, "2", oldValue);
                playCountLottie(selectCountView(3));
            } else {
                // 下载数变少了
                setBadgeText(number2Delegate, "1", oldValue);
                setBadgeText(number2Delegate, "2", newValue);
                playCountLottie(selectCountView(2));
            }
        }
    }

    /**
     * Any type other than 2 or 3 falls to the default case and selects number1View.
     */
    public final RTLottieAnimationView selectCountView(int type) {
        RTLottieAnimationView result;
        switch (type) {
            case 1:
            default:
                number1View.setVisibility(View.VISIBLE);
                number2View.setVisibility(View.GONE);
                number3View.setVisibility(View.GONE);
                result = number1View;
                break;
            case 2:
                number1View.setVisibility(View.GONE);
                number2View.setVisibility(View.VISIBLE);
                number3View.setVisibility(View.GONE);
                result = number2View;
                break;
            case 3:
                number1View.setVisibility(View.GONE);
                number2View.setVisibility(View.GONE);
                number3View.setVisibility(View.VISIBLE);
                result = number3View;
                break;
        }
        return result;
    }

    @Override
    public void setFly(Drawable flyDrawable, int x, int y, int width, int height) {
        this.flyDrawable = flyDrawable;
        this.flyX = x;
        this.flyY = y;
        this.flyWidth = width;
        this.flyHeight = height;
    }

    public final Context getContext() {
        return container.getContext();
    }

    /**
     * When the container is attached, the animation plays from its start. When it is detached, a
     * posted runnable jumps straight to the last frame, so the badge is still correct without
     * playing.
     */
    public final void playCountLottie(final RTLottieAnimationView target) {
        if (this.container.isAttachedToWindow()) {
            target.setProgress(0);
            target.playAnimation();
        } else {
            target.post(new Runnable() {
                @Override
                public void run() {
                    target.cancelAnimation();
                    target.setProgress(1);
                }
            });
        }
    }

    /**
     * Runs a flight only when there is a drawable, both sides of the container and of the icon are
     * non-zero, and the start point differs from the end point. In every other case it just
     * animates the badge.
     */
    public final void startFlyAnimation() {
        final Drawable iconDrawable = flyDrawable;
        if (iconDrawable == null) {
            animateCountChange(lastCount, totalCount);
            return;
        }
        flyDrawable = null;

        final int fromIconWidth = flyWidth;
        final int fromIconHeight = flyHeight;

        // The icon shrinks to fit half of the container's shorter side and keeps its aspect ratio.
        // For example, a 100 by 80 container gives 40, and a 60 by 30 icon then ends at 40 by 20.
        float side = Math.min(container.getWidth(), container.getHeight()) * 0.5f;

        if (side == 0 || fromIconWidth == 0 || fromIconHeight == 0) {
            animateCountChange(lastCount, totalCount);
            return;
        }

        float ratio = side / Math.max(fromIconWidth, fromIconHeight);
        final int toIconWidth = (int) (fromIconWidth * ratio);
        final int toIconHeight = (int) (fromIconHeight * ratio);

        final int[] locationInWindow = new int[2];
        container.getLocationInWindow(locationInWindow);

        final int fromX = flyX, fromY = flyY;
        // The end position centres the shrunken icon on the container, using window coordinates.
        final int toX = locationInWindow[0] + (container.getWidth() - toIconWidth) / 2;
        final int toY = locationInWindow[1] + (container.getHeight() - toIconHeight) / 2;
        if (fromX == toX && fromY == toY) {
            animateCountChange(lastCount, totalCount);
            return;
        }
        int distanceX = toX - fromX;
        int distanceY = toY - fromY;
        int distance = (int) Math.sqrt(distanceX * distanceX + distanceY * distanceY);
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        final int duration;
        // Duration grows with distance as a share of the screen height. It never drops below 400
        // ms and is capped at 700 ms. For example, 1600 px on a 2000 px screen gives 560 ms, 1000
        // px gives 350 ms, which is raised to 400, and any distance of a full screen or more gives
        // 700 ms.
        if (distance < screenHeight) {
            int calc = (int) (distance * 1.0f / screenHeight * 700);
            if (calc < 400) {
                calc = 400;
            }
            duration = calc;
        } else {
            duration = 700;
        }
        // The flying copy is added to the root view so it can be drawn outside the container; its
        // margins place it at the start point.
        final ViewGroup rootView = (ViewGroup) container.getRootView();
        final ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setClickable(false);
        imageView.setFocusable(false);
        imageView.setImageDrawable(iconDrawable);
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(fromIconWidth, fromIconHeight);
        layoutParams.leftMargin = fromX;
        layoutParams.topMargin = fromY;
        rootView.addView(imageView, layoutParams);
        final ValueAnimator animator = ValueAnimator.ofObject(new TypeEvaluator<Point>() {
            @Override
            public Point evaluate(float fraction, Point startValue, Point endValue) {
                Point point = new Point();
                point.x = (int) (startValue.x + (endValue.x - startValue.x) * fraction);
                point.y = (int) (startValue.y + (endValue.y - startValue.y) * Math.sin((90.0f * fraction) * Math.PI / 180));
                return point;
            }
        }, new Point(fromX, fromY), new Point(toX, toY));
        animator.setDuration(duration)
                .setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                Point point = (Point) a.getAnimatedValue();
                float fraction = a.getAnimatedFraction();
                layoutParams.leftMargin = point.x;
                layoutParams.topMargin = point.y;

                layoutParams.width = (int) (fromIconWidth + (toIconWidth - fromIconWidth) * fraction);
                layoutParams.height = (int) (fromIconHeight + (toIconHeight - fromIconHeight) * fraction);

                imageView.requestLayout();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            // Removes the copy and then animates the badge to at least 1, so the badge changes
            // even if totalCount is still 0 when the flight lands.
            @Override
            public void onAnimationEnd(Animator animation) {
                animators.remove(animator);
                removeAnimatorListeners(animator);
                rootView.removeView(imageView);
                imageView.setImageDrawable(null);
                int targetCount = Math.max(totalCount, 1);
                animateCountChange(lastCount, targetCount);
            }

            // Cancelling performs the same cleanup as the end handler but leaves the badge
            // unchanged.
            @Override
            public void onAnimationCancel(Animator animation) {
                animators.remove(animator);
                removeAnimatorListeners(animator);
                rootView.removeView(imageView);
                imageView.setImageDrawable(null);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animators.add(animator);
        animator.start();
    }
}
