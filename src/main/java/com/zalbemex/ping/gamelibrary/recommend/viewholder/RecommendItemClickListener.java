/*
 * Callback for a tap on a recommendation item, receiving the view, adapter, position and data.
 */
package com.zalbemex.ping.gamelibrary.recommend.viewholder;

import android.view.View;

import adapter.ItemAdapter;

public interface RecommendItemClickListener<D> {

    void onItemClick(View view, ItemAdapter adapter, int position, D data);
}
