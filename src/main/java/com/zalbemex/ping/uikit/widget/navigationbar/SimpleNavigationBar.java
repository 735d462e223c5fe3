/*
 * A horizontal bar of equal-width NavigationTabButtons built from a list of TabItems. It tracks
 * the selection both by item id and by position, and it keeps the position selected before it.
 * Each item sits at the same index as its button, which lets ids, positions and children be used
 * in place of one another. A tap goes through one shared click listener: a tap on a new tab
 * selects it, a tap on the current tab reselects it, and a second tap within 300 ms also counts as
 * a double tap. Each selection change runs selectPosition to update every child, then reports to
 * the NavigationListener.
 */
package com.zalbemex.ping.uikit.widget.navigationbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import tabs.TabItem;

/**
 * 可配置 tabs 的导航栏
 *
 */
public class SimpleNavigationBar extends LinearLayout {

    /**
     * -1 means no selection; selectPosition copies the old selectedPosition into lastPosition
     * before writing the new one.
     */
    public int selectedId = -1;
    public int selectedPosition = -1;
    public int lastPosition = -1;
    public List<TabItem> items = new ArrayList<>();
    public NavigationListener listener;
    /**
     * One instance is shared by all tab buttons, so lastItem and lastClickTime compare taps across
     * tabs.
     */
    public OnClickListener tabClickListener = new OnClickListener() {

        public TabItem lastItem = null;
        public Long lastClickTime = 0L;

        @Override
        public void onClick(View v) {
            final TabItem item = ((NavigationTabButton) v).getItem();
            if (item != null) {
                // Position is found by equality in items, which matches the button's child index.
                int position = items.indexOf(item);
                boolean isDoubleTap = false;
                // Selection is compared by id, and this path reports fromUser as false.
                if (item.getId() != selectedId) { // 选中
                    selectedId = item.getId();
                    selectPosition(position);
                    dispatchSelected(position, item, false);
                } else { // 已经选中了，再次点就是 reselected
                    dispatchReselected(position, item);
                }

                // 检测是否双击
                if (lastItem == item && (System.currentTimeMillis() - lastClickTime < 300L)) {
                    isDoubleTap = true;
                }
                lastClickTime = System.currentTimeMillis();
                lastItem = item;

                // 双击事件
                if (isDoubleTap) {
                    dispatchClicked(position, item);
                }
            }
        }
    };

    public SimpleNavigationBar(Context context) {
        super(context);
        initView(context);
    }

    public SimpleNavigationBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SimpleNavigationBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        setOrientation(HORIZONTAL);
    }

    /**
     * tab 数据，需要外部维护
     *
     * @param items
     */
    public void setItems(@NonNull List<TabItem> items, boolean async) {
        // Only when the bar is filled for the first time (items was empty) and async is true are
        // default-selected items used. A later call clears items but keeps selectedId, so the same
        // tab stays selected if its id is still present.
        removeAllViews();

        boolean select = false;
        if (this.items.isEmpty()) {
            select = async;
        } else {
            this.items.clear();
        }
        for (TabItem item : items) {
            View child = createTabView(item);
            if (child == null) {
                continue;
            }
            // Width 0 with weight 1 gives every tab an equal share of the bar's width.
            ViewGroup.LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            addView(child, lp);
            // An item is added only when its button is, which keeps items and children
            // index-aligned; createTabView returns null only for a null item.
            this.items.add(item);
            if (select && item.isDefaultSelected()) {
                selectedId = item.getId();
            }
        }
        // Resetting the position lets the following select pass the already-selected check in
        // setSelectedByPosition, even if the index matches the old one.
        selectedPosition = -1;
        if (async) {
            setSelectedById(selectedId, 0, false);
        }
    }

    /**
     * Compares ids index by index. For example, cached ids [1,5,4] against [1,4,5] return true at
     * index 1. A null or empty list returns false.
     */
    public boolean isItemListChanged(List<TabItem> srcItems) {
        if (srcItems == null || srcItems.isEmpty()) {
            return false;
        }
        if (srcItems.size() != items.size()) {
            return true;
        }
        for (int i = 0; i < items.size(); i++) {
            TabItem cacheItem = items.get(i);
            TabItem srcItem = srcItems.get(i);
            if (cacheItem.getId() != srcItem.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 用 tab 数据创建一个填在界面
     *
     * @param item
     * @return
     */
    public final View createTabView(TabItem item) {
        if (item == null) {
            return null;
        }
        NavigationTabButton tabButton = new NavigationTabButton(getContext());
        tabButton.bindItem(item);
        tabButton.setOnClickListener(tabClickListener);
        return tabButton;
    }

    public void setRedPointVisibility(int position, boolean visibility) {
        // Out-of-range positions are ignored.
        if (position >= 0 && position < getChildCount()) {
            NavigationTabButton view = ((NavigationTabButton) getChildAt(position));
            view.setRedPointVisibility(visibility);
        }
    }

    /**
     * 将一个 tab 设置成选中，通过 {@link #setListener(NavigationListener)} 对应的回调
     *
     * @param id 选中的 item ID
     */
    public void setSelectedById(int id) {
        // With -1 as the fallback, an unknown id selects nothing, since setSelectedByPosition
        // rejects negative positions.
        setSelectedById(id, -1, false);
    }

    /**
     * 将一个 tab 设置成选中
     *
     * @param id       选中的 item ID
     * @param whenAbsentPosition 找不到时默认选中的按钮
     */
    public void setSelectedById(int id, int whenAbsentPosition) {
        setSelectedById(id, whenAbsentPosition, false);
    }

    public void setSelectedById(int id, int whenAbsentPosition, boolean fromUser) {
        int position = findPositionById(id);
        if (position < 0) {
            position = whenAbsentPosition;
        }
        setSelectedByPosition(position, fromUser);
    }

    /**
     * 将一个 tab 设置成选中
     *
     * @param position
     */
    public void setSelectedByPosition(int position) {
        setSelectedByPosition(position, false);
    }

    public void setSelectedByPosition(int position, boolean fromUser) {
        // Re-selecting the current position dispatches nothing; only the tap path reports a
        // reselect.
        if (position < 0 || position >= items.size() || selectedPosition == position) { // 已选中
            return;
        }
        TabItem item = items.get(position);
        selectedId = item.getId();
        selectPosition(position);
        dispatchSelected(position, item, fromUser);
    }

    /**
     * 设置选中上一个位置，上一个位置可能是频道中也可能是首页，如果是主页中的 tab，则设置为首页
     */
    public void setSelectedLastPosition() {
        // With no last position, the tab with id 1 is used. A last position holding the tab with
        // id 5 or id 4 is also replaced by the id-1 tab. For example, with ids [1,4,5] and
        // lastPosition 2, position 0 is selected. If id 1 is absent, the position is -1 and
        // nothing happens.
        int homepagePosition = findPositionById(1);
        int themePosition = findPositionById(5);
        int findPosition = findPositionById(4);
        int selectPosition = lastPosition;
        if (selectPosition <= -1) {
            selectPosition = findPositionById(1);
        }
        if (selectPosition == themePosition || selectPosition == findPosition) {
            selectPosition = homepagePosition;
        }
        setSelectedByPosition(selectPosition);
    }

    /**
     * 获取当前选中的 tab 数据
     */
    public TabItem getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < items.size()) {
            return items.get(selectedPosition);
        }
        return null;
    }

    /**
     * 通过 id 找到对应的 position
     *
     * @param id
     */
    public int findPositionById(int id) {
        // Starts at -1 and is incremented before the check, so the first item is position 0.
        int position = -1;
        for (TabItem item : items) {
            position++;
            if (item.getId() == id) {
                return position;
            }
        }
        return -1;
    }

    /**
     * 刷新选中状态
     */
    public void refreshSelected(boolean fromUser) {
        // This needs a valid selection; with selectedPosition -1, items.get throws
        // IndexOutOfBoundsException. Calling selectPosition with the same position also sets
        // lastPosition to the current position.
        TabItem selectedItem = items.get(selectedPosition);
        selectedItem.setFromUser(fromUser);
        selectPosition(selectedPosition);
    }

    public final void selectPosition(int position) {
        lastPosition = selectedPosition;
        selectedPosition = position;
        // The title of the tab with id 10, wherever it sits, is drawn fake-bold exactly when the
        // newly selected index is 2, whichever tab is there.
        boolean bold = position == 2;

        for (int i = 0, size = getChildCount(); i < size; i++) {
            NavigationTabButton view = ((NavigationTabButton) getChildAt(i));
            // Exactly one child is marked selected, or none if the position is out of range.
            view.setSelected(i == position);
        }

        int rankingPosition = findPositionById(10);
        if (rankingPosition != -1) {
            NavigationTabButton rankingTab = (NavigationTabButton) getChildAt(rankingPosition);
            rankingTab.getTitleView().getPaint().setFakeBoldText(bold);
        }

    }

    /**
     * 派发选中回调
     *
     * @param position
     * @param item
     * @param fromUser
     */
    public final void dispatchSelected(int position, TabItem item, boolean fromUser) {
        // Callbacks are skipped while no listener is set.
        if (listener != null) {
            listener.onTabSelected(position, item, fromUser);
        }
    }

    /**
     * 派发再次选中回调
     *
     * @param position
     * @param item
     */
    public final void dispatchReselected(int position, TabItem item) {
        if (listener != null) {
            listener.onTabReselected(position, item);
        }
    }

    /**
     * 派发双击事件
     *
     * @param position
     * @param item
     */
    public final void dispatchClicked(int position, TabItem item) {
        if (listener != null) {
            listener.onTabClicked(position, item);
        }
    }

    public void setListener(NavigationListener listener) {
        this.listener = listener;
    }

    /**
     * onTabSelected reports a selection change, onTabReselected a tap on the current tab, and
     * onTabClicked a double tap on it.
     */
    public interface NavigationListener {

        /**
         * 选中事件
         *
         * @param position
         * @param item
         * @param fromUser
         */
        void onTabSelected(int position, TabItem item, boolean fromUser);

        /**
         * 再次选中事件
         *
         * @param position
         * @param item
         */
        void onTabReselected(int position, TabItem item);

        /**
         * 双击事件
         *
         * @param position
         * @param item
         */
        void onTabClicked(int position, TabItem item);
    }
}
