/*
 * Drives a floating activity icon over a list. It fades the icon in once the list scrolls away
 * from its first item and fades it out when that item is at the top again. It logs show and click
 * events tagged with a position string and opens the activity detail page on click. The activity
 * data sits in a static field set by updateActiveInfo, so a click before that call does nothing.
 * hideActiveView hides the icon and drops the list's scroll listeners.
 */
package com.zalbemex.ping.active;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.zalbemex.ping.active.pojo.ActiveInfo;
import com.zalbemex.ping.navi.BiubiuNavigation;
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;

public class ActiveViewHelper {

    /**
     * Shared by every icon set up through initActiveView; the most recent updateActiveInfo call
     * wins.
     */
    private static ActiveInfo sActiveInfo;

    public static void initActiveView(final ImageView active,
                                      final RecyclerView recyclerView, final String pos) {
        active.setVisibility(View.VISIBLE);
        // With no list, the icon is shown at its current alpha and never animated.
        if (recyclerView != null) {
            // 初始隐藏，滚动离开顶部后再淡入
            active.setAlpha(0);
            // Both animators are created once per call and captured by the listener, so a running
            // fade can be cancelled and the opposite one started midway.
            final ObjectAnimator enter = ObjectAnimator.ofFloat(active, "alpha", 0f, 1f);
            enter.setDuration(320);
            final ObjectAnimator out = ObjectAnimator.ofFloat(active, "alpha", 1f, 0f);
            out.setDuration(320);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // getChildAt(0) is the topmost attached row; layout position 0 means the list
                    // is showing its first item.
                    View topView = recyclerView.getChildAt(0);
                    if (topView != null) {
                        int index = recyclerView.getChildLayoutPosition(topView);
                        if (index == 0) {
                            // onScrolled fires for every scroll step, so the isRunning checks stop
                            // the same animation from being restarted on each event.
                            if (active.getAlpha() == 1 || enter.isRunning()) {
                                // 回到顶部，淡出
                                if (enter.isRunning()) {
                                    enter.cancel();
                                }
                                if (!out.isRunning()) {
                                    out.start();
                                }
                            }
                        } else {
                            // Mirror of the branch above: away from the top, fade in only if the
                            // icon is hidden or currently fading out.
                            if (active.getAlpha() == 0 || out.isRunning()) {
                                if (out.isRunning()) {
                                    out.cancel();
                                }
                                if (!enter.isRunning()) {
                                    enter.start();
                                }
                            }
                        }
                    }
                }
            });
        }
        // The show event is logged once per initActiveView call, even while the icon is still
        // transparent.
        AcLog.newAcLogBuilder("active_icon_show")
                .addCt("active")
                .addType("pos").addItem(pos).commit();

        active.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until updateActiveInfo has stored non-null data.
                if (sActiveInfo == null) {
                    return;
                }
                BiubiuNavigation.startFragment(ActiveDetailFragment.class,
                        new BundleBuilder().putParcelable("active_info", sActiveInfo)
                                .putString("position", pos)
                                .create());
                AcLog.newAcLogBuilder("active_icon_click")
                        .addCt("active")
                        .addType("pos").addItem(pos).commit();
            }
        });
    }

    public static void hideActiveView(@Nullable ImageView active,
                                      @Nullable RecyclerView recyclerView) {
        if (active != null) {
            active.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            // clearOnScrollListeners removes every scroll listener on the list, not only the one
            // added by initActiveView.
            recyclerView.clearOnScrollListeners();
        }
    }

    public static void updateActiveInfo(ActiveInfo activeInfo) {
        // Passing null disables clicks again.
        sActiveInfo = activeInfo;
    }
}
