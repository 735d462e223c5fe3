package com.r2.diablo.oneprivacy.test;

import com.r2.diablo.arch.component.hradapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;

public class TestItemViewHolder extends ItemViewHolder<TestItem> {
    /**
     * Registered with the factory under item type 0 by both test fragments.
     */
    public static final int layoutId = R.layout.layout_item_test;
}
