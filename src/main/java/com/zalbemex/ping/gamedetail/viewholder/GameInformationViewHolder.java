/*
 * Renders a game's extra information in up to three sections: an HTML background description, a
 * release/production line and play tips, each hidden when its text is empty. The two long sections
 * use `ExpandableTextView`. Their expanded state is kept in boolean fields, flipped by the expand
 * and shrink callbacks, and handed back to `updateForRecyclerView` on each bind. After an expand,
 * URL spans in the text are swapped for `LinkSpan`, so taps reach the `LinkListener` taken from
 * the holder's listener in `onBindItemEvent` instead of opening the link directly. Show events are
 * logged once per data object through its `hasShow` flag.
 */
package com.zalbemex.ping.gamedetail.viewholder;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedetail.pojo.GameAdditionalInformation;
import com.zalbemex.ping.uikit.textview.ExpandableTextView;

import ext.DensityUtil2;

import stat.EventTracker;

/**
 * 游戏详情的游戏个人信息
 *
 */
public class GameInformationViewHolder extends ItemViewHolder<GameAdditionalInformation> implements ExpandableTextView.ExpandListener {

    public static final int ITEM_LAYOUT = R.layout.layout_game_information;

    /**
     * Computed once, on the first bind: screen width minus 56dp. On a 1080 px screen where 56dp
     * comes to 168 px this gives 912 px, and every later bind reuses it.
     */
    private int etvWidth;

    private ExpandableTextView tvBackgroundDescription;  //游戏简介
    private TextView tvReleaseProductionDescription;  //发行制作
    private ExpandableTextView tvPlayTipsDescription;  //玩法提示
    private View llRelease;
    private View llBackgroundDescription;
    private View llPlayTips;
    private View viewLineOne;
    private View viewLineTwo;

    /**
     * Stays null until `onBindItemEvent` runs, which is why each use is null-checked.
     */
    private LinkListener mOnItemClickListener;  //链接点击

    public GameInformationViewHolder(View itemView) {
        super(itemView);
    }

    public interface LinkListener {

        void onLinkClick(String url);

        void onShrink();
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();
        if (getData() != null && !getData().isHasShow()) {
            EventTracker.event("game_set_background_show").acType("game_id").acItem(String.valueOf(getData().getGameId())).commit();
            EventTracker.event("game_release_show").acType("game_id").acItem(String.valueOf(getData().getGameId())).commit();
            EventTracker.event("game_play_tips_show").acType("game_id").acItem(String.valueOf(getData().getGameId())).commit();
            getData().setHasShow(true);
        }
    }

    @Override
    public void onCreateView(View view) {
        tvBackgroundDescription = $(R.id.tv_background_description);
        tvReleaseProductionDescription = $(R.id.tv_release_production_description);
        tvPlayTipsDescription = $(R.id.tv_play_tips_description);
        llRelease = $(R.id.ll_release);
        llBackgroundDescription = $(R.id.ll_background_description);
        llPlayTips = $(R.id.ll_play_tips);
        viewLineOne = $(R.id.view_line_one);
        viewLineTwo = $(R.id.view_line_two);
    }

    /**
     * Starts false, so the first expand callback sets it to true. Each expand or shrink of the
     * matching view flips it, and binding passes it as 1 when true and 0 when false.
     */
    private boolean backgroundState;
    private boolean playTipsState;
    // 埋点
    private void gameIntroductionClick(boolean isExpansion) {
        // Both expandable sections log the same event names, so the event does not say which
        // section was toggled.
        EventTracker.event(isExpansion ? "game_introduction_expansion" : "game_introduction_shrink").acType("game_id").acItem(String.valueOf(getData().getGameId())).commit();
    }

    // 拦截点击事件
    public class LinkSpan extends ClickableSpan {

        public Context context;
        public String url;

        public LinkSpan(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onLinkClick(url);
            }
        }

    }

    /**
     * Sets `LinkMovementMethod` first, so clickable spans receive taps. It returns without
     * changing the text when the text is not `Spannable` or holds no `URLSpan`.
     */
    private void interceptHyperLink(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            // Span positions are read from the original text. The builder copy carries the same
            // spans at the same ranges, so those offsets apply to it unchanged.
            Spannable sp = (Spannable) textView.getText();
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
            if (urlSpans.length == 0) {
                return;
            }
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            for (URLSpan urlSpan : urlSpans) {
                String url = urlSpan.getURL();
                LinkSpan linkSpan = new LinkSpan(getContext(), url);
                style.setSpan(linkSpan, sp.getSpanStart(urlSpan),
                        sp.getSpanEnd(urlSpan), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Removing the `URLSpan` from the copy leaves `LinkSpan` as the only handler for
                // that range.
                style.removeSpan(urlSpan);
            }
            textView.setText(style);
        }
    }


    @Override
    public void onExpand(ExpandableTextView view) {
        if (view == tvBackgroundDescription) {
            backgroundState = !backgroundState;
        } else if (view == tvPlayTipsDescription) {
            playTipsState = !playTipsState;
        }
        // Posting delays the span swap until after this callback returns, so it works on whatever
        // text the view holds at that point.
        view.post(new Runnable() {
            @Override
            public void run() {
                interceptHyperLink(view);
            }
        });
        gameIntroductionClick(true);
    }

    @Override
    public void onShrink(ExpandableTextView view) {
        if (view == tvBackgroundDescription) {
            backgroundState = !backgroundState;
        } else if (view == tvPlayTipsDescription) {
            playTipsState = !playTipsState;
        }
        // Only shrinking notifies the listener. Expanding logs an event but does not call it.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onShrink();
        }
        gameIntroductionClick(false);
    }

    private SpannableStringBuilder backgroundSpanned;
    private SpannableStringBuilder playTipsSpanned;

    @Override
    public void onBindItemData(GameAdditionalInformation data) {
        super.onBindItemData(data);
        setData(data);

        if (etvWidth == 0) {
            etvWidth = DensityUtil2.getScreenSize(getContext()).x - DensityUtil2.dpToPx(getContext(), 56);
        }

        //背景介绍
        if (TextUtils.isEmpty(data.getGameDesc())) {
            llBackgroundDescription.setVisibility(View.GONE);
        } else {
            llBackgroundDescription.setVisibility(View.VISIBLE);
            // The layout position is stored on the view as a tag.
            tvBackgroundDescription.setTag(getLayoutPosition());
            tvBackgroundDescription.setExpandListener(this);

            // The spanned text is built on the first bind of this holder and reused on later
            // binds.
            if(null == backgroundSpanned) {
                backgroundSpanned = new SpannableStringBuilder();
                backgroundSpanned.append(getContext().getString(R.string.game_info_title_space));
                // `Html.fromHtml` treats raw newlines as whitespace, so they are turned into `<br
                // />` to keep the line breaks. The result is prefixed with the same title-space
                // string as the other sections.
                backgroundSpanned.append(Html.fromHtml(data.getGameDesc().replace("\n", "<br />")));
            }

            tvBackgroundDescription.updateForRecyclerView(backgroundSpanned, etvWidth, backgroundState ? 1 : 0);
        }

        // 发行制作
        if (TextUtils.isEmpty(data.getManufacture())) {
            llRelease.setVisibility(View.GONE);
        } else {
            llRelease.setVisibility(View.VISIBLE);
            String space = getContext().getString(R.string.game_info_title_space);
            String text = space + data.getManufacture();
            tvReleaseProductionDescription.setText(text);
        }

        // 玩法提示
        if (TextUtils.isEmpty(data.getGameGuide())) {
            llPlayTips.setVisibility(View.GONE);
            viewLineTwo.setVisibility(View.GONE);
        } else {
            llPlayTips.setVisibility(View.VISIBLE);
            viewLineTwo.setVisibility(View.VISIBLE);
            tvPlayTipsDescription.setTag(getLayoutPosition());
            tvPlayTipsDescription.setExpandListener(this);

            if(null == playTipsSpanned) {
                playTipsSpanned = new SpannableStringBuilder();
                playTipsSpanned.append(getContext().getString(R.string.game_info_title_space));
                // Unlike the background text, the play tips are appended as plain text and not
                // parsed as HTML.
                playTipsSpanned.append(data.getGameGuide());
            }
            tvPlayTipsDescription.updateForRecyclerView(playTipsSpanned, etvWidth, playTipsState ? 1 : 0);
        }

        // The first divider is hidden only when both the description and the play tips are empty.
        // The release line alone does not keep it visible.
        if (TextUtils.isEmpty(data.getGameGuide()) && TextUtils.isEmpty(data.getGameDesc())) {
            viewLineOne.setVisibility(View.GONE);
        } else {
            viewLineOne.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBindItemEvent(GameAdditionalInformation data, Object listener) {
        super.onBindItemEvent(data, listener);
        // The listener passed in must be a `LinkListener` or null. Any other type makes this cast
        // throw a `ClassCastException`.
        mOnItemClickListener = (LinkListener) getListener();
    }
}
