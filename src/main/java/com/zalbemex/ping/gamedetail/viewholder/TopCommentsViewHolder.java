/*
 * Renders one top comment: author avatar and nickname, formatted publish time, the body in an
 * expandable text view, a grading source line and, when a translation exists, a button switching
 * between original and translated text. The original-or-translated choice lives on the comment via
 * isOriginal and setOriginal, so it survives rebinding, while each text's expanded state lives on
 * the holder and resets for a different comment. Exposure, translate and expand actions each log
 * an event tagged with game id and comment id.
 */
package com.zalbemex.ping.gamedetail.viewholder;

import com.norrirel.adapter.model.IListModel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.TimeFormatter;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedetail.pojo.GameCommentInfo;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.uikit.textview.ExpandableTextView;

import ext.DensityUtil2;

import adapter.ItemAdapter;

import stat.EventTracker;

public class TopCommentsViewHolder extends ItemViewHolder<GameCommentInfo> {
    public static final int ITEM_LAYOUT = R.layout.layout_top_comments;

    private ImageView ivAvatar;
    private TextView tvNickName;
    private TextView tvTime;
    private ExpandableTextView tvComments;
    private TextView tvTranslation;
    private ExpandableTextView tvTranslationText;
    private TextView tvSource;
    private int etvWidth;
    /**
     * Expand state of the original text, kept and reset the same way as translationTextState.
     */
    private boolean originalState;
    /**
     * Expand state is held on the holder for the comment in stateItem. Each expand or shrink flips
     * it, and it is passed back as 1 or 0 on the next bind; another comment starts collapsed.
     */
    private boolean translationTextState;
    private GameCommentInfo stateItem;

    /**
     * Logs the translate event; it runs on a tap that switches to the translation and also on each
     * bind that shows one.
     */
    private void oneKeyTranslationClick() {
        EventTracker.createEvent("game_comment_translate_click").setItemType("game_id").setItemId(String.valueOf(getData().getGameId()))
                .add("ac_type2", "comment_id").add("ac_item2", String.valueOf(getData().getCommentId()))
                .commit();
    }

    /**
     * Logs an expand event named for whichever text is showing, original or translation, judged by
     * the data's isOriginal flag at tap time.
     */
    private void expandButtonClick() {
        if (getData() == null) {
            return;
        }
        String status;
        if (getData().isOriginal()) {
            status = "game_comment_original_expand_click";
        } else {
            status = "game_comment_translation_expand_click";
        }
        EventTracker.createEvent(status).setItemType("game_id").setItemId(String.valueOf(getData().getGameId()))
                .add("ac_type2", "comment_id").add("ac_item2", String.valueOf(getData().getCommentId()))
                .commit();
    }

    public TopCommentsViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();
        // hasShow on the comment makes this fire once per comment object, not each time the row
        // becomes visible.
        if (getData() != null && !getData().isHasShow()) {
            EventTracker.createEvent("game_comment_show").setItemType("game_id").setItemId(String.valueOf(getData().getGameId()))
                    .add("ac_type2", "comment_id").add("ac_item2", String.valueOf(getData().getCommentId()))
                    .commit();
            getData().setHasShow(true);
        }
    }

    @Override
    public void onCreateView(View itemView) {
        ivAvatar = $(R.id.iv_avatar);
        tvNickName = $(R.id.tv_nick_name);
        tvTime = $(R.id.tv_time);
        tvComments = $(R.id.tv_comments);
        tvTranslation = $(R.id.tv_translation);
        tvSource = $(R.id.tv_source);
        tvTranslationText = $(R.id.tv_translation_text);
        tvTranslation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData() == null) {
                    return;
                }
                // The tap flips isOriginal: from the original it hides the body, shows the
                // translation and logs the translate event; otherwise it reverses that. The button
                // then reads txt_translate on the original and txt_translate_back on the
                // translation.
                boolean original = getData().isOriginal();
                boolean newState = !original;
                if (original) {
                    tvComments.setVisibility(View.GONE);
                    tvTranslationText.setVisibility(View.VISIBLE);
                    oneKeyTranslationClick();
                } else {
                    tvComments.setVisibility(View.VISIBLE);
                    tvTranslationText.setVisibility(View.GONE);
                }
                tvTranslation.setText(getContext().getString(newState ? R.string.txt_translate : R.string.txt_translate_back));
                getData().setOriginal(newState);
            }
        });
    }

    @Override
    public void onBindListItemData(IListModel adapter, int position, GameCommentInfo item) {
        super.onBindListItemData(adapter, position, item);
        setData(item);
        // Compared by reference: rebinding the same comment keeps both expand states, while any
        // other comment starts with both collapsed.
        if (stateItem != item) {
            stateItem = item;
            originalState = false;
            translationTextState = false;
        }
        if (item.getAuthor() != null) {
            ImageUtil.loadAvatar(item.getAuthor().getAvatarUrl(), ivAvatar, R.drawable.shape_round_avatar);
            tvNickName.setText(TextUtils.isEmpty(item.getAuthor().getNickname()) ? "" : item.getAuthor().getNickname());
        }
        tvTime.setText(TimeFormatter.formatTime(item.getPublishTime()));
        // The text width is computed once per holder as screen width minus 31 dp, e.g. a 1080 px
        // screen at 3x density gives about 1080 - 93 = 987 px.
        if (etvWidth == 0) {
            etvWidth = DensityUtil2.getScreenSize(getContext()).x - DensityUtil2.dpToPx(getContext(), 31.0f);
        }
        //评论原文
        tvComments.setTag(position);
        // Listeners are replaced on each bind; expand or shrink only flips the holder flag, and
        // only expanding logs an event.
        tvComments.setExpandListener(new ExpandableTextView.ExpandListener() {
            @Override
            public void onExpand(ExpandableTextView view) {
                originalState = !originalState;
                expandButtonClick();
            }

            @Override
            public void onShrink(ExpandableTextView view) {
                originalState = !originalState;
            }
        });
        // The flag goes in as 1 for expanded or 0 for collapsed, restoring the state after
        // recycling.
        tvComments.updateForRecyclerView(item.getContent(), etvWidth, originalState ? 1 : 0);

        //翻译原文
        tvTranslationText.setTag(position);
        tvTranslationText.setExpandListener(new ExpandableTextView.ExpandListener() {
            @Override
            public void onExpand(ExpandableTextView view) {
                translationTextState = !translationTextState;
                expandButtonClick();
            }

            @Override
            public void onShrink(ExpandableTextView view) {
                translationTextState = !translationTextState;
            }
        });
        //评分来源
        if (!TextUtils.isEmpty(item.getResourceName())) {
            // With a resource name the source line uses the source_of_grading template; otherwise
            // it is cleared so a recycled row shows no leftover source.
            tvSource.setText(String.format(getContext().getResources().getString(R.string.source_of_grading),
                    String.valueOf(item.getResourceName())));
        } else {
            tvSource.setText("");
        }
        //适配是否翻译
        if (TextUtils.isEmpty(item.getTranslatedContent())) {
            // With no translated text the toggle is hidden and the original body always shows,
            // whatever isOriginal says.
            tvTranslation.setVisibility(View.GONE);
            tvComments.setVisibility(View.VISIBLE);
            tvTranslationText.setVisibility(View.GONE);
        } else {
            tvTranslation.setVisibility(View.VISIBLE);
            // The translation text is only refreshed when it exists; visibility then follows
            // isOriginal, so the choice made with the toggle survives a rebind.
            tvTranslationText.updateForRecyclerView(item.getTranslatedContent(), etvWidth, translationTextState ? 1 : 0);
            if (!item.isOriginal()) {
                tvComments.setVisibility(View.GONE);
                tvTranslationText.setVisibility(View.VISIBLE);
                oneKeyTranslationClick();
            } else {
                tvComments.setVisibility(View.VISIBLE);
                tvTranslationText.setVisibility(View.GONE);
            }
            tvTranslation.setText(getContext().getString(item.isOriginal() ? R.string.txt_translate : R.string.txt_translate_back));
        }
    }
}
