/*
 * Shows a video post in the circle flow: title, release time, author row, certification badges,
 * like and answer counts, a 16:9 cover and a top tip. As a PlayableViewHolder, start() allows
 * autoplay only when the cover lies inside a vertical window band computed in onCreateView, then
 * hands playback to the listener with isAutoPlay true. Tapping the cover makes the same call with
 * false. onContainerVisible sends one show event per post and uses post.hidden as the already-sent
 * flag. Clicks are wired in onBindListItemEvent to a FlowVideoItemListener, which also receives
 * onViewDetached.
 */
package com.zalbemex.ping.im.circle.tab.viewholder;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.CountFormatter;
import app.util.DeviceInfo;
import app.util.TimeFormatter;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.im.circle.tab.flow.LikeCountBinder;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.post.dto.PostAuthor;
import com.zalbemex.ping.videoplayer.PlayableViewHolder;

import java.util.List;

import ext.DensityUtil;

import app.post.PostItem;
import app.post.VideoPostItem;

import click.ClickBinder;
import com.zalbemex.ping.im.adapter.CertificationAdapter;
import com.norrirel.adapter.model.IListModel;
import stat.EventTracker;

/**
 * Implements LikeCountBinder, so a listener can re-render the like button after changing the like
 * state.
 */
public class FlowVideoItemViewHolder extends ItemViewHolder<VideoPostItem> implements PlayableViewHolder, LikeCountBinder {
    public static final int ITEM_LAYOUT = R.layout.layout_circle_flow_video_item;

    private ImageView ivAvatar;
    private TextView tvNickName;
    private NGLineBreakLayout mLbCertification;
    private View mFlImage;

    private LinearLayout llAuthr;
    private TextView mTvGroupName;
    private TextView mLikeButton;
    private TextView mAnswerButton;
    private LinearLayout llNickname;

    private TextView tvTitle;
    private TextView mTvReleaseTime;

    /**
     * Lowest window y the cover's top may have for start() to play, so the whole cover stays above
     * this bound.
     */
    private int mBottomHeight;
    /**
     * Highest window y the cover's top must reach, measured below the toolbar, the status bar and
     * 42dp more.
     */
    private int mTopHeight;
    private Point mScreenSize;

    private FrameLayout mFlCover;
    private ImageView mIvCoverImage;
    private View mTvTopTips;

    public FlowVideoItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onCreateView(View itemView) {
        tvTitle = $(R.id.tv_title);

        //头像
        ivAvatar = $(R.id.iv_avatar);
        tvNickName = $(R.id.tv_nick_name);
        mLbCertification = $(R.id.lb_certification);
        llAuthr = $(R.id.ll_authr);

        mTvGroupName = $(R.id.tv_group_name);
        mLikeButton = $(R.id.btn_like);
        mAnswerButton = $(R.id.btn_answer);

        mFlImage = $(R.id.fl_image);
        mFlCover = $(R.id.fl_cover);
        mIvCoverImage = $(R.id.iv_cover_image);
        mTvTopTips = $(R.id.tv_top_tips);

        Context context = getContext();
        mScreenSize = DensityUtil.getScreenSize(context);
        int padding = DensityUtil.dpToPx(context, 15);
        // The cover spans the screen width minus 15dp padding on each side.
        int imageWidth = mScreenSize.x - padding * 2;
        ViewGroup.LayoutParams layoutParams = mIvCoverImage.getLayoutParams();
        // 0.5625 is 9/16, so the cover is 16:9. Example: a 1080px screen at density 3 gives
        // padding 45, width 990 and height 556 after truncation.
        layoutParams.height = (int) (imageWidth * 0.5625f);

        // Top bound = toolbar height + status bar height + 42dp.
        mTopHeight = context.getResources().getDimensionPixelSize(R.dimen.tool_bar_height)
                + DeviceInfo.getStatusBarHeight(context)
                + DensityUtil.dpToPx(getContext(), 42);

        // Bottom bound = display height + status bar height − 46dp.
        mBottomHeight = DeviceInfo.getDisplayHeight(context)
                + DeviceInfo.getStatusBarHeight(context)
                - DensityUtil.dpToPx(getContext(), 46);

        mTvReleaseTime = $(R.id.tv_release_time);
        llNickname = $(R.id.ll_nickname);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Reports the detach with the current data only when the listener is a
        // FlowVideoItemListener.
        if(getListener() instanceof FlowVideoItemListener) {
            FlowVideoItemListener listener = (FlowVideoItemListener) getListener();
            listener.onViewDetached(itemView, getData());
        }
    }

    @Override
    public boolean start() {
        // getLocationInWindow fills x and y in window coordinates, and index 1 holds y.
        int[] mLocation = new int[2];
        mIvCoverImage.getLocationInWindow(mLocation);
        // Example: top 300, bottom 2000 and cover height 556 mean play is allowed only for a y
        // from 300 to 1444, so the cover lies wholly inside the band.
        if (mLocation[1] >= mTopHeight && mLocation[1] <= mBottomHeight - mIvCoverImage.getHeight() && getData() != null) {
            //播放
            VideoPostItem data = getData();
            FlowVideoItemListener flowVideoItemListener = (FlowVideoItemListener) getListener();
            if (flowVideoItemListener != null) {
                flowVideoItemListener.onVideoPlay(itemView, mFlCover, data, true);
                // True only when a listener started playback. In every other case the result is
                // false.
                return true;
            }
        }
        return false;
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();
        // post.hidden works as the "show event already sent" flag, so each post is logged at most
        // once.
        if (getData() == null || getData().post.hidden) {
            return;
        }

        PostAuthor author = getData().post.author;
        // Without an author, the event carries authorId 0 and hasCertification false.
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
                .setAcItem(String.valueOf(getData().post.groupId))
                .add("ac_type2", "post_id")
                .add("ac_item2", String.valueOf(getData().post.postId))
                .add("game_id", String.valueOf(getData().post.viewType))
                .add("type", String.valueOf(getData().post.position))
                .add("a1", String.valueOf(getData().post.fromGroupId))
                .add("a2", String.valueOf(authorId))
                .add("a3", String.valueOf(hasCertification))
                .add("a4", String.valueOf(getData().post.type))
                .add("a5", String.valueOf(getData().post.isTop))
                .add("position", String.valueOf(getLayoutPosition()+1))
                .commit();
        getData().post.hidden = true;
    }

    @Override
    public void onBindItemData(VideoPostItem data) {
        super.onBindItemData(data);
        setData(data);

        // Binding assumes data and data.post are non-null.
        if (TextUtils.isEmpty(data.post.title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(data.post.title);
        }

        // A publishTime of zero or less hides the release time.
        if (data.post.publishTime > 0) {
            mTvReleaseTime.setVisibility(View.VISIBLE);
            mTvReleaseTime.setText(TimeFormatter.format(data.post.publishTime));
        } else {
            mTvReleaseTime.setVisibility(View.GONE);
        }

        if (data.post.author != null) {
            llAuthr.setVisibility(View.VISIBLE);
            ImageUtil.loadCircleImage(data.post.author.avatarUrl, ivAvatar, R.drawable.shape_round_avatar);
            if (!TextUtils.isEmpty(data.post.author.name)) {
                tvNickName.setText(data.post.author.name);
                llNickname.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the nickname space reserved, while a missing author removes the
                // whole author row.
                llNickname.setVisibility(View.INVISIBLE);
            }
        } else {
            llAuthr.setVisibility(View.GONE);
        }

        setUserCertification(data);
        bindLikeCount(data.post);
        bindAnswerCount(data);

        // The cover frame appears only when the post has a video; otherwise the whole image area
        // is removed.
        if(data.video != null) {
            mFlImage.setVisibility(View.VISIBLE);

            if (data.video != null) {
                ImageUtil.loadImage(data.video.coverUrl, mIvCoverImage, R.color.color_splitter_line);
            }
        } else {
            mFlImage.setVisibility(View.GONE);
        }

        mTvTopTips.setVisibility(data.post.isTop ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindListItemEvent(IListModel adapter, int position, VideoPostItem data, Object listener) {
        super.onBindListItemEvent(adapter, position, data, listener);
        // Every handler captures this bind's data and position; nothing is bound unless the
        // listener is a FlowVideoItemListener.
        if (listener instanceof FlowVideoItemListener) {
            final FlowVideoItemListener flowVideoItemListener = (FlowVideoItemListener) listener;
            ClickBinder.bind(mFlCover, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A manual tap starts playback with isAutoPlay false, while start() passes
                    // true.
                    flowVideoItemListener.onVideoPlay(itemView, mFlCover, data, false);
                }
            });

            ClickBinder.bind(llAuthr, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flowVideoItemListener.onAuthorClick(v, data, position);
                }
            });

            ClickBinder.bind(mTvGroupName, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flowVideoItemListener.onGroupNameClick(v, data, position);
                }
            });

            ClickBinder.bind(mLikeButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the holder itself as the LikeCountBinder so the listener can call
                    // bindLikeCount after changing the like.
                    flowVideoItemListener.onLikeClick(FlowVideoItemViewHolder.this, data, position);
                }
            });
            ClickBinder.bind(mAnswerButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flowVideoItemListener.onAnswerClick(v, data, position);
                }
            });

            // The whole item view opens the post through onItemClick.
            ClickBinder.bind(getView(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flowVideoItemListener.onItemClick(v, data, position);
                }
            });
        }
    }

    @Override
    public void bindLikeCount(PostItem post) {
        // A null post changes nothing. A count above zero shows the formatted number, otherwise
        // the like label is shown, and the selected state mirrors hasLike.
        if (post != null) {
            if (post.goodQuestionCount > 0) {
                String likeString = CountFormatter.format(post.goodQuestionCount);
                mLikeButton.setText(likeString);
            } else {
                mLikeButton.setText(R.string.post_question_action_like);
            }
            mLikeButton.setSelected(post.hasLike);
        }
    }

    private void bindAnswerCount(VideoPostItem data) {
        // A positive answer count shows the formatted number; zero or less shows the answer label.
        if (data.post.answerCount > 0) {
            String answerString = CountFormatter.format(data.post.answerCount);
            mAnswerButton.setText(answerString);
        } else {
            mAnswerButton.setText(R.string.post_question_action_answer);
        }
    }

    private void setUserCertification(VideoPostItem data) {
        // The badge row hides when there is no author or the certification URL is null or empty.
        if(data.post.author == null || data.post.author.userCertificationImgUrl == null || data.post.author.userCertificationImgUrl.isEmpty()) {
            mLbCertification.setVisibility(View.GONE);
        } else {
            mLbCertification.setVisibility(View.VISIBLE);
            mLbCertification.setAdapter(new CertificationAdapter(data.post.author.userCertificationImgUrl));
        }
    }

    /**
     * Receives every click, play and detach event from this holder; start() casts getListener to
     * this type.
     */
    public interface FlowVideoItemListener {

        void onAuthorClick(View view, VideoPostItem data, int position);
        void onGroupNameClick(View view, VideoPostItem data, int position);
        void onLikeClick(LikeCountBinder binder, VideoPostItem data, int position);
        void onAnswerClick(View view, VideoPostItem data, int position);
        void onVideoPlay(View itemView, View view, VideoPostItem data, boolean isAutoPlay);
        void onViewDetached(View itemView, VideoPostItem data);
        void onItemClick(View view, VideoPostItem data, int position);
    }
}
