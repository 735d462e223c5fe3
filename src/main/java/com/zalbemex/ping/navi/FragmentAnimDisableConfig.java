/*
 * Keeps a fixed set of fragment class names, filled once in a static block, for which
 * disableAnimByFragmentClassName reports true.
 */
package com.zalbemex.ping.navi;

import java.util.HashSet;

public class FragmentAnimDisableConfig {

    private static final HashSet<String> sFragmentClassToAnimDisableSet = new HashSet<>();
    static {
        // 无需转场动画的Fragment
        sFragmentClassToAnimDisableSet.add("com.zalbemex.ping.hybrid.BottomDialogWebViewFragment");
    }

    /**
     * 根据Fragment类名判断是否需要禁止转场动画
     * @param fragmentClassName Fragment类名
     * @return true： 需要禁止转场动画
     */
    public static boolean disableAnimByFragmentClassName(String fragmentClassName) {
        // Exact match on the full class name; null gives false.
        return sFragmentClassToAnimDisableSet.contains(fragmentClassName);
    }
}
