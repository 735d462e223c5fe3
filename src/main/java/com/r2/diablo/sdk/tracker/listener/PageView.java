/*
 * Attaches a PageView object as a tag on a page's root view so other code can read or set whether
 * the page is visible and ask whether it is covered. Coverage is decided by walking from the view
 * up through its parents: an invisible parent, or a later-drawn sibling whose visible area is at
 * least 90% of the current rect and which has a background, or whose first child fills at least
 * half of it and has a background, counts as covering. A view not fully on screen is treated as
 * not covered. FragmentLifecycleForRule331 sets the tag on resume, updates its flag on visibility
 * changes and clears it on detach.
 */
package com.r2.diablo.sdk.tracker.listener;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.r2.diablo.sdk.tracker.R;
import com.r2.diablo.sdk.tracker.TrackConfigure;

public class PageView {


    /**
     * Read once when the class loads, so later changes to the debug setting do not affect logging.
     */
    private static boolean DEBUG = TrackConfigure.isDebug();

    final View rootView;
    final String pageName;
    /**
     * Starts true; setPageViewVisible overwrites it on each visibility change.
     */
    boolean visible = true;

    PageView(View view, String pageName) {
        this.rootView = view;
        this.pageName = pageName;
    }

    public boolean isCovered() {
        return isViewCovered(rootView);
    }


    /**
     * 判断view 是否被覆盖
     * 自底向上逐级检查父 view 及其后方的兄弟 view
     *
     * @param view 待检查的 view
     * @return 是否被覆盖
     */
    public static boolean isViewCovered(View view) {
        View currentView = view;
        Rect currentVisibleRect = new Rect();
        boolean partVisible = currentView.getGlobalVisibleRect(currentVisibleRect);
        // The visible rect must reach the measured size in both directions, e.g. a 1000-px-tall
        // view showing only 600 px fails and is reported as not covered.
        boolean totalHeightVisible = (currentVisibleRect.bottom - currentVisibleRect.top) >= view.getMeasuredHeight();
        boolean totalWidthVisible = (currentVisibleRect.right - currentVisibleRect.left) >= view.getMeasuredWidth();
        boolean totalViewVisible = partVisible && totalHeightVisible && totalWidthVisible;
        if (!totalViewVisible) {
            return false; // 若view 未完整可见(高度和宽度)，则视为未被覆盖
        }
        // Each level checks the parent's visibility, then the siblings after the current view,
        // then climbs; the walk ends when the parent is not a ViewGroup.
        while (currentView.getParent() instanceof ViewGroup) {
            ViewGroup currentParent = (ViewGroup) currentView.getParent();
            if (currentParent.getVisibility() != View.VISIBLE) {
                print(currentParent);
                return true;// 若parents 不可见，则被覆盖
            }

            // 计算此View位于父View索引
            int currentIndex = currentParent.indexOfChild(currentView);
            // -1 means the view is no longer a child of that parent, so the walk stops with not
            // covered.
            if (currentIndex == -1) {
                break;
            }
            // 验证 其兄弟 view (currentIndex < 兄弟index <size)
            if (checkBrotherView(currentVisibleRect, currentParent, currentIndex)) {
                print(currentView, currentParent);
                return true;
            }

            currentView = currentParent;
            // The rect becomes the parent's visible area, so siblings higher up are compared
            // against that larger region.
            currentVisibleRect = new Rect();
            // 若 该 view 不可见，直接返回未被覆盖
            if (!currentView.getGlobalVisibleRect(currentVisibleRect)) {
                break;
            }
        }
        return false;
    }

    private static void print(View currentView, ViewGroup currentParent) {
        if (DEBUG) {
            Log.i("ViewsObserver", "checkBrotherView - 当前: " + currentView.getClass().getSimpleName() + " ~> " + currentView.toString() + " 在 " + currentParent.getClass().getSimpleName() + " ~> " + currentParent.toString() + " 里被挡住了");
        }
    }

    private static void print(ViewGroup currentParent) {
        if (DEBUG) {
            Log.i("ViewsObserver", "父View不可见: " + currentParent.getClass().getSimpleName() + " ~> " + currentParent.toString());
        }

    }

    /**
     * 验证其兄弟view
     *
     * @param currentVisibleRect 当前 view 可见区域
     * @param currentParent      父 view
     * @param currentIndex       当前 view 在父 view 中的索引
     * @return 是否被其后方的兄弟 view 覆盖
     */
    private static boolean checkBrotherView(Rect currentVisibleRect, ViewGroup currentParent, int currentIndex) {
        int childCount = currentParent.getChildCount();
        // Only children with a higher index are checked, since they are drawn after, and so on top
        // of, the current view.
        for (int i = currentIndex + 1; i < childCount; i++) {
            View brotherView = currentParent.getChildAt(i);
            if (brotherView == null) {

                continue;
            }
            int width = brotherView.getWidth();
            int height = brotherView.getHeight();

            // Zero-size siblings cannot cover anything and are skipped before any rect work.
            if (width == 0 || height == 0) {
                continue;
            }
            Rect rect = new Rect();
            boolean brotherViewIsShown = false;
            // 若兄弟view 与 此view不相交，就跳过
            if (brotherView.isShown() && brotherView.getGlobalVisibleRect(rect)) {
                brotherViewIsShown = true;
            }
            if (brotherViewIsShown && Rect.intersects(currentVisibleRect, rect)) {
                // 需要判断 当前view 与 兄弟view 相交可见面积
                int currentViewArea = currentVisibleRect.width() * currentVisibleRect.height();
                int brotherViewArea = rect.width() * rect.height();
                // The ratio compares whole visible areas, not the overlap: current 100×100 and
                // sibling 95×100 give 0.95 and go on to the background test, while a sibling of
                // 80×100 gives 0.8 and is skipped.
                float rate = (brotherViewArea * 1.0F) / (currentViewArea);
                if (rate < 0.9f) {
                    continue;
                }
                // 兄弟view 有背景，视为被覆盖
                if (brotherView.getBackground() != null) {
                    return true;
                }

                // A sibling without its own background can still count as covering through its
                // first child.
                if (brotherView instanceof ViewGroup) {
                    ViewGroup brotherViewGroup = (ViewGroup) brotherView;
                    if (brotherViewGroup.getChildCount() > 0 && checkChildViewVisible(brotherViewGroup)) {
                        return true;
                    }
                }
            }

        }
        return false;
    }

    /**
     * 检查此 ViewGroup下第一个 View
     *
     * @return 第一个 View 面积不小于 ViewGroup 一半且有背景时为 true
     */
    private static boolean checkChildViewVisible(ViewGroup brotherViewGroup) {
        // Only child 0 is examined: in a 200×200 group a 200×100 child gives 0.5, which passes,
        // and the child's background then decides.
        View child = brotherViewGroup.getChildAt(0);
        int childArea = child.getWidth() * child.getHeight();
        int parentArea = brotherViewGroup.getWidth() * brotherViewGroup.getHeight();
        float rate = (childArea * 1.0F) / (parentArea);
        if (rate < 0.5) {
            return false;
        }
        return child.getBackground() != null;
    }


    private static int indexOfViewInParent(View view, ViewGroup parent) {
        int index = -1;
        int count = parent.getChildCount();
        for (int i = 0; i < count && parent.getChildAt(i) != view; i++) {
        }
        return index;
    }

    public static void setPageView(View view, String pageName) {
        // A new PageView replaces any earlier tag, so visible is reset to true on every resume.
        PageView pageView = new PageView(view, pageName);
        view.setTag(R.id.at_track_view_page_id, pageView);
    }

    public static void resetPageView(View view) {
        view.setTag(R.id.at_track_view_page_id, null);
    }

    public static boolean isPageViewVisible(View view) {
        // Views without the tag report false, so an untagged view reads as not visible.
        Object pageTag = view.getTag(R.id.at_track_view_page_id);
        if (pageTag instanceof PageView) {
            return ((PageView) pageTag).visible;
        }
        return false;
    }

    public static boolean isPageView(View view) {
        return view.getTag(R.id.at_track_view_page_id) instanceof PageView;
    }

    public static PageView getPageView(View view) {
        if (isPageView(view)) {
            return (PageView) view.getTag(R.id.at_track_view_page_id);
        }
        return null;
    }

    public static void setPageViewVisible(View view, boolean visible) {
        Object pageTag = view.getTag(R.id.at_track_view_page_id);
        if (pageTag instanceof PageView) {
            ((PageView) pageTag).visible = visible;
        }
    }

    public static boolean isPageViewCovered(View view) {
        // Untagged views report not covered.
        Object pageTag = view.getTag(R.id.at_track_view_page_id);
        if (pageTag instanceof PageView) {
            return ((PageView) pageTag).isCovered();
        }
        return false;
    }

}
