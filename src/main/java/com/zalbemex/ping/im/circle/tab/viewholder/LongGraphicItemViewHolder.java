/*
 * Shows a post with at most one picture, the first of imageUrls, in the circle flow, reading views
 * through a generated view binding. onBindItemData fills title, time, author row, picture, a
 * #group# tag, top tip, certification and counts, and it sends an image-show event on every bind
 * that has a picture. onContainerVisible sends the item-show event once per post, using hidden as
 * the already-sent flag. onBindListItemEvent wires clicks to a LongGraphicItemListener and uses
 * its getTabType to show or hide the info tag.
 */
package com.zalbemex.ping.im.circle.tab.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.util.CountFormatter;
import app.util.TimeFormatter;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.im.databinding.LayoutCircleFlowLongGraphicItemBinding;
import com.zalbemex.ping.im.circle.tab.flow.LikeCountBinder;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.post.dto.PostAuthor;

import java.util.ArrayList;
import java.util.List;

import ext.DensityUtil;

import app.post.PostItem;

import click.ClickBinder;
import com.zalbemex.ping.im.adapter.CertificationAdapter;
import adapter.ItemAdapter;
import com.norrirel.adapter.model.IListModel;
import stat.EventTracker;

public class LongGraphicItemViewHolder extends ItemViewHolder<PostItem> implements LikeCountBinder {
    public static final int ITEM_LAYOUT = R.layout.layout_circle_flow_long_graphic_item;

    /**
     * Created once from itemView in the constructor and reused for every bind.
     */
    private final LayoutCircleFlowLongGraphicItemBinding binding;

    public LongGraphicItemViewHolder(View itemView) {
        super(itemView);
        binding = LayoutCircleFlowLongGraphicItemBinding.bind(itemView);
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();
        // hidden marks that the show event was already sent, so later visibility callbacks skip
        // it.
        if (getData() == null || getData().hidden) {
            return;
        }

        PostAuthor author = getData().author;
        // With no author, the event reports authorId 0 and hasCertification false.
        long authorId = 0;
        boolean hasCertification = false;
        if (author != null) {
            authorId = author.id;
            if(author.userCertificationImgUrl != null && !author.userCertificationImgUrl.isEmpty()) {
                hasCertification = true;
            }
        }
        EventTracker.event("circle_flow_item_show")
                .setModule("circle")
                .setAcType("circleid")
                .setAcItem(String.valueOf(getData().groupId))
                .add("ac_type2", "post_id")
                .add("ac_item2", String.valueOf(getData().postId))
                .add("game_id", String.valueOf(getData().viewType))
                .add("type", String.valueOf(getData().position))
                .add("a1", String.valueOf(getData().fromGroupId))
                .add("a2", String.valueOf(authorId))
                .add("a3", String.valueOf(hasCertification))
                .add("a4", String.valueOf(getData().type))
                .add("a5", String.valueOf(getData().isTop))
                .add("position", String.valueOf(getLayoutPosition()+1))
                .commit();
        getData().hidden = true;
    }

    @Override
    public void onBindItemData(PostItem data) {
        super.onBindItemData(data);
        setData(data);

        if (TextUtils.isEmpty(data.title)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(data.title);
        }

        if (data.publishTime > 0) {
            binding.tvReleaseTime.setVisibility(View.VISIBLE);
            binding.tvReleaseTime.setText(TimeFormatter.format(data.publishTime));
        } else {
            binding.tvReleaseTime.setVisibility(View.GONE);
        }

        if (data.author != null) {
            binding.llAuthr.setVisibility(View.VISIBLE);
            ImageUtil.loadCircleImage(data.author.avatarUrl, binding.ivAvatar, R.drawable.shape_round_avatar);
            if (!TextUtils.isEmpty(data.author.name)) {
                binding.tvNickName.setText(data.author.name);
                binding.llNickname.setVisibility(View.VISIBLE);
            } else {
                binding.llNickname.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.llAuthr.setVisibility(View.GONE);
        }

        // A null or empty image list removes the picture frame and sends no image event.
        if (data.imageUrls == null || data.imageUrls.isEmpty()) {
            binding.flImage.setVisibility(View.GONE);
        } else {
            binding.flImage.setVisibility(View.VISIBLE);
            // Tags the image view with 0, the index of the only picture shown.
            binding.ivImage.setTag(0);
            // Loads the first URL with 5dp rounded corners.
            ImageUtil.loadRoundImage(data.imageUrls.get(0), binding.ivImage, R.drawable.shape_rectangle, DensityUtil.dpToPxFloat(getContext(), 5));
            // Unlike the item-show event, this is not gated by hidden and fires on every bind that
            // has a picture.
            pictureShowsTheStatisticalPoints(data, 1);
        }

        if (!TextUtils.isEmpty(data.fromGroupName)) {
            binding.tvGroupName.setVisibility(View.VISIBLE);
            String tvString = data.fromGroupName;
            // Example: a 12-character name becomes its first 9 characters plus "...". A name of
            // exactly 10 characters is kept whole, and either result is then wrapped in '#'.
            if (tvString.length() > 10) {
                tvString = tvString.substring(0, 9) + "...";
            }
            tvString = "#" + tvString + "#";
            binding.tvGroupName.setText(tvString);
        } else {
            binding.tvGroupName.setVisibility(View.GONE);
        }

        binding.tvTopTips.setVisibility(data.isTop ? View.VISIBLE : View.GONE);

        setUserCertification(data);

        bindLikeCount(data);

        bindAnswerCount(data);
    }

    /**
     * position is the 1-based index of the picture; this holder always passes 1.
     */
    private void pictureShowsTheStatisticalPoints(PostItem data, int position) {
        EventTracker.event("circle_flow_image_show")
                .setModule("circle")
                .setAcType("circleid")
                .setAcItem(String.valueOf(data.groupId))
                .add("ac_type2", "post_id")
                .add("ac_item2", String.valueOf(data.postId))
                .add("game_id", String.valueOf(data.viewType))
                .add("type", String.valueOf(data.position))
                .add("position", String.valueOf(position))
                .add("a4", String.valueOf(data.type))
                .commit();
    }

    @Override
    public void onBindListItemEvent(IListModel adapter, int position, PostItem data, Object listener) {
        super.onBindListItemEvent(adapter, position, data, listener);
        // Handlers capture this bind's data and position and are bound only for a
        // LongGraphicItemListener.
        if (listener instanceof LongGraphicItemListener) {
            LongGraphicItemListener listener1 = (LongGraphicItemListener) listener;
            ClickBinder.bind(binding.llAuthr, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener1.onAuthorClick(v, data, position);
                }
            });

            ClickBinder.bind(binding.tvGroupName, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener1.onGroupNameClick(v, data, position);
                }
            });

            ClickBinder.bind(binding.btnLike, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the holder over as LikeCountBinder so the listener can re-render the
                    // like button through bindLikeCount.
                    listener1.onLikeClick(LongGraphicItemViewHolder.this, data, position);
                }
            });

            ClickBinder.bind(binding.btnAnswer, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener1.onAnswerClick(v, data, position);
                }
            });

            ClickBinder.bind(binding.llIntelligenceItem, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener1.onIntelligenceClick(v, data, position);
                }
            });

            ClickBinder.bind(binding.ivImage, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The post may have no images while the handler is still bound, so the click
                    // is ignored then.
                    if (data.imageUrls == null || data.imageUrls.isEmpty()) {
                        return;
                    }

                    // Only the first picture is shown, so both lists hold one element and the
                    // start index is 0.
                    List<String> urls = new ArrayList<>();
                    urls.add(data.imageUrls.get(0));

                    List<ImageView> imageViews = new ArrayList<>();
                    imageViews.add(binding.ivImage);

                    listener1.onImageClick(imageViews, data, urls, 0, position);
                }
            });
            // The info tag is visible only when the listener's tab type is 1.
            binding.tvInfoTag.setVisibility(listener1.getTabType() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void bindLikeCount(PostItem post) {
        // A null post leaves the button unchanged. Otherwise the text shows the formatted count or
        // the like label, and the selected state follows hasLike.
        if (post != null) {
            if (post.goodQuestionCount > 0) {
                String likeString = CountFormatter.format(post.goodQuestionCount);
                binding.btnLike.setText(likeString);
            } else {
                binding.btnLike.setText(R.string.post_question_action_like);
            }
            binding.btnLike.setSelected(post.hasLike);
        }
    }

    private void bindAnswerCount(PostItem data) {
        if (data.answerCount > 0) {
            String answerString = CountFormatter.format(data.answerCount);
            binding.btnAnswer.setText(answerString);
        } else {
            binding.btnAnswer.setText(R.string.post_question_action_answer);
        }
    }

    private void setUserCertification(PostItem data) {
        // The badge row hides when there is no author or the certification URL is null or empty.
        if(data.author == null || data.author.userCertificationImgUrl == null || data.author.userCertificationImgUrl.isEmpty()) {
            binding.lbCertification.setVisibility(View.GONE);
        } else {
            binding.lbCertification.setVisibility(View.VISIBLE);
            binding.lbCertification.setAdapter(new CertificationAdapter(data.author.userCertificationImgUrl));
        }
    }

    /**
     * Receives every click from this holder, and getTabType controls the info tag.
     */
    public interface LongGraphicItemListener {

        void onAuthorClick(View view, PostItem data, int position);
        void onGroupNameClick(View view, PostItem data, int position);

        void onLikeClick(LikeCountBinder binder, PostItem question, int position);

        void onImageClick(List<ImageView> imageViews, PostItem data, List<String> imageUrlList, int index, int position);

        void onAnswerClick(View view, PostItem data, int position);

        void onIntelligenceClick(View view, PostItem data, int position);

        int getTabType();
    }
}
