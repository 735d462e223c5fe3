/*
 * Binds one video post in the circle flow: its text, publish time, author avatar, name and
 * certification badges, like and answer counts, a cover sized by video orientation, and a top
 * marker. onCreateView looks up the views and computes a vertical window band, so it must run
 * before binding. start() asks the listener to play the post through onCoverClick only when the
 * whole cover lies inside that band. Clicks and detach go to an ItemActionListener, and the like
 * click passes the holder itself so the listener can refresh the button through bindLikeCount. A
 * show event is tracked once per post object, with the post's hidden flag marking it as reported.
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
import com.zalbemex.ping.ieuvideoplayer.pojo.VideoDetail;

import java.util.List;

import app.post.PostItem;
import app.post.VideoPostItem;
import ext.DensityUtil2;
import com.zalbemex.ping.im.adapter.CertificationAdapter;
import com.norrirel.adapter.model.IListModel;
import click.ClickBinder;
import stat.EventTracker;

public class FlowShortVideoItemViewHolder extends ItemViewHolder<VideoPostItem> implements PlayableViewHolder, LikeCountBinder {

    public static final int ITEM_LAYOUT = R.layout.layout_circle_flow_short_video_item;

    // 图片与遮罩
    private View mFlImage;
    private TextView mTvReleaseTime;
    private LinearLayout llNickname;
    private FrameLayout mFlCover;
    private ImageView mIvCoverImage;
    // 取值
    private int mTopHeight;
    private int mBottomHeight;
    private Point mScreenSize;

    private View mTvTopTips;

    private TextView tvContent;

    // 头像，昵称，认证标签
    private ImageView ivAvatar;
    private TextView tvNickName;
    private NGLineBreakLayout mLbCertification;
    private LinearLayout llAuthr;


    private TextView mTvGroupName;
    private TextView mLikeButton;
    private TextView mAnswerButton;


    /**
     * Callbacks the list listener must implement; onBindListItemEvent wires no clicks without it.
     */
    public interface ItemActionListener {

        void onGroupNameClick(View v, VideoPostItem data, int position);

        void onItemClick(View v, VideoPostItem data, int position);

        /**
         * detach view
         */
        void onItemDetached(View v, VideoPostItem data);

        /**
         * click avatar
         */
        void onAuthorClick(View v, VideoPostItem data, int position);


        /**
         * @param mFlcover this view cover player
         */
        void onCoverClick(View v, View mFlcover, VideoPostItem data, boolean needjumpdetail);

        /**
         * click like button
         */
        void onLikeClick(LikeCountBinder likeCountBinder, VideoPostItem data, int position);


        /**
         * 点击回答按钮
         */
        void onAnswerClick(View v, VideoPostItem data, int position);
    }

    public FlowShortVideoItemViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void bindLikeCount(PostItem post) {
        // 点赞逻辑
        if (post != null) {
            // A positive count is shown through CountFormatter, and zero or less shows the like
            // label. The selected state follows hasLike, and a null post leaves the button
            // unchanged.
            if (post.goodQuestionCount > 0) {
                String count = CountFormatter.format(post.goodQuestionCount);
                mLikeButton.setText(count);
            } else {
                mLikeButton.setText(R.string.post_question_action_like);
            }
            mLikeButton.setSelected(post.hasLike);
        }

    }

    private void bindAnswerCount(VideoPostItem post) {

        // Reads the wrapped post directly, so the item's post must be non-null. A count of zero or
        // less shows the answer label instead of a number.
        int answerCount = post.post.answerCount;

        if (answerCount > 0) {
            String value = CountFormatter.format(answerCount);
            mAnswerButton.setText(value);
        } else {
            mAnswerButton.setText(R.string.post_question_action_answer);
        }

    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();
        // post.hidden acts as an already-reported flag. The show event fires on the first
        // visibility of this post object only, and the flag is set at the end so later visibility
        // skips tracking.
        if (getData() != null && !getData().post.hidden) {
            PostAuthor author = getData().post.author;
            // Defaults used when the post has no author: uid 0 and not certified.
            long uid = 0;
            boolean isUserCertification = false;
            if (author != null) {
                uid = author.id;
                if (author.userCertificationImgUrl != null && !author.userCertificationImgUrl.isEmpty()) {
                    isUserCertification = true;
                }
            }

            EventTracker.track("circle_flow_item_show")
                    .setModule("circle")
                    .setActionType("circleid")
                    .setActionItem(String.valueOf(getData().post.groupId))
                    .put("ac_type2", "post_id")
                    .put("ac_item2", String.valueOf(getData().post.postId))
                    .put("game_id", String.valueOf(getData().post.viewType))
                    .put("type", String.valueOf(getData().post.position))
                    .put("a1", String.valueOf(getData().post.fromGroupId))
                    .put("a2", String.valueOf(uid))
                    .put("a3", String.valueOf(isUserCertification))
                    .put("a4", String.valueOf(getData().post.type))
                    .put("a5", String.valueOf(getData().post.isTop))
                    .put("position", String.valueOf(getLayoutPosition() + 1))
                    .commit();

            getData().post.hidden = true;
        }
    }

    @Override
    public void onCreateView(View view) {
        tvContent = $(R.id.tv_content);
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
        mScreenSize = DensityUtil2.getScreenSize(context);
        DensityUtil2.dpToPx(context, 15);

        // 取值
        int playerLayoutHeight =  context.getResources().getDimensionPixelSize(R.dimen.tool_bar_height) + DeviceInfo.getStatusBarHeight(context) + DensityUtil2.dpToPx(getContext(), 42);
        int coverlayoutheight = DeviceInfo.getDisplayHeight(context) + DeviceInfo.getStatusBarHeight(context) - DensityUtil2.dpToPx(getContext(), 46);
        mTopHeight = playerLayoutHeight;
        mBottomHeight = coverlayoutheight;


        mTvReleaseTime = $(R.id.tv_release_time);
        llNickname = $(R.id.ll_nickname);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detach is reported only to an ItemActionListener, with the post still bound at that
        // moment.
        if (getListener() instanceof ItemActionListener) {
            ItemActionListener listener = (ItemActionListener) getListener();
            listener.onItemDetached(itemView, getData());
        }
    }

    @Override
    public boolean start() {

        int topHeight = mTopHeight;
        int bottomHeight = mBottomHeight;
        int[] location = new int[2];
        // getLocationInWindow fills [x, y], and only y is compared against the band.
        mIvCoverImage.getLocationInWindow(location);
        int locationTop = location[1];

        // The cover's top must be at or below the top bound, and its top plus its height must not
        // pass the bottom bound. With bounds 206 and 1806 and a 555px cover, tops from 206 to 1251
        // are accepted.
        if (locationTop >= topHeight &&
                locationTop <= (bottomHeight - mIvCoverImage.getHeight())) {
            VideoPostItem videoPostItem = getData();
            if (videoPostItem != null) {
                ItemActionListener listener = ((ItemActionListener) getListener());
                if (listener != null) {
                    // needjumpdetail is true for this play request and false for a tap on the
                    // cover. true is returned only when the listener was asked to play.
                    listener.onCoverClick(itemView, mFlCover, videoPostItem, true);
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 设置内容
     */
    @Override
    public void onBindItemData(VideoPostItem videoPostItem) {
        super.onBindItemData(videoPostItem);
        setData(videoPostItem);

        StringBuilder sbContent = new StringBuilder();
        // Title and content are joined with no separator, and the view is hidden when both are
        // empty.
        if (!TextUtils.isEmpty(videoPostItem.post.title)) {
            sbContent.append(videoPostItem.post.title);
        }
        if (!TextUtils.isEmpty(videoPostItem.post.content)) {
            sbContent.append(videoPostItem.post.content);
        }

        if (TextUtils.isEmpty(sbContent.toString())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(sbContent.toString());
        }

        //发帖时间
        if (videoPostItem.post.publishTime > 0) {
            mTvReleaseTime.setVisibility(View.VISIBLE);
            mTvReleaseTime.setText(TimeFormatter.format(videoPostItem.post.publishTime));
        } else {
            mTvReleaseTime.setVisibility(View.GONE);
        }

        // 作者头像和昵称
        if (videoPostItem.post.author != null) {
            llAuthr.setVisibility(View.VISIBLE);
            ImageUtil.loadAvatar(videoPostItem.post.author.avatarUrl, ivAvatar, R.drawable.shape_round_avatar);
            // An empty name makes the nickname row INVISIBLE rather than GONE, so it keeps its
            // space inside the author row.
            if (!TextUtils.isEmpty(videoPostItem.post.author.name)) {
                tvNickName.setText(videoPostItem.post.author.name);
                llNickname.setVisibility(View.VISIBLE);
            } else {
                llNickname.setVisibility(View.INVISIBLE);
            }
        } else {
            llAuthr.setVisibility(View.GONE);
        }
        setUserCertification(videoPostItem);
        bindLikeCount(videoPostItem.post);

        // 回答相关
        bindAnswerCount(videoPostItem);


        // 视频封面
        if (videoPostItem.video != null) {
            mFlImage.setVisibility(View.VISIBLE);
            VideoDetail videoDetail = videoPostItem.video;

            // 横竖屏
            if (videoDetail.height > videoDetail.width) {
                mFlImage.getLayoutParams().width = DensityUtil2.dpToPx(getContext(), 216);
                mFlImage.getLayoutParams().height = DensityUtil2.dpToPx(getContext(), 288);
            } else {
                mFlImage.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                mFlImage.getLayoutParams().height = DensityUtil2.dpToPx(getContext(), 185);
            }


            ImageUtil.loadImage(videoDetail.coverUrl, mIvCoverImage, R.color.color_splitter_line);
        } else {
            mFlImage.setVisibility(View.GONE);
        }



        // 置顶图标显示
        mTvTopTips.setVisibility(videoPostItem.post.isTop ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindListItemEvent(final IListModel adapter, final int position, final VideoPostItem item, Object listener) {
        super.onBindListItemEvent(adapter, position, item, listener);
        // With any other listener type, no click handlers are bound on this pass.
        if (!(listener instanceof ItemActionListener)) {
            return;
        }
        final ItemActionListener listeners = ((ItemActionListener) listener);

        ClickBinder.bind(mFlCover, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // false marks a user tap, as opposed to the play request made from start().
                listeners.onCoverClick(itemView,mFlCover, item, false);
            }
        });

        ClickBinder.bind(llAuthr, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listeners.onAuthorClick(view, item, position);
            }
        });

        ClickBinder.bind(mTvGroupName, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listeners.onGroupNameClick(view, item, position);
            }
        });
        ClickBinder.bind(mLikeButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder is passed as the LikeCountBinder, so the listener can call
                // bindLikeCount with the updated post.
                listeners.onLikeClick(FlowShortVideoItemViewHolder.this, item, position);
            }
        });

        ClickBinder.bind(mAnswerButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listeners.onAnswerClick(view, item, position);
            }
        });

        // Whole-item click; the cover, author, group name, like and answer views get their own
        // handlers above.
        ClickBinder.bind(getView(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listeners.onItemClick(view, item, position);
            }
        });
    }


    /**
     * 设置用户认证列表，若为空则隐藏
     */
    private void setUserCertification(VideoPostItem data) {
        // A null author or an empty badge list hides the badge row. Otherwise a new
        // CertificationAdapter is set on every bind.
        List<String> certifications = data.post.author != null ? data.post.author.userCertificationImgUrl : null;
        if (certifications == null || certifications.isEmpty()) {
            mLbCertification.setVisibility(View.GONE);
        } else {
            mLbCertification.setVisibility(View.VISIBLE);
            mLbCertification.setAdapter(new CertificationAdapter(data.post.author.userCertificationImgUrl));
        }
    }

}
