/*
 * Watches the activity's content FrameLayout and, on every global layout pass, scroll change and
 * (from API 18) window attach, walks its whole view tree so that TrackViewWrapper checks each
 * view, then has it look for tracked views that are no longer visible. onCreate registers the
 * listeners, onStop runs only the invisibility pass, and onDestroy unregisters what onCreate
 * added. A PageView that is visible and not covered becomes the root against which its descendants
 * are checked. A PageView that is hidden or covered is skipped together with its whole subtree.
 */
package com.r2.diablo.sdk.tracker.listener;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.r2.diablo.sdk.tracker.TrackConfigure;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * ViewTreeObserverListener for check views
 */
class ViewsObserver implements ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = "ViewsObserver";

    /**
     * Read once when the class is initialised, so later changes to the debug setting are not
     * picked up.
     */
    private static boolean DEBUG = TrackConfigure.isDebug();
    /**
     * the key of OnDrawListener in {@link #mListenerMap}
     */
    private final int KEY_ONDRAW_LISTENER = 1000;
    /**
     * the key of OnWindowAttachListener in {@link #mListenerMap}
     */
    private final int KEY_ONWINDOWATTACH_LISTENER = 1001;

    private final int CHECK_INTERVAL_TIME = 16;

    private final Map<Integer, LinkedHashMap<Integer, WeakReference<View>>> mViewGroupByHost = new ConcurrentHashMap<>();

    private final SparseArray<Object> mListenerMap = new SparseArray<>(2);

    private long mLastCheckInterval = 0;

    private TrackViewWrapper mTrackViewWrapper = new TrackViewWrapper();

    private final String mActivityInfo;

    private final FrameLayout mRootView;

    ViewsObserver(Activity activity) {
        mActivityInfo = activity.getClass().getSimpleName() + activity.hashCode();

        mRootView = (FrameLayout) activity.findViewById(android.R.id.content);
    }

    /**
     * Runs only the invisibility pass and does not walk the tree, so views still on screen are not
     * checked again here.
     */
    public void onStop() {
        // Exit the app to check the viewInvisible
        mTrackViewWrapper.checkViewInvisibleInTrackMap();
    }

    /**
     * Should be paired with an earlier onCreate, because it removes the same listener instances
     * from the root's current observer.
     */
    public void onDestroy() {
        ViewTreeObserver viewTreeObserver = mRootView.getViewTreeObserver();
        // removeOnGlobalLayoutListener exists only from API 16, so older releases fall back to the
        // deprecated removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        } else {
            viewTreeObserver.removeGlobalOnLayoutListener(this);
        }
        viewTreeObserver.removeOnScrollChangedListener(this);

        // remove listeners
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {

            // The attach listener is an anonymous instance, so it is looked up in mListenerMap. If
            // onCreate never stored one, get returns null and the instanceof test skips the
            // removal.
            Object o = mListenerMap.get(KEY_ONWINDOWATTACH_LISTENER);
            if (o instanceof ViewTreeObserver.OnWindowAttachListener) {
                viewTreeObserver.removeOnWindowAttachListener((ViewTreeObserver.OnWindowAttachListener) o);
            }
        }
    }

    public void onCreate() {
        ViewTreeObserver viewTreeObserver = mRootView.getViewTreeObserver();
        // OnWindowAttachListener exists only from API 18, so older releases rely on the layout and
        // scroll callbacks alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ViewTreeObserver.OnWindowAttachListener l = new ViewTreeObserver.OnWindowAttachListener() {

                @Override
                public void onWindowAttached() {
                    if (DEBUG) {
                        Log.i(TAG, "onWindowAttached");
                    }
                    // rootView 被添加到 window 时检查
                    checkViewsState();
                }

                @Override
                public void onWindowDetached() {

                }
            };
            viewTreeObserver.addOnWindowAttachListener(l);
            // Stored so that onDestroy can pass this exact instance to
            // removeOnWindowAttachListener.
            mListenerMap.put(KEY_ONWINDOWATTACH_LISTENER, l);
        }

        viewTreeObserver.addOnGlobalLayoutListener(this);
        viewTreeObserver.addOnScrollChangedListener(this);
    }

    @Override
    public void onGlobalLayout() {
        checkViewsState();
    }

    @Override
    public void onScrollChanged() {
        checkViewsState();
    }

    /**
     * 检查 RootView 内的 View 状态
     */
    private void checkViewsState() {
        mLastCheckInterval = System.currentTimeMillis();

        ViewGroup rootView = mRootView;
        int childCount = rootView.getChildCount();
        // An empty content root returns early, which also skips the invisibility pass for this
        // round.
        if (childCount == 0) {
            return;
        }

        if (DEBUG) {
            Log.i(TAG, "###### 开始新一轮遍历: ");
        }

        // 递归遍历 View 树, 逐个检查 View
        findTargetViews(mRootView, mRootView, 0);

        // 检查已追踪的 View 是否不可见
        mTrackViewWrapper.checkViewInvisibleInTrackMap();

    }

    /**
     * Depth-first walk. rootView is the nearest visible, uncovered PageView ancestor, or the
     * content root if there is none, and deep is used only to indent debug logs.
     */
    private void findTargetViews(ViewGroup viewGroup, ViewGroup rootView, int deep) {
        int childCount = viewGroup.getChildCount();
        if (childCount == 0) {
            if (DEBUG) {
                Log.i(TAG, "findTargetViews -> no child views");
            }
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);

            // A ViewGroup is checked before the walk descends into it, so each parent is handled
            // before its children.
            if (child instanceof ViewGroup) {
                ViewGroup childGroup = (ViewGroup) child;
                // 特殊处理 PageView
                boolean isPageView = PageView.isPageView(child);
                if (isPageView) {
                    boolean isVisible = PageView.isPageViewVisible(child);
                    boolean isCovered = PageView.isPageViewCovered(child);

                    print(child, "find new PageView: ", deep);

                    // Example: a PageView that is visible but covered gives true && !true, which
                    // is false, so neither it nor any view inside it is checked this round.
                    if (isVisible && !isCovered) { // 此 PageView 可见且没被其它 View 盖住, 以它为根继续检查
                        print(childGroup, "start checkViews: ", deep);
                        // The PageView is passed as both the view and the root, so it and
                        // everything below it are judged relative to the PageView itself.
                        mTrackViewWrapper.checkViews(childGroup, childGroup);
                        findTargetViews(childGroup, childGroup, deep + 1);
                    } else { // 不可见或被盖住的 PageView 被忽略
                        print(child, "PageView 被挡住了: ", deep);
                    }
                    print(child, "find new PageView end: ", deep);
                } else {
                    print(childGroup, "start checkViews: ", deep);
                    mTrackViewWrapper.checkViews(childGroup, rootView);
                    findTargetViews(childGroup, rootView, deep + 1);
                }
            } else {
                // Leaf views are checked against the current root, and the walk does not recurse
                // into them.
                print(child, "start checkViews: ", deep);
                mTrackViewWrapper.checkViews(child, rootView);
            }
        }
    }

    /**
     * Logs only when DEBUG is set, and adds the page name when the view is registered as a
     * PageView.
     */
    private void print(View child, String msg, int deep) {
        if (DEBUG) {
            PageView pageViewPathRecord = PageView.getPageView(child);
            if (pageViewPathRecord != null) {
                StringBuilder logSb = new StringBuilder()
                        .append(genLogPrefix(deep))
                        .append(msg)
                        .append(pageViewPathRecord.pageName)
                        .append(" --> ")
                        .append(child.toString());
                Log.i(TAG, logSb.toString());
            } else {
                StringBuilder logSb = new StringBuilder()
                        .append(genLogPrefix(deep))
                        .append(msg)
                        .append(" --> ")
                        .append(child.toString());
                Log.i(TAG, logSb.toString());
            }
        }
    }

    private String genLogPrefix(int deep) {
        // The loop appends one "#" per level after "##", with the level clamped to at least 1.
        // Depth 0 and depth 1 both give "###", and depth 3 gives "#####".
        deep = Math.max(1, deep);
        String prefix = "##";
        for (int i = 0;i < deep;i++) {
            prefix = prefix + "#";
        }
        return prefix;
    }
}
