/*
 * Base fragment that builds the page root, wraps it for transition animations, and derives one
 * foreground state from resume, cover and user-visible-hint events. mResumed, mUnCover and
 * getUserVisibleHint feed checkForeground. Every hook that changes one of them calls
 * changeForeground, which dispatches page foreground or background only on a transition, times the
 * page stay and notifies visibility listeners. Cover and uncover also animate the first child of
 * the root and fade a dark mask over it. A FragmentDelegate created in onCreate receives the view,
 * activity-created and visible-hint callbacks, and subscriptions added by subclasses are
 * unsubscribed in onDestroy.
 */
package com.zalbemex.ping.gundam;

import com.zalbemex.boom.R;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import util.StatusBarHelper;

import com.norrirel.adapter.VisibilityContainer;
import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.norrirel.uikit.widget.switchlayout.ExpandSwitchLayout;
import com.norrirel.uikit.widget.switchlayout.SwipeBackLayout;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;
import com.r2.diablo.arch.componnent.gundamx.core.BaseActivity;
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment;
import com.r2.diablo.arch.componnent.gundamx.core.FragmentHelper;
import com.r2.diablo.sdk.tracker.TrackObservable;
import com.r2.diablo.sdk.tracker.listener.fragment.FragmentLifecycleCallbacksCompact;
import com.r2.diablo.sdk.tracker.listener.fragment.OnFragmentVisibleListener;
import com.umeng.analytics.MobclickAgent;

import app.config.PageStackReporter;
import app.navigation.BundleValues;
import app.navigation.PageNavigator;
import app.navigation.PageRegistry;
import ext.DensityUtil2;
import app.executor.TaskExecutor;
import rx.subscriptions.CompositeSubscription;
import ui.dialog.DialogListener;
import rx.Subscription;
import stat.EventTracker;
import com.r2.diablo.sdk.tracker.TrackItem;

public abstract class SimpleFragment extends BaseFragment implements
        VisibilityContainer, DialogListener, TrackObservable, FragmentLifecycleCallbacksCompact {

    private static final String KEY_FRAGMENT_ARGUMENTS = "key_fragment_arguments";
    /**
     * Feature values are single bits: getFeature combines them with OR, and each check tests one
     * with AND. For example, FEATURE_NO_ANIM | FEATURE_NO_STAT_TIME is 48, and 48 & 16 == 16 turns
     * animations off.
     */
    public static final int FEATURE_DEFAULT = 1;
    // swipe back
    public static final int FEATURE_SWIPE_BACK = 2;
    public static final int FEATURE_SWITCH_ANIM = 4;
    public static final int FEATURE_IMMERSION_STATUS_BAR = 8;

    /**
     * Skips the constructor's custom animations, the FrameLayout and mask wrapper in onCreateView,
     * and the dialog animations.
     */
    public static final int FEATURE_NO_ANIM = 16;
    // 页面停留时长不需要统计
    public static final int FEATURE_NO_STAT_TIME = 32;
    /**
     * Holds the registered visibility listeners; changeForeground tells it when mForeground flips.
     */
    private final VisibilityContainer.Proxy mVisibilityContainerProxy;
    /**
     * False between onCover and onUncover; starts true.
     */
    public boolean mUnCover;
    /**
     * onCreateView can return the cached root again, so this flag keeps doOnViewCreatedOnce to the
     * first onViewCreated only.
     */
    private boolean mIsOnViewCreatedCalled;
    private View mRootView;
    public SwipeBackLayout mSwipeBackLayout;
    public ExpandSwitchLayout mExpandSwitchLayout;
    /**
     * The last foreground state that changeForeground dispatched.
     */
    public boolean mForeground = false;
    public SubToolBar mToolBar;
    private static final String TAG = "SimpleFragment >>";
    public boolean mResumed = false;
    /**
     * Set when a swipe-back finishes. After that, a click on the content pops the page again and
     * reports a page-stack error.
     */
    private boolean mHasGoBacked;
    @Nullable private CompositeSubscription mCompositeSubscription;
    private FragmentDelegate mFragDelegate;
    /**
     * Exists only when FEATURE_NO_ANIM is not set, as the second child of the wrapper FrameLayout.
     */
    private View mMaskView;
    private boolean isStatusBarModeLight = true;
    /**
     * Zero means no stay-time measurement is running.
     */
    private long mPageStartTime;
    /**
     * Recomputed in each onCover and read by the next onUncover.
     */
    private boolean mShowExitAnim = true;
    /**
     * True by default, so cover and uncover animations stay off until disableExitAnim(false) is
     * called.
     */
    private boolean mDisableExitAnim = true;
    private String mJumpSchema = "";
    /**
     * Static, so it is shared by all instances and only affects fragments constructed after it
     * changes.
     */
    private static boolean constructorSetAnim = true;

    public OnFragmentVisibleListener listener;

    /**
     * Called from the constructor, before subclass field initializers run, so an override must not
     * depend on instance fields.
     */
    public int getFeature() {
        return FEATURE_DEFAULT;
    }

    /**
     * Created lazily because onDestroy nulls it; addSubscription then gets a fresh container.
     */
    private void ensureCompositeSubscription() {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
    }

    public void addSubscription(Subscription subscription) {
        ensureCompositeSubscription();
        mCompositeSubscription.add(subscription);
    }

    public SimpleFragment() {
        mVisibilityContainerProxy = new VisibilityContainer.Proxy(this);
        mUnCover = true;
        // Custom transitions are set only while the static flag is on and the feature lacks
        // FEATURE_NO_ANIM.
        if (constructorSetAnim &&
                (getFeature() & FEATURE_NO_ANIM) != FEATURE_NO_ANIM) {
            setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit, R.anim.fragment_pop_enter, R.anim.fragment_pop_exit);
         }
        setObserveUserVisibleHint(true);
    }


    public static void setConstructorAnim(boolean constructor) {
        constructorSetAnim = constructor;
    }

    /**
     * Unchecked cast: a wrong T fails at the caller's assignment. mRootView must already exist, so
     * this works only after onCreateView.
     */
    public <T extends View> T $(int id) {
        View view = mRootView.findViewById(id);
        if (view == null) return null;
        return (T) view;
    }

    public void initToolbar() {
        mToolBar = $(R.id.toolbar);
    }

    public ViewGroup getRootView() {
        // When animations are on, this is the wrapper FrameLayout, not the inflated layout.
        return (ViewGroup) mRootView;
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed only when the root is a SwipeBackLayout that can swipe back and is not
        // scrolling; otherwise the base class handles it.
        if (mRootView instanceof SwipeBackLayout) {
            if (((SwipeBackLayout) mRootView).canSwipeBack() && !((SwipeBackLayout) mRootView).isScrolling()) {
                ((SwipeBackLayout) mRootView).closeWithAnim();
                return true;
            }
        }
        return super.onBackPressed();
    }

    @Override
    public void registerOnVisibilityChangedListener(VisibilityContainer.OnVisibilityChangedListener visibilityListener) {
        mVisibilityContainerProxy.registerOnVisibilityChangedListener(visibilityListener);
    }

    @Override
    public void unregisterOnVisibilityChangedListener(VisibilityContainer.OnVisibilityChangedListener visibilityListener) {
        mVisibilityContainerProxy.unregisterOnVisibilityChangedListener(visibilityListener);
    }

    public void onFirstInit() {
    }

    /**
     * Wraps the current mRootView, so it must be called after onCreateView has set it. The
     * returned layout is not stored back into mRootView here.
     */
    public SwipeBackLayout createSwipeBackLayout() {
        mSwipeBackLayout = new SwipeBackLayout(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mSwipeBackLayout.addView(mRootView, params);
        mSwipeBackLayout.setContentView(mRootView);
        mSwipeBackLayout.setOnScrollFinishedListener(new SwipeBackLayout.OnScrollFinishedListener() {
            @Override
            public void onScrollFinished() {
                popFragment();
                mHasGoBacked = true;
            }
        });
        // The listener clears itself before popping, so repeated taps during closing act only
        // once.
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭的时候很可能发生多次点击，判断一下
                if (mHasGoBacked) {
                    //解除点击事件
                    mRootView.setOnClickListener(null);
                    popFragment();
                    PageStackReporter.reportPageStackError(getClass().getSimpleName());
                }
            }
        });
        return mSwipeBackLayout;
    }

    /**
     * Does nothing when the fragment is detached or the activity is finishing. A BaseActivity pops
     * through its own method; any other activity pops the support back stack immediately.
     */
    public final void popFragment() {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).popCurrentFragment();
            } else {
                activity.getSupportFragmentManager().popBackStackImmediate();
            }
        }
    }

    public ExpandSwitchLayout createExpandSwitchLayout() {
        mExpandSwitchLayout = new ExpandSwitchLayout(getContext());
        ViewGroup.LayoutParams rootParams;
        // The child gets centre-vertical gravity only when the root is a FrameLayout or
        // LinearLayout; any other root gets plain match-parent params.
        if (mRootView instanceof FrameLayout) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            rootParams = params;
        } else if (mRootView instanceof LinearLayout) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            rootParams = params;
        } else {
            rootParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mExpandSwitchLayout.addView(mRootView, rootParams);
        mExpandSwitchLayout.init();
        mExpandSwitchLayout.setInterceptTouch(false);
        return mExpandSwitchLayout;
    }

    /**
     * Order matters: initToolbar and initView look views up in mRootView, and the state layout is
     * bound last so it can find views that initView set up.
     */
    public void doOnViewCreatedOnce(View view) {
        onFirstInit();
        initToolbar();
        initExpandSwitchLayout();
        initView();

        // The delegate exists once onCreate has run.
        if (mFragDelegate != null) {
            mFragDelegate.bindStateLayout(view);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mFragDelegate != null) {
            mFragDelegate.onActivityCreated(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
            // Nulled so a later addSubscription gets a new container instead of adding to an
            // unsubscribed one.
            mCompositeSubscription = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!mIsOnViewCreatedCalled) {
            mIsOnViewCreatedCalled = true;
            doOnViewCreatedOnce(view);
        }
    }

    /**
     * Runs only when a subclass has created the ExpandSwitchLayout.
     */
    public void initExpandSwitchLayout() {
        if (mExpandSwitchLayout == null) {
            return;
        }
        Point screenSize = DensityUtil2.getScreenSize(getContext());
        AnimInfo animInfo = getBundleArguments().getParcelable("anim_info");
        // Without "anim_info" in the arguments, the origin is (0, 0) and start and end Y are
        // mid-screen; for example, a screen 2400 pixels high gives 1200.
        if (animInfo == null) {
            animInfo = new AnimInfo();
            animInfo.origin = new Point(0, 0);
            animInfo.startY = animInfo.endY = screenSize.y / 2;
        }
        int[] location = new int[2];
        // Only the window Y of the root is used, for both locationY and locationPoint.
        getRootView().getLocationInWindow(location);
        animInfo.locationY = location[1];
        animInfo.locationPoint = new Point(0, location[1]);
        mExpandSwitchLayout.setAnimInfo(animInfo);
    }

    @Override
    public void onBindFragmentVisibleListener(OnFragmentVisibleListener onFragmentVisibleListener) {
        listener = onFragmentVisibleListener;
    }

    public abstract void initView();

    public abstract int getLayoutId();

    public View createCustomRootView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A retained root is reused. Every child of its old parent is removed, not only this root,
        // so it can be attached again.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            return mRootView;
        } else {
            int layoutId = getLayoutId();
            // A layout id of 0 selects createCustomRootView; if both give no view, creation fails
            // with a RuntimeException.
            if (layoutId != 0) {
                mRootView = inflater.inflate(layoutId, container, false);
            } else {
                mRootView = createCustomRootView(inflater, container, savedInstanceState);
            }
            if (mRootView == null) {
                throw new RuntimeException("fragment must have a root view.");
            }
            //是否需要页面切换动画
            if ((getFeature() & FEATURE_NO_ANIM) != FEATURE_NO_ANIM) {
                FrameLayout frameLayout = new FrameLayout(getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                frameLayout.addView(mRootView, params);
                // 添加蒙层
                mMaskView = new View(getContext());
                ViewGroup.LayoutParams maskParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                frameLayout.addView(mMaskView, maskParams);
                mMaskView.setBackgroundColor(Color.parseColor("#60000000"));
                mMaskView.setVisibility(View.GONE);

                // From here, mRootView is the wrapper, so $ and getRootView work on the wrapper.
                mRootView = frameLayout;
            }

            return mRootView;
        }
    }

    /**
     * All three must hold: resumed, not covered, and visible to the user.
     */
    public boolean checkForeground() {
        return mResumed && mUnCover && getUserVisibleHint();
    }

    private boolean isLoaderFragment() {
        return this instanceof LoaderFragment;
    }

    /**
     * 当fragment进入后台时调用此方法
     */
    @Override
    public void onBackground() {
        super.onBackground();
        if (listener != null) {
            listener.onVisibleChanged(this, false);
        }
    }

    /**
     * 当fragment可见时调用此方法
     */
    @Override
    public void onForeground() {
        super.onForeground();
        if (listener != null) {
            listener.onVisibleChanged(this, true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Status bar mode is applied on start only for a visible fragment that is not a
        // LoaderFragment.
        if (!isLoaderFragment() && getUserVisibleHint()) {
            StatusBarHelper.setStatusBarMode(getActivity(), isStatusBarModeLight);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before changeForeground so the transition sees the fragment as resumed.
        // MobclickAgent page start here pairs with page end in onPause, both keyed by the simple
        // class name.
        mResumed = true;
        changeForeground();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar is reapplied only when the fragment is shown, not covered, and not a
        // LoaderFragment.
        if (!isHidden() && !isCovered() && !isLoaderFragment()) {
            StatusBarHelper.setStatusBarMode(getActivity(), isStatusBarModeLight);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Super runs first so the delegate and checkForeground read the updated hint.
        super.setUserVisibleHint(isVisibleToUser);
        if (mFragDelegate != null) {
            mFragDelegate.onUserVisibleHintChanged(isVisibleToUser);
        }
        if (isVisibleToUser && !isLoaderFragment() && !isCovered()) {
            StatusBarHelper.setStatusBarMode(getActivity(), isStatusBarModeLight);
        }
        changeForeground();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The flag is cleared before changeForeground, so a foreground page moves to background
        // here.
        mResumed = false;
        changeForeground();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onCover() {
        super.onCover();
        // The flag is cleared first so changeForeground dispatches background before the children
        // are covered.
        mUnCover = false;
        changeForeground();
        // Each visible BaseFragment child is covered too, and its own onCover repeats this for its
        // children.
        if (getChildFragmentManager() != null &&
                getChildFragmentManager().getFragments() != null &&
                getChildFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment != null && fragment instanceof BaseFragment) {
                    if (fragment.getUserVisibleHint()) {
                        ((BaseFragment) fragment).onCover();
                    }
                }
            }
        }
        // The exit animation is on unless the newest back-stack entry (index count - 1) has
        // FEATURE_NO_ANIM or is this fragment. For example, a LegacyMvpFragment on top returning
        // 16 gives 16 & 16 == 16, so no exit animation.
        mShowExitAnim = true;
        if (getFragmentManager() != null) {
            int count = getFragmentManager().getBackStackEntryCount();
            if (count > 0) {
                Fragment upFragment = FragmentHelper.getBackStactFragmentByIndex(getFragmentManager(), count - 1);
                if (upFragment instanceof LegacyMvpFragment) {
                    int up = ((LegacyMvpFragment) upFragment).getFeature();
                    if ((up & FEATURE_NO_ANIM) == FEATURE_NO_ANIM || upFragment == this) {
                        mShowExitAnim = false;
                    }
                } else if (upFragment instanceof LegacyMvpViewBindingFragment) {
                    int up = ((LegacyMvpViewBindingFragment) upFragment).getFeature();
                    if ((up & FEATURE_NO_ANIM) == FEATURE_NO_ANIM || upFragment == this) {
                        mShowExitAnim = false;
                    }
                }
            }
        }
        // Animation needs the mask, an allowed exit animation and mDisableExitAnim cleared. The
        // content slides out and the mask becomes visible and fades in.
        if (mMaskView != null && mShowExitAnim && !mDisableExitAnim) {
            View animView = getPageAnimView();
            if (animView != null) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fragment_exit);
                animView.startAnimation(animation);
            }
            mMaskView.setVisibility(View.VISIBLE);
            Animation maskAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fragment_exit_alpha);
            mMaskView.startAnimation(maskAnimation);
        }
        setCovered(true);
    }

    @Override
    public void onUncover() {
        super.onUncover();
        // The status bar mode is reapplied on every uncover, unlike onHiddenChanged and onStart.
        mUnCover = true;
        changeForeground();
        StatusBarHelper.setStatusBarMode(getActivity(), isStatusBarModeLight);
        if (getChildFragmentManager() != null &&
                getChildFragmentManager().getFragments() != null &&
                getChildFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment != null && fragment instanceof BaseFragment) {
                    if (fragment.getUserVisibleHint()) {
                        ((BaseFragment) fragment).onUncover();
                    }
                }
            }
        }
        // With animation, the mask is hidden only when its fade ends; otherwise it is hidden at
        // once. mShowExitAnim is the value the last onCover set.
        if (mMaskView != null) {
            if (mShowExitAnim && !mDisableExitAnim) {
                View animView = getPageAnimView();
                if (animView != null) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fragment_pop_enter);
                    animView.startAnimation(animation);
                }
                Animation maskAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fragment_pop_enter_alpha);
                maskAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mMaskView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mMaskView.startAnimation(maskAnimation);
            } else {
                mMaskView.setVisibility(View.GONE);
            }
        }
        setCovered(false);
    }

    @Override
    public void onDialogShow() {
        // Fill-after holds the exit end state, so the page stays moved out while the dialog is
        // showing.
        if ((getFeature() & FEATURE_NO_ANIM) != FEATURE_NO_ANIM) {
            View animView = getPageAnimView();
            if (animView != null) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fragment_exit);
                animation.setFillAfter(true);
                animView.startAnimation(animation);
            }
        }
    }

    @Override
    public void onDialogDismiss() {
        if ((getFeature() & FEATURE_NO_ANIM) != FEATURE_NO_ANIM) {
            // Posted through TaskExecutor rather than run inline. Any exception in the posted run
            // is caught and ignored.
            TaskExecutor.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        View animView = getPageAnimView();
                        if (animView != null) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fragment_pop_enter);
                            animation.setFillAfter(true);
                            animView.startAnimation(animation);
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * For the animation wrapper this is the content under the mask. The cast assumes the
     * fragment's view is a ViewGroup.
     */
    public View getPageAnimView() {
        if (getView() != null) {
            return ((ViewGroup) getView()).getChildAt(0);
        }
        return null;
    }

    /**
     * Uses the registry alias for getName() when it is non-empty, otherwise the simple class name.
     */
    public String getPageStatName() {
        String alias = PageRegistry.getAliasForClass(getName());
        if (TextUtils.isEmpty(alias)) {
            alias = getClass().getSimpleName();
        }
        return alias;
    }

    /**
     * Dispatches only on a change. For example, resumed and uncovered but with the hint false
     * makes checkForeground false; if mForeground was true, it dispatches background and then
     * notifies visibility listeners once.
     */
    public final void changeForeground() {
        boolean older = mForeground;
        if (checkForeground() && !mForeground) {
            mForeground = true;
            dispatchPageForeground();
        } else if (!checkForeground() && mForeground) {
            mForeground = false;
            dispatchPageBackground();
        }
        if (older != mForeground) {
            mVisibilityContainerProxy.dispatchVisibilityChanged();
        }
    }

    public void dispatchPageForeground() {
        onPageForeground();
    }

    public void dispatchPageBackground() {
        onPageBackground();
    }

    /**
     * Reports the stay time through statPageTime.
     */
    public void onPageBackground() {
        long currentTimeMillis = System.currentTimeMillis();
        statPageTime();
    }

    /**
     * Reports only a duration over 50 ms, and only for a feature without FEATURE_NO_STAT_TIME. For
     * example, a start at 1000 and now 1030 gives 30, which is dropped. The start time is reset to
     * zero in either case.
     */
    private void statPageTime() {
        if (mPageStartTime == 0) {
            return;
        }
        long duration = System.currentTimeMillis() - mPageStartTime;
        //小于50毫秒不认为是有效统计
        if (duration > 50 && (getFeature() & FEATURE_NO_STAT_TIME) != FEATURE_NO_STAT_TIME) {
            EventTracker.createEvent("page_stay_time")
                    .addParam("category", getPageStatName())
                    .addParam("duration", String.valueOf(duration))
                    .report();
        }
        mPageStartTime = 0;
    }

    /**
     * A start time that is already running is kept, so repeated foreground dispatches do not
     * restart the measurement. The mask is also hidden.
     */
    public void onPageForeground() {
        long currentTimeMillis = System.currentTimeMillis();
        if (mPageStartTime == 0) {
            mPageStartTime = System.currentTimeMillis();
        }
        if (mMaskView != null) {
            mMaskView.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean isForeground() {
        return mForeground;
    }

    @Override
    public boolean isContainerVisible() {
        return isForeground();
    }


    public void setHasGoBacked(boolean hasGoBacked) {
        this.mHasGoBacked = hasGoBacked;
    }

    @Override
    public void onActivityBackPressed() {
        // The base handling is posted to run later, not inside the current callback.
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                SimpleFragment.super.onActivityBackPressed();
            }
        });
    }

    @NonNull
    @Override
    public TrackItem getTrackItem() {
        return new TrackItem("");
    }

    /**
     * Passing false allows the cover and uncover animations.
     */
    public void disableExitAnim(boolean disable) {
        mDisableExitAnim = disable;
    }

    /**
     * The arguments are saved under KEY_FRAGMENT_ARGUMENTS; onCreate restores them before
     * super.onCreate. A null outState is replaced by a new bundle, which goes to super.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState == null) {
            outState = new Bundle();
        }
        outState.putParcelable(KEY_FRAGMENT_ARGUMENTS, getBundleArguments());
        super.onSaveInstanceState(outState);
    }

    @Override
    public Class getHostActivity() {
        return null;
    }

    /**
     * Does nothing before onCreate creates the delegate. To change marking, it must be called
     * before onActivityCreated.
     */
    public void disablePageTimer() {
        if (mFragDelegate != null) {
            mFragDelegate.disableTimer();
        }
    }

    /**
     * The mode is stored for the later lifecycle hooks and applied immediately.
     */
    public void setStatusBarLightMode(boolean statusBarLightMode) {
        isStatusBarModeLight = statusBarLightMode;
        StatusBarHelper.setStatusBarMode(getActivity(), isStatusBarModeLight);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved arguments are restored before super.onCreate, so the base class and everything
        // below see them.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_FRAGMENT_ARGUMENTS)) {
            setBundleArguments(savedInstanceState.getBundle(KEY_FRAGMENT_ARGUMENTS));
        }
        super.onCreate(savedInstanceState);
        ensureCompositeSubscription();

        // The delegate is created only once, and its onCreate then builds the timing tracker.
        if (mFragDelegate == null) {
            mFragDelegate = new FragmentDelegate(this);
        }
        mFragDelegate.onCreate(savedInstanceState);
        mJumpSchema = BundleValues.getStringParamOr(getBundleArguments(), "jumpSchema", "");
        // A non-empty "jumpSchema" argument opens that page on the first onCreate only, not on
        // recreation from saved state.
        if (savedInstanceState == null && !TextUtils.isEmpty(mJumpSchema)) {
            PageNavigator.openPageByName(mJumpSchema);
        }
    }
}
