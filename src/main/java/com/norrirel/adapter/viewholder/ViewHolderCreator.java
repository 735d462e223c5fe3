/*
 * Builds one holder of type VH for a parent and view type.
 */
package com.norrirel.adapter.viewholder;

import android.view.ViewGroup;

public interface ViewHolderCreator<VH extends ViewHolder> {
    VH create(ViewGroup parent, int viewType);
}
