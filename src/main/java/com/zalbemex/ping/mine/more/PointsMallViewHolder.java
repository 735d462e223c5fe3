/*
 * Binds the points-mall row, item type 3. The icon and name come from the wrapped item, and the
 * points label is set from PointsMallInfo.points, which MoreFragment fills after a separate
 * request and then rebinds.
 */
package com.zalbemex.ping.mine.more;

import android.view.View;

import app.util.CountFormatter;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.boom.R;
import com.zalbemex.ping.mine.databinding.LayoutMinePointsMallItemBinding;
import com.zalbemex.ping.mine.more.pojo.PointsMallInfo;

import account.login.LoginHelper;

import ext.DrawableUtil;

import config.CustomConfigHelper;

public class PointsMallViewHolder extends ItemViewHolder<PointsMallInfo> {

    public static final int ITEM_LAYOUT = R.layout.layout_mine_points_mall_item;
    private final LayoutMinePointsMallItemBinding binding;

    private boolean bonusEnable;

    public PointsMallViewHolder(View itemView) {

        super(itemView);
        binding = LayoutMinePointsMallItemBinding.bind(itemView);
        // Read once per holder when it is created, not on each bind.
        bonusEnable = CustomConfigHelper.isBonusEnabled();
    }

    @Override
    public void onBindItemData(PointsMallInfo info) {
        super.onBindItemData(info);
        ImageUtil.loadImage(info.item.iconUrl, binding.ivIcon);

        binding.tvName.setText(info.item.name);
        setBonusPoints(info.points);
    }
    private void setBonusPoints(long points) {
        // When logged out nothing is changed, so the label keeps whatever the layout or an earlier
        // bind left.
        if (LoginHelper.isLoggedIn()) {
            if (points > 0) {
                // The label text is the integral prefix string followed by the count formatted by
                // CountFormatter; the long is narrowed to int first.
                String bonusPoints = getContext().getString(R.string.integral_text) + CountFormatter.format((int) points);
                binding.tvIntegral.setText(bonusPoints);
                binding.tvIntegral.setVisibility(View.VISIBLE);
                binding.tvIntegral.setCompoundDrawablesWithIntrinsicBounds(DrawableUtil.getDrawable(getContext(), R.raw.my_integral), null, null, null);
            } else {
                // Zero, which a failed load also reports, hides the label when bonus is off and
                // otherwise shows the get-points prompt with the same icon.
                if (!bonusEnable) {
                    binding.tvIntegral.setVisibility(View.GONE);
                } else {
                    binding.tvIntegral.setText(R.string.get_integral_text);
                    binding.tvIntegral.setCompoundDrawablesWithIntrinsicBounds(DrawableUtil.getDrawable(getContext(), R.raw.my_integral), null, null, null);
                }
            }
        }
    }
}
