package com.vellatia.commonlibrary.util;

import android.view.View;
import android.view.ViewGroup;

public class ViewFinder {

  /**
   * try find the specify view from current view deeply.
   *
   * @param rootView  The root view.
   * @param tClass    The class of specify view.
   * @param deep      Search deep step
   * @param <T>       The specify view type
   * @return The specify view.Or {@code null} if failed.
   */
  public static <T extends View> T findViewByClass(View rootView, Class<T> tClass, int deep) {
    // A matching root is returned whatever deep is.
    if (tClass.isInstance(rootView)) {
      return tClass.cast(rootView);
    }

    return findViewByClassRefInLoop(rootView, tClass, 0, deep);
  }

  private static <T extends View> T findViewByClassRefInLoop(View rootView,
      Class<T> tClass, int deep, int maxDeep) {
    // find the view
    if (tClass.isInstance(rootView)) {
      return tClass.cast(rootView);
    }

    // A maxDeep of 0 or less means no limit; otherwise views down to maxDeep levels below the root
    // are checked.
    if (maxDeep > 0 && deep >= maxDeep) {
      return null;
    }

    // travel root view contain
    if (rootView instanceof ViewGroup) {
      final ViewGroup viewGroup = (ViewGroup) rootView;
      final int length = viewGroup.getChildCount();
      // Depth-first in child order, so the first match in that order wins, not the shallowest one.
      for (int i = 0; i < length; i++) {
        final View childView = viewGroup.getChildAt(i);
        final T view = findViewByClassRefInLoop(childView, tClass, deep + 1, maxDeep);
        if (view != null) {
          return view;
        }
      }
    }
    return null;
  }
}
