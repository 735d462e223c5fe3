/*
 * Binds the reservation row, item type 2: it loads the icon and name and, unlike the plain row,
 * shows no description but attaches a red-point notifier to the row's badge view.
 */
package com.zalbemex.ping.mine.more;

import android.view.View;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.boom.R;
import com.zalbemex.ping.mine.databinding.LayoutMineReservationItemBinding;
import com.zalbemex.ping.mine.more.pojo.MoreItemData;

import com.zalbemex.ping.mine.notifier.ReservationMessageNotify;

public class MyReservationViewHolder extends ItemViewHolder<MoreItemData> {
    public static final int ITEM_LAYOUT = R.layout.layout_mine_reservation_item;
    private final LayoutMineReservationItemBinding binding;

    public MyReservationViewHolder(View itemView) {
        super(itemView);
        binding = LayoutMineReservationItemBinding.bind(itemView);
    }

    @Override
    public void onBindItemData(MoreItemData data) {
        super.onBindItemData(data);
        ImageUtil.loadImage(data.iconUrl, binding.ivIcon);

        binding.tvName.setText(data.name);

        // A new ReservationMessageNotify is created and set on each bind, so a recycled holder
        // gets a fresh notifier tied to the same badge view each time it is bound.
        ReservationMessageNotify reservationRedPointNotifier = new ReservationMessageNotify(binding.reservationRedPoint);
        binding.reservationRedPoint.setMessageNotify(reservationRedPointNotifier);

    }

}
