/*
 * Ties AcLogInfo records to views through a process-wide singleton and answers lookups by climbing
 * the view hierarchy. Attach and detach write the view-to-info map directly. A query first checks
 * the view itself, then walks up to five parent views, either stopping at the first match or
 * merging every match found.
 */
package com.vellatia.commonlibrary.stat.aclog;

import android.view.View;
import android.view.ViewParent;

import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;

import java.util.WeakHashMap;

/**
 * 统计逻辑与界面逻辑协调的类
 * 
 * 
 */
public final class AcLogCoordinator {

    private static final int MAX_QUERY_LOOP_COUNT = 5;

    private static AcLogCoordinator sInstance;

    public static AcLogCoordinator getInstance() {
        if (sInstance == null) {
            synchronized (AcLogCoordinator.class) {
                if (sInstance == null) {
                    sInstance = new AcLogCoordinator();
                }
            }
        }
        return sInstance;
    }

    /**
     * Weak keys let an entry disappear once its view is garbage-collected, so attaching does not
     * keep views alive.
     */
    private WeakHashMap<View, AcLogInfo> viewToInfoMap = new WeakHashMap<View, AcLogInfo>(); // 在这里定义view和Acloginfo的绑定

    private AcLogCoordinator() {
    }

    public void attachAcLogOnView(View view, AcLogInfo info) {
        if (view != null && info != null) {
            viewToInfoMap.put(view, info);
        }
    }

    /**
     * Replaces any info already attached to the view with one that carries only the column.
     */
    public void attachColumnOnView(View view, String column) {
        attachAcLogOnView(view, new AcLogInfo().setColumn(column));
    }

    public void detachAcLogOnView(View view) {
        if (view != null) {
            viewToInfoMap.remove(view);
        }
    }

    public AcLogInfo queryAcLogInfo(View view) {
        return this.queryAcLogInfo(view, false);
    }

    /**
     * Without recursively, the walk stops at the first view with info. With recursively, it climbs
     * all five levels, calling merge on the nearest found info with each further ancestor's info.
     * For example, if only the parent and grandparent hold info, the parent's info is merged with
     * the grandparent's.
     */
    public AcLogInfo queryAcLogInfo(View view, boolean recursively) {
        if (view == null) {
            return null;
        }

        AcLogInfo result = viewToInfoMap.get(view);

        {
            int count = 0;
            View parentView = view;
            // 向上查找父View绑定的信息，最多MAX_QUERY_LOOP_COUNT层
            while ((result == null || recursively) && ++count <= MAX_QUERY_LOOP_COUNT) {
                ViewParent viewParent = parentView.getParent();
                if (viewParent instanceof View) {
                    parentView = (View) viewParent;
                    AcLogInfo next = viewToInfoMap.get(parentView);
                    if (result != null) {
                        if (next != null) {
                            result.merge(next);
                        }
                    } else {
                        result = next;
                    }
                } else {
                    break;
                }
            }
        }
        return result;
    }
    
    /**
     * Uses the non-recursive lookup, so the column comes from the nearest view that has info.
     */
    public String queryAcLogColumn(View view) {
    	AcLogInfo acLogInfo = queryAcLogInfo(view);
    	if(acLogInfo != null) {
    		return acLogInfo.column;
    	}
    	return null;
    }

}
