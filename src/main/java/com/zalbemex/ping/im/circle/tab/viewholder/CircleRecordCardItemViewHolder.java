/*
 * Binds a card half the screen wide that shows a circle's standings: rank text, rank icon, combat
 * value and an unread red dot. When the standings are incomplete, it shows a generate-achievements
 * prompt instead. onBindItemData stores the CircleRecordBean as the holder's data and wires the
 * root click to a CircleRecordClickListener. onContainerVisible later reads that same data to send
 * a show event once, and the click sends a click event before clearing the dot.
 */
package com.zalbemex.ping.im.circle.tab.viewholder;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;

import app.util2.FontManager;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.info.GetResponse;
import com.zalbemex.ping.im.circle.pojo.CircleRecordBean;
import com.zalbemex.ping.im.databinding.LayoutCircleRecordCardItemBinding;
import com.zalbemex.ping.image.util.ImageUtil;

import ext.DensityUtil2;

import stat.EventTracker;

/**
 * Holder for one CircleRecordBean card, sized in the constructor so that two cards fit side by
 * side.
 */
public class CircleRecordCardItemViewHolder extends ItemViewHolder<CircleRecordBean> {
    public static final int ITEM_LAYOUT = R.layout.layout_circle_record_card_item;
    private final LayoutCircleRecordCardItemBinding binding;

    public CircleRecordCardItemViewHolder(View itemView) {
        super(itemView);
        binding = LayoutCircleRecordCardItemBinding.bind(itemView);
        // The combat value uses a separate typeface, set once here rather than on every bind.
        binding.tvCombatEffectiveness.setTypeface(FontManager.getInstance().getIndustryTypeface());

        Point point = DensityUtil2.getScreenSize(getContext());
        int contentWidth = point.x;
        int spacingWidth = DensityUtil2.dpToPxInt(getContext(), 6);
        // Two cards share one screen row with 6dp between them. For example, a 1080px screen at
        // density 3 gives (1080 - 18) / 2 = 531px per card.
        int itemWidth = (contentWidth - spacingWidth) / 2;
        itemView.getLayoutParams().width = itemWidth;
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();
        // The shown flag lives on the bean, so the show event goes out once per bean even when the
        // view is rebound or scrolled back into sight.
        if (getData() != null && !getData().shown) {
            EventTracker.event("circle_record_show")
                    .page("circle")
                    .itemType("circleid").itemId(String.valueOf(getData().circleId))
                    .put("a1", String.valueOf(hasContent(getData().standings)))
                    .put("a2", String.valueOf(getData().standings.hasReadTag))
                    .commit();

            getData().shown = true;
        }
    }

    @Override
    public void onBindItemData(CircleRecordBean item) {
        super.onBindItemData(item);

        // Stores the item so that onContainerVisible can read it later.
        setData(item);

        // All three optional views are reset first because a recycled holder keeps the visibility
        // from its previous item.
        binding.viewRedDot.setVisibility(View.GONE);
        binding.llGenerateAchievements.setVisibility(View.GONE);
        binding.llContent.setVisibility(View.GONE);

        if (hasContent(item.standings)) {
            binding.llContent.setVisibility(View.VISIBLE);
            binding.tvRank.setText(item.standings.rankLevel);
            ImageUtil.loadImage(item.standings.rankLevelImg, binding.ivIcon);
            binding.tvCombatEffectiveness.setText(String.valueOf(item.standings.fighting));
            // A hasReadTag of 0 means unread, so the dot shows only for that value.
            binding.viewRedDot.setVisibility(item.standings.hasReadTag == 0 ? View.VISIBLE : View.GONE);
        } else {
            binding.llGenerateAchievements.setVisibility(View.VISIBLE);
        }

        CircleRecordClickListener listener = (CircleRecordClickListener) getListener();
        if (listener != null) {
            binding.flRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onStandingsClick(v, item.standings.standingsUrl, getLayoutPosition());

                    // The a2 value reads the dot's visibility before the dot is hidden below,
                    // giving 0 while unread and 1 otherwise.
                    EventTracker.event("circle_record_click")
                            .page("circle")
                            .itemType("circleid").itemId(String.valueOf(item.circleId))
                            .put("a1", String.valueOf(hasContent(item.standings)))
                            .put("a2", String.valueOf(binding.viewRedDot.getVisibility() == View.VISIBLE ? 0 : 1))
                            .commit();

                    // The dot is cleared only on screen; the bean's hasReadTag is left as it was.
                    binding.viewRedDot.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Standings count as present only when the rank text and rank image are both non-empty and
     * fighting is above zero. A fighting value of 0 alone switches the card to the prompt.
     */
    private boolean hasContent(GetResponse.ResponseStandings standings) {
        return !TextUtils.isEmpty(standings.rankLevel) && !TextUtils.isEmpty(standings.rankLevelImg) && standings.fighting > 0;
    }

    /**
     * Receives the standings URL and the adapter position when the card is tapped.
     */
    public interface CircleRecordClickListener {
        void onStandingsClick(View view, String standingsUrl, int position);
    }
}
