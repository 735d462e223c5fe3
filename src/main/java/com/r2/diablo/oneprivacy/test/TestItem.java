/*
 * Pairs a row title with the action that runs when the row is tapped, when the service matches the
 * title as a tag, or when a background trigger picks it.
 */
package com.r2.diablo.oneprivacy.test;

import android.view.View;

import com.norrirel.adapter.model.TypeItem;

public class TestItem implements TypeItem<TestItem> {
    public String title;
    public View.OnClickListener clickListener;

    public TestItem(String title, View.OnClickListener clickListener) {
        this.title = title;
        this.clickListener = clickListener;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getTitle() {
        return title;
    }
}
