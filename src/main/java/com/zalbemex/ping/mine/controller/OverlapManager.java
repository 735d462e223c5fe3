/*
 * Lays every adapter item in one horizontal row, each starting at 78% of the previous item's
 * decorated width so neighbours overlap, with earlier items drawn above later ones.
 */
package com.zalbemex.ping.mine.controller;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class OverlapManager extends RecyclerView.LayoutManager {

    public OverlapManager() {
        setAutoMeasureEnabled(true);//开启自动测量
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);//布局
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Detaching everything first lets each pass rebuild the row from position 0 without
        // duplicate views.
        detachAndScrapAttachedViews(recycler);//清除全部视图信息
        int offsetX = 0;//偏移量
        int pw;
        // Every item is added and laid out on each pass, not only the visible ones.
        for (int i = 0; i < getItemCount(); i++) {//一个一个布局
            View view = recycler.getViewForPosition(i);//依次读取
            addView(view);
            measureChildWithMargins(view, 0, 0);//测量（含margin）
            pw = getDecoratedMeasuredWidth(view);//测量宽度
            layoutDecorated(view, offsetX, 0, offsetX + pw, getDecoratedMeasuredHeight(view));//布局函数（为唯一布局规则，对应上面的叠加效果）
            // Example: items 100px wide land at x = 0, 78, 156; the compound assignment truncates
            // the double product to int.
            offsetX += pw * 0.78;
            // Z values 0, -1, -2 and so on keep the first item on top of the overlap.
            view.setTranslationZ(-i);//设置视图高度
        }
    }
}
