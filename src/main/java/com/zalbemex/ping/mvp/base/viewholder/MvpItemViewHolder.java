package com.zalbemex.ping.mvp.base.viewholder;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.mvp.base.MvpView;

/**
 * List item holder whose view is an MvpView's inflated layout; the MvpView keeps its own presenter
 * and follows the item view's window attachment itself.
 */
public class MvpItemViewHolder<D> extends ItemViewHolder<D> {

    public MvpItemViewHolder(MvpView mvpView) {
        super(mvpView.getContainer());
    }
}
