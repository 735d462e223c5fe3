/*
 * Holder contract: takes a view in onCreateView; getView returns a caller-typed view.
 */
package com.norrirel.adapter.viewholder;

import android.view.View;

public interface ViewHolder {
    void onCreateView(View convertView);

    <T extends View> T getView();
}
