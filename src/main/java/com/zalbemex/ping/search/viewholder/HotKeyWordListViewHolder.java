/*
 * Shows a list of keyword strings as a two-column grid in a nested RecyclerView inside one outer
 * list item. The grid's layout manager is set up once in the constructor. Each bind wraps the list
 * in an ObservableList and builds a fresh MultiTypeAdapter and RecyclerViewAdapter, registering
 * HotKeywordViewHolder as item type 0 and passing it this holder's own listener.
 */
package com.zalbemex.ping.search.viewholder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;

import java.util.List;

import ui.adapter.MultiTypeAdapter;
import observable.ObservableList;

public class HotKeyWordListViewHolder extends ItemViewHolder<List<String>> {

    public static final int ITEM_LAYOUT = R.layout.layout_hot_keyword_list_item;

    private RecyclerView mSearchHotRecyclerView;

    public HotKeyWordListViewHolder(View itemView) {
        super(itemView);
        initSearchHotRecyclerView();
    }

    private void initSearchHotRecyclerView() {
        mSearchHotRecyclerView = $(R.id.search_hot_recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mSearchHotRecyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, scrolls on the grid are not dispatched as nested scrolls to
        // an enclosing scrolling parent.
        mSearchHotRecyclerView.setNestedScrollingEnabled(false);
    }

    public void bindHotSearchData(ObservableList<String> data) {
        MultiTypeAdapter multiTypeAdapter = new  MultiTypeAdapter<String>();
        // The cast throws ClassCastException if the listener set on this holder is another type; a
        // null listener passes through and is checked by each cell on tap.
        OnKeywordClickListener listener = (OnKeywordClickListener)getListener();
        multiTypeAdapter.addItemTypeWithListener(0, HotKeywordViewHolder.ITEM_LAYOUT, HotKeywordViewHolder.class, listener);

        RecyclerViewAdapter adapter = new RecyclerViewAdapter<String>(getContext(),data,multiTypeAdapter);
        mSearchHotRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onBindItemData(List<String> data) {
        super.onBindItemData(data);
        bindHotSearchData(new ObservableList<String>(data));
    }

    /**
     * Callback shared with every keyword cell; HotKeywordViewHolder calls it with the tapped
     * keyword string.
     */
    public interface OnKeywordClickListener {

        void onKeywordClick(String keyword);
    }

}
