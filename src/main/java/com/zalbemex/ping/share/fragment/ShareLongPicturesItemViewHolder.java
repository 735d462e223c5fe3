/*
 * View holder for one share platform entry. It binds the item layout once on construction. On each
 * bind it sets the label and icon from the bean and, when a listener is supplied, wires a click
 * that passes that bean to the listener. ItemClickListener is the type ShareLongImageFragment
 * registers with its adapter.
 */
package com.zalbemex.ping.share.fragment;

import android.view.View;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.share.databinding.FragmentShareItemBinding;
import com.zalbemex.ping.share.fragment.pojo.SharingPlatformBean;

import click.ClickBinder;

public class ShareLongPicturesItemViewHolder extends ItemViewHolder<SharingPlatformBean> {

    /**
     * Layout id that ShareLongImageFragment registers for item type 0; it must match the layout
     * FragmentShareItemBinding expects.
     */
    public final static int ITEM_LAYOUT = R.layout.fragment_share_item;

    private final FragmentShareItemBinding binding;

    public ShareLongPicturesItemViewHolder(View itemView) {
        super(itemView);
        // Throws if the item view lacks the image or text child.
        binding = FragmentShareItemBinding.bind(itemView);
    }

    @Override
    public void onBindItemData(final SharingPlatformBean bean) {
        super.onBindItemData(bean);
        setData(bean);
        binding.text.setText(bean.getText());
        binding.image.setImageResource(bean.getImage());
        // The listener is cast to ItemClickListener, so a listener of another type throws
        // ClassCastException. With no listener, no click handler is set.
        final ItemClickListener listener = (ItemClickListener) getListener();
        if (listener != null) {
            // The handler is rebound on every bind, so a click reports the bean currently shown
            // rather than one from an earlier bind.
            ClickBinder.bind(getView(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(bean);
                }
            });
        }
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();
    }

    public interface ItemClickListener {
        void onItemClick(SharingPlatformBean item);
    }
}
