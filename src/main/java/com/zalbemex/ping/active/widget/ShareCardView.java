/*
 * setData fills the card from an ActiveInfo: the period shows start and end times as dates, three
 * fixed slots show the first three prizes and hide the rest, and the rule link shows only when
 * there is an introduce URL. The layout is inflated with this vertical LinearLayout as its parent.
 */
package com.zalbemex.ping.active.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbemex.biubiu.databinding.LayoutShareCardBinding;
import com.zalbemex.boom.R;
import com.zalbemex.ping.active.pojo.ActiveInfo;
import com.zalbemex.ping.active.pojo.ActivePrize;
import com.zalbemex.ping.image.util.ImageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.navigation.PageNavigator;

/**
 * The share activity card: title, period, up to three prizes (image, install condition and how
 * many are left today) and the rule link. The invite button is looked up by the dialog that
 * holds the card.
 */
public class ShareCardView extends LinearLayout {

    private final LayoutShareCardBinding binding;

    public ShareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = LayoutShareCardBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setData(final ActiveInfo activeInfo) {
        binding.tvTitle.setText(activeInfo.title);
        // startTime and endTime are taken as epoch milliseconds and formatted in the device's
        // default time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        binding.tvTime.setText(getContext().getString(R.string.start_active_time,
                format.format(new Date(activeInfo.startTime)), format.format(new Date(activeInfo.endTime))));
        View[] cards = {binding.llMonthCard, binding.llSeasonCard, binding.llYearCard};
        ImageView[] images = {binding.ivImgFirst, binding.ivImgSecond, binding.ivImgThird};
        TextView[] conditions = {binding.tvConditionFirst, binding.tvConditionSecond, binding.tvConditionThird};
        TextView[] tips = {binding.tvTipsFirst, binding.tvTipsSecond, binding.tvTipsThird};
        // Slots are matched to prizes by index: with two prizes, slot three is hidden, and prizes
        // past the third are never shown.
        for (int i = 0; i < cards.length; i++) {
            boolean has = i < activeInfo.activePrizes.size();
            cards[i].setVisibility(has ? VISIBLE : GONE);
            images[i].setVisibility(has ? VISIBLE : GONE);
            conditions[i].setVisibility(has ? VISIBLE : GONE);
            tips[i].setVisibility(has ? VISIBLE : GONE);
            if (has) {
                ActivePrize prize = activeInfo.activePrizes.get(i);
                ImageUtil.loadImage(prize.smallImgUrl, images[i]);
                conditions[i].setText(prize.conditionDesc);
                // Math.max keeps the count from going negative when more were granted than the
                // limit; for example, a limit of 3 with 4 granted shows 0.
                tips[i].setText(getContext().getString(R.string.start_active_prize_left,
                        Math.max(0, prize.dayGrantLimit - prize.dayHadGrantCount)));
            }
        }
        binding.tvRule.setVisibility(TextUtils.isEmpty(activeInfo.introduceUrl) ? GONE : VISIBLE);
        // The listener holds the passed activeInfo and reads its introduceUrl at click time, so
        // later changes to that object's URL take effect.
        binding.tvRule.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PageNavigator.openPageByName(activeInfo.introduceUrl);
            }
        });
    }
}
