package com.r2.diablo.oneprivacy.test;

import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;

public class TestItemViewHolder extends ItemViewHolder<TestItem> {
    /**
     * Registered with the factory under item type 0 by both test fragments.
     */
    public static final int layoutId = R.layout.layout_item_test;

    public TestItemViewHolder(View itemView) {
        super(itemView);
    }

    /** The row (layout_item_test, one TextView) shows the item's title and runs its action on tap. */
    @Override
    public void onBindItemData(TestItem data) {
        ((TextView) itemView).setText(data.getTitle());
        itemView.setOnClickListener(data.getClickListener());
    }
}
