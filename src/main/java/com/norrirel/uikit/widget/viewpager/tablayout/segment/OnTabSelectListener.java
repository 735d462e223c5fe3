/*
 * Callbacks, by tab position, for a tab being selected or selected again.
 */
package com.norrirel.uikit.widget.viewpager.tablayout.segment;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);

}
