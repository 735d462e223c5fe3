/*
 * Shows one circle's post feed as a paged, multi-type list with inline video, likes, and clicks
 * that open detail, profile and gallery pages. initView reads the circle id, slot position and
 * flow type from the arguments, then calls loadData for the first page; the load-more footer calls
 * loadNextData for later pages, and both fill the shared mModel that the adapter is built over.
 * Item listeners route taps to the private open and like helpers, each of which records a tracking
 * event. EventBus2 messages and framework notifications carry scroll direction, refresh requests
 * and sort changes between this list and the rest of the circle page.
 */
package com.zalbemex.ping.im.circle.tab.flow;

import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.boom.R;
import com.zalbemex.ping.im.circle.CircleVideoListBaseFragment;
import com.zalbemex.ping.im.circle.tab.CircleTabModel;
import com.zalbemex.ping.im.circle.tab.viewholder.FlowItemViewHolder;
import com.zalbemex.ping.im.circle.tab.viewholder.FlowShortVideoItemViewHolder;
import com.zalbemex.ping.im.circle.tab.viewholder.FlowVideoItemViewHolder;
import com.zalbemex.ping.im.circle.tab.viewholder.LongGraphicItemViewHolder;
import com.zalbemex.ping.im.circle.tab.weight.InnerRecyclerView;
import com.zalbemex.ping.im.post.PostModel;
import com.zalbemex.ping.image.api.ImageApi;
import com.zalbemex.ping.image.model.pojo.GameImage;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreListener;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.kennyc.view.MultiStateView;
import com.zalbemex.ping.videoplayer.core.MediaPlayerCore;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import account.login.LoginHelper;
import adapter.ItemAdapter;
import app.navigation.BundleValues;
import app.navigation.PageNavigator;
import app.post.PostItem;
import app.post.VideoPostItem;
import app.timing.TimedIndex;
import app.timing.TimedRegion;
import callback.ResultCallback2;
import content.ContentView;
import eventbus.EventBus2;
import ext.AnimInfoHelper;
import rx.Subscriber;
import rx.functions.Action1;
import scheduler.SchedulerProvider;
import service.ServiceLocator;
import stat.EventTracker;
import timing.TimedCount;
import timing.TimedFlag;
import ui.adapter.MultiTypeAdapter;

/**
 * Fragment for a circle's flow tab, with four item layouts keyed 1 to 4: plain posts, long graphic
 * posts, info videos and short videos. It relies on the base class for the media player manager,
 * the mIsCover flag and the video view helpers.
 */
@TrackIgnore
public class FlowListFragment extends CircleVideoListBaseFragment {

    /**
     * Built in initRecyclerView over mModel, so anything that clears or fills mModel feeds this
     * adapter.
     */
    private RecyclerViewAdapter<TypeEntry> mAdapter;
    /**
     * Nested scrolling is turned off on it in initRecyclerView. It is returned from
     * getRecyclerView for the base class to use.
     */
    private InnerRecyclerView mRecyclerView;
    /**
     * Paging footer. Its has-more, no-more and error states are set from the callbacks of loadData
     * and loadNextData.
     */
    private LoadMoreView mLoadMoreView;
    /**
     * Found in initView before the first load, because loadData's callbacks use it to show content
     * or the empty state.
     */
    private AGStateLayout mStateLayout;
    /**
     * Holds the list entries, paging state, circle id, and the sort and flow types sent to the
     * server. Both loaders read and write it.
     */
    private CircleTabModel mModel = new CircleTabModel();
    /**
     * Used for like and unlike requests when the post type is 1 or 4.
     */
    private PostModel mPostModel = new PostModel();
    /**
     * Used for like and unlike requests for every other post type.
     */
    private InfoModel mInfoModel = new InfoModel();
    /**
     * Last direction posted by the scroll listener. It starts at -1, the below-threshold value, so
     * the first small scroll posts nothing.
     */
    private int mLastScrollDirection = -1;
    /**
     * Read from the "circle_id" argument, or zero if absent. Incoming events are filtered on it,
     * and outgoing events are tagged with it.
     */
    private long mCircleId;
    /**
     * This fragment's slot, read from the "position" argument. A TimedRegion reload only applies
     * when its width equals this value.
     */
    private int mPosition;
    /**
     * Read from the "flow_type" argument. It is passed as the second argument of loadData on the
     * first load and on TimedRegion reloads, and the long graphic holder reads it through
     * getTabType.
     */
    private int flowType;

    /**
     * Toggles the like on a post. If hasLike is set it sends an unlike, otherwise a like. Type 1
     * and 4 posts go through mPostModel and all others through mInfoModel. The post is only
     * changed on success: hasLike flips and goodQuestionCount is replaced by the server count, so
     * a failed request leaves the item as it was and only shows the error message as a toast.
     */
    private void giveALike(final LikeCountBinder binder, final PostItem post, int position) {
        if (post.hasLike) {
            // Type 1 or 4 goes to the post model. For example, a liked type 4 post calls
            // publishDislike, and a liked type 2 post calls publishCommentType.
            if (post.type == 1 || post.type == 4) {
                mPostModel.publishDislike(post.postId, new ResultCallback2<Integer>() {
                    @Override
                    public void onResult(Integer count) {
                        // State flips only here, after the server answers, so a fast double tap
                        // can send two requests built from the same hasLike value.
                        post.hasLike = false;
                        post.goodQuestionCount = count;
                        // The binder can be null, for example when the row was recycled. Then only
                        // the model changes, and the new count shows at the next bind.
                        if (binder != null) {
                            binder.bindLikeCount(post);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        NGToast.showToast(msg);
                    }
                });
            } else {
                mInfoModel.publishCommentType(post.postId, new ResultCallback2<Integer>() {
                    @Override
                    public void onResult(Integer count) {
                        post.hasLike = false;
                        post.goodQuestionCount = count;
                        if (binder != null) {
                            binder.bindLikeCount(post);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        NGToast.showToast(msg);
                    }
                });
            }
        } else {
            if (post.type == 1 || post.type == 4) {
                mPostModel.publishLikeAction(post.postId, new ResultCallback2<Integer>() {
                    @Override
                    public void onResult(Integer count) {
                        post.hasLike = true;
                        post.goodQuestionCount = count;
                        if (binder != null) {
                            binder.bindLikeCount(post);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        NGToast.showToast(msg);
                    }
                });
            } else {
                mInfoModel.publishLikeType(post.postId, new ResultCallback2<Integer>() {
                    @Override
                    public void onResult(Integer count) {
                        post.hasLike = true;
                        post.goodQuestionCount = count;
                        if (binder != null) {
                            binder.bindLikeCount(post);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        NGToast.showToast(msg);
                    }
                });
            }
        }
    }

    /**
     * Called by the like taps of all four item types. The like request runs only through
     * LoginHelper.runIfLoggedIn, but the tracking event below sits outside that runnable, so it is
     * recorded on every tap, whether or not the user is logged in or the request succeeds.
     */
    private void handleLike(final LikeCountBinder binder, final PostItem post, final int position) {
        LoginHelper.runIfLoggedIn(new Runnable() {
            @Override
            public void run() {
                giveALike(binder, post, position);
            }
        });
        // The position is sent one-based, so the first row reports "1". The same field layout is
        // used by every tracking event in this class.
        EventTracker.newEvent("circle_flow_likes_clicked").setCategory("circle").setType("circleid").setItem(String.valueOf(post.groupId))
                .add("ac_type2", "post_id")
                .add("ac_item2", String.valueOf(post.postId))
                .add("game_id", String.valueOf(post.viewType)).add("type", String.valueOf(post.position))
                .add("position", String.valueOf((position + 1)))
                .add("a4", String.valueOf(post.type))
                .commit();
    }

    /**
     * Fetches the next page when the load-more footer asks for it, and appends the page to mModel
     * without clearing it. Results are handled on the UI scheduler because they change views.
     */
    private void loadNextData() {
        mModel.loadNextFlowList().observeOn(SchedulerProvider.getInstance().ui()).subscribe(new Subscriber<List<TypeEntry>>() {
            @Override
            public void onNext(List<TypeEntry> typeEntries) {
                // A null or empty page ends paging, whatever getHasMore says. A non-empty page
                // leaves the footer in has-more or no-more state according to the model.
                if (typeEntries != null && !typeEntries.isEmpty()) {
                    mModel.addAll(typeEntries);
                    if (mModel.getHasMore()) {
                        mLoadMoreView.showHasMoreStatus();
                    } else {
                        mLoadMoreView.showNoMoreStatus();
                    }
                } else {
                    mLoadMoreView.showNoMoreStatus();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On error the footer shows its error layout with an empty message, and nothing is
                // appended.
                mLoadMoreView.showLoadMoreErrorStatus("");
            }
        });
    }

    /**
     * Opens the page named by the post's replyLink, the answer or comment view, then records a
     * comment click.
     */
    private void openAnswerPostDetail(PostItem post, int position){
        PageNavigator.openPageByName(post.replyLink);
        EventTracker.newEvent("circle_flow_comment_clicked").setCategory("circle").setType("circleid").setItem(String.valueOf(post.groupId))
                .add("ac_type2", "post_id")
                .add("ac_item2", String.valueOf(post.postId))
                .add("game_id", String.valueOf(post.viewType)).add("type", String.valueOf(post.position))
                .add("position", String.valueOf((position + 1)))
                .add("a4", String.valueOf(post.type))
                .commit();
    }

    /**
     * Answer tap on an info video (item type 3). It opens the info video detail screen with the
     * current playback position, so the video can continue there, and passes replyLink as "url",
     * where a plain item tap passes detailLink. Items without a video do nothing and record
     * nothing.
     */
    private void openAnswerVideoInfoDetail(VideoPostItem videoPostItem, int position){
        if (videoPostItem.video == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("informationId", videoPostItem.post.postId);
        bundle.putString("video_url", videoPostItem.video.videoResource.videoUrl);
        bundle.putLong("video_id", videoPostItem.video.id);
        bundle.putString("cover", videoPostItem.video.coverUrl);
        bundle.putString("title", videoPostItem.post.title);
        // The base class computes this from the item's live player, which lets the detail screen
        // resume from the same point.
        bundle.putInt("position", getVideoCurrentPosition(videoPostItem));
        bundle.putString("url", videoPostItem.post.replyLink);
        bundle.putString("fragment_section_name", "video");
        PageNavigator.navigateWithBundle("com.zalbemex.ping.gameinfo.video.detail.InfoVideoDetailFragment", bundle);
        EventTracker.newEvent("circle_flow_comment_clicked").setCategory("circle").setType("circleid").setItem(String.valueOf(videoPostItem.post.groupId))
                .add("ac_type2", "post_id")
                .add("ac_item2", String.valueOf(videoPostItem.post.postId))
                .add("game_id", String.valueOf(videoPostItem.post.viewType)).add("type", String.valueOf(videoPostItem.post.position))
                .add("position", String.valueOf((position + 1)))
                .add("a4", String.valueOf(videoPostItem.post.type))
                .commit();
    }

    /**
     * Answer tap on a short video (item type 4). It opens the replyLink page by name instead of
     * building a bundle. Like the other video helpers, it returns early when the item has no
     * video.
     */
    private void openAnswerVideoPostDetail(VideoPostItem videoPostItem, int position){
        if (videoPostItem.video == null) {
            return;
        }
        PageNavigator.openPageByName(videoPostItem.post.replyLink);
        EventTracker.newEvent("circle_flow_comment_clicked").setCategory("circle").setType("circleid").setItem(String.valueOf(videoPostItem.post.groupId))
                .add("ac_type2", "post_id")
                .add("ac_item2", String.valueOf(videoPostItem.post.postId))
                .add("game_id", String.valueOf(videoPostItem.post.viewType)).add("type", String.valueOf(videoPostItem.post.position))
                .add("position", String.valueOf((position + 1)))
                .add("a4", String.valueOf(videoPostItem.post.type))
                .commit();
    }


    /**
     * Records a group-name click for any item type, with fromGroupId added as "a1". A null item is
     * skipped.
     */
    private void openGroup(PostItem postItem, int position) {
        if (postItem != null) {
            long fromGroupId = postItem.fromGroupId;
            EventTracker.newEvent("circle_flow_group_clicked").setCategory("circle").setType("circleid").setItem(String.valueOf(postItem.groupId))
                    .add("ac_type2", "post_id")
                    .add("ac_item2", String.valueOf(postItem.postId))
                    .add("game_id", String.valueOf(postItem.viewType)).add("type", String.valueOf(postItem.position))
                    .add("a1", String.valueOf(fromGroupId))
                    .add("position", String.valueOf((position + 1)))
                    .commit();
        }
    }

    /**
     * Opens the author's profile by uid and records the click. Posts without an author do nothing,
     * not even tracking.
     */
    private void openUserPage(PostItem postItem, int position) {
        if (postItem.author != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("uid", postItem.author.id);
            PageNavigator.navigateWithBundle("com.zalbemex.ping.mine.MineFragment", bundle);
            EventTracker.newEvent("circle_flow_user_avatar_clicked").setCategory("circle").setType("circleid").setItem(String.valueOf(postItem.groupId))
                    .add("ac_type2", "post_id")
                    .add("ac_item2", String.valueOf(postItem.postId))
                    .add("game_id", String.valueOf(postItem.viewType)).add("type", String.valueOf(postItem.position))
                    .add("position", String.valueOf((position + 1)))
                    .add("a4", String.valueOf(postItem.type))
                    .commit();
        }
    }

    /**
     * Item tap on an info video (item type 3). It builds the same bundle as
     * openAnswerVideoInfoDetail but with detailLink as "url", and records an item click instead of
     * a comment click.
     */
    private void openVideoInfoDetail(VideoPostItem videoPostItem, int position) {
        if (videoPostItem.video == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("informationId", videoPostItem.post.postId);
        bundle.putString("video_url", videoPostItem.video.videoResource.videoUrl);
        bundle.putLong("video_id", videoPostItem.video.id);
        bundle.putString("cover", videoPostItem.video.coverUrl);
        bundle.putString("title", videoPostItem.post.title);
        bundle.putInt("position", getVideoCurrentPosition(videoPostItem));
        // This is the one field that differs from the answer variant, which passes replyLink.
        bundle.putString("url", videoPostItem.post.detailLink);
        bundle.putString("fragment_section_name", "video");
        PageNavigator.navigateWithBundle("com.zalbemex.ping.gameinfo.video.detail.InfoVideoDetailFragment", bundle);
        EventTracker.newEvent("circle_flow_item_clicked").setCategory("circle").setType("circleid").setItem(String.valueOf(videoPostItem.post.groupId))
                .add("ac_type2", "post_id")
                .add("ac_item2", String.valueOf(videoPostItem.post.postId))
                .add("game_id", String.valueOf(videoPostItem.post.viewType)).add("type", String.valueOf(videoPostItem.post.position))
                .add("position", String.valueOf((position + 1)))
                .add("a4", String.valueOf(videoPostItem.post.type))
                .commit();
    }

    /**
     * Item tap on a short video (item type 4). It opens the detailLink page by name. Items without
     * a video are ignored.
     */
    private void openVideoPostDetail(VideoPostItem videoPostItem, int position) {
        if (videoPostItem.video == null) {
            return;
        }
        PageNavigator.openPageByName(videoPostItem.post.detailLink);
        EventTracker.newEvent("circle_flow_item_clicked").setCategory("circle").setType("circleid").setItem(String.valueOf(videoPostItem.post.groupId))
                .add("ac_type2", "post_id")
                .add("ac_item2", String.valueOf(videoPostItem.post.postId))
                .add("game_id", String.valueOf(videoPostItem.post.viewType)).add("type", String.valueOf(videoPostItem.post.position))
                .add("position", String.valueOf((position + 1)))
                .add("a4", String.valueOf(videoPostItem.post.type))
                .commit();
    }

    /**
     * Adds a suffix to the base page name, chosen by getFlowType(), which returns the model's sort
     * type.
     */
    @Override
    public String getPageStatName() {
        String pageStatName = super.getPageStatName();

        // Values 1, 2 and 3 add "_all", "_good" and "_info". For example, a base name "circle"
        // with value 2 gives "circle_good". Any other value keeps the base name unchanged.
        switch (getFlowType()) {
            case 1:
                pageStatName += "_all";
                break;
            case 2:
                pageStatName += "_good";
                break;
            case 3:
                pageStatName += "_info";
                break;
        }

        return pageStatName;
    }

    @Override
    public void initRecyclerView() {
        // Builds the list. It registers one holder and listener per item type 1 to 4, wraps them
        // in the adapter over mModel, adds the load-more footer, and adds a scroll listener that
        // posts direction changes.
        mRecyclerView = (InnerRecyclerView) $(R.id.recycler_view);
        // Scrolling is left to the enclosing container, as InnerRecyclerView is embedded in it.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MultiTypeAdapter<TypeEntry> multiTypeAdapter = new MultiTypeAdapter<>(
                new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
                    @Override
                    public int getItemType(ItemAdapter<TypeEntry> adapter, int position) {
                        // Each entry reports its own type, which must be one of the four
                        // registered keys below.
                        return adapter.getItem(position).getItemType();
                    }
                }
        );
        multiTypeAdapter.addItemTypeWithListener(1, FlowItemViewHolder.ITEM_LAYOUT, FlowItemViewHolder.class,
                new FlowItemViewHolder.FlowItemActionListener() {
                    @Override
                    public void onGroupNameClick(View v, PostItem postItem, int position) {
                        openGroup(postItem, position);
                    }

                    @Override
                    public void onLikeClick(LikeCountBinder binder, PostItem postItem, int position) {
                        handleLike(binder, postItem, position);
                    }

                    @Override
                    public void onAuthorClick(View v, PostItem postItem, int position) {
                        openUserPage(postItem, position);
                    }

                    @Override
                    public void onPictureClick(List<ImageView> imageViews, PostItem postItem, List<String> pictureList, int position, int pos) {
                        openGalleryFragment(imageViews, postItem, pictureList, position, pos);
                    }

                    @Override
                    public void onIntelligenceClick(View view, PostItem postItem, int position) {
                        // An intelligence tap opens the post's detailLink directly and records it
                        // as an item click.
                        PageNavigator.openPageByName(postItem.detailLink);
                        EventTracker.newEvent("circle_flow_item_clicked").setCategory("circle").setType("circleid").setItem(String.valueOf(postItem.groupId))
                                .add("ac_type2", "post_id")
                                .add("ac_item2", String.valueOf(postItem.postId))
                                .add("game_id", String.valueOf(postItem.viewType)).add("type", String.valueOf(postItem.position))
                                .add("position", String.valueOf((position + 1)))
                                .add("a4", String.valueOf(postItem.type))
                                .commit();
                    }

                    @Override
                    public void onAnswerClick(View view, PostItem postItem, int position) {
                        openAnswerPostDetail(postItem, position);
                    }
                }
        );
        multiTypeAdapter.addItemTypeWithListener(2, LongGraphicItemViewHolder.ITEM_LAYOUT, LongGraphicItemViewHolder.class,
                new LongGraphicItemViewHolder.LongGraphicItemListener() {
                    @Override
                    public void onGroupNameClick(View v, PostItem postItem, int position) {
                        openGroup(postItem, position);
                    }

                    @Override
                    public void onLikeClick(LikeCountBinder binder, PostItem postItem, int position) {
                        handleLike(binder, postItem, position);
                    }

                    @Override
                    public void onAuthorClick(View v, PostItem postItem, int position) {
                        openUserPage(postItem, position);
                    }

                    @Override
                    public void onImageClick(List<ImageView> imageViews, PostItem postItem, List<String> pictureList, int position, int pos) {
                        openGalleryFragment(imageViews, postItem, pictureList, position, pos);
                    }

                    @Override
                    public void onIntelligenceClick(View view, PostItem postItem, int position) {
                        PageNavigator.openPageByName(postItem.detailLink);
                        EventTracker.newEvent("circle_flow_item_clicked").setCategory("circle").setType("circleid").setItem(String.valueOf(postItem.groupId))
                                .add("ac_type2", "post_id")
                                .add("ac_item2", String.valueOf(postItem.postId))
                                .add("game_id", String.valueOf(postItem.viewType)).add("type", String.valueOf(postItem.position))
                                .add("position", String.valueOf((position + 1)))
                                .add("a4", String.valueOf(postItem.type))
                                .commit();
                    }

                    @Override
                    public int getTabType() {
                        // Lets the long graphic holder change its layout by the flowType argument
                        // of this fragment.
                        return flowType;
                    }

                    @Override
                    public void onAnswerClick(View view, PostItem postItem, int position) {
                        openAnswerPostDetail(postItem, position);
                    }
                }
        );
        multiTypeAdapter.addItemTypeWithListener(3, FlowVideoItemViewHolder.ITEM_LAYOUT, FlowVideoItemViewHolder.class,
                new FlowVideoItemViewHolder.FlowVideoItemListener() {
                    @Override
                    public void onVideoPlay(View itemView, View coverView, VideoPostItem videoPostItem, boolean isplay) {
                        if (videoPostItem == null || videoPostItem.video == null) {
                            return;
                        }
                        // The player is found by its class-name tag within this row only, so a
                        // player in another row does not count here.
                        MediaPlayerCore mediaPlayerCore = (MediaPlayerCore) itemView.findViewWithTag(MediaPlayerCore.class.getName());
                        if (mediaPlayerCore != null) {
                            // When the holder reports an auto-play request and the manager is
                            // already auto-playing, the running player is left alone.
                            if (isplay && mMediaPlayerManager.isAutoPlay()) {
                                return;
                            }
                            mMediaPlayerManager.resumePlayer();
                            coverView.setVisibility(View.GONE);
                            return;
                        }
                        // Uses the cover's measured size, so the player covers exactly the cover
                        // area. Before layout this is 0 by 0.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(coverView.getMeasuredWidth(), coverView.getMeasuredHeight());
                        addVideoViewAndStart(coverView, layoutParams, videoPostItem.post.title, videoPostItem,
                                videoPostItem.video.aliyunVideoId, isplay, videoPostItem.post.postId);
                    }

                    @Override
                    public void onViewDetached(View view, VideoPostItem videoPostItem) {
                        // Only removes the shared video view if this row holds it, so a row
                        // scrolling off does not stop a video playing in another row.
                        Object mediaPlayerCore = view.findViewWithTag(MediaPlayerCore.class.getName());
                        if (mediaPlayerCore != null) {
                            removeVideoView();
                        }
                        if (videoPostItem.video != null) {
                            // Resetting complete makes the video count as unfinished when the row
                            // is bound again.
                            videoPostItem.video.complete = false;
                        }
                    }

                    @Override
                    public void onGroupNameClick(View v, VideoPostItem videoPostItem, int position) {
                        openGroup(videoPostItem.post, position);
                    }

                    @Override
                    public void onAuthorClick(View v, VideoPostItem videoPostItem, int position) {
                        openUserPage(videoPostItem.post, position);
                    }

                    @Override
                    public void onItemClick(View view, VideoPostItem videoPostItem, int position) {
                        openVideoInfoDetail(videoPostItem, position);
                    }

                    @Override
                    public void onAnswerClick(View view, VideoPostItem videoPostItem, int position) {
                        openAnswerVideoInfoDetail(videoPostItem, position);
                    }

                    @Override
                    public void onLikeClick(LikeCountBinder binder, VideoPostItem videoPostItem, int position) {
                        handleLike(binder, videoPostItem.post, position);
                    }
                }
        );
        multiTypeAdapter.addItemTypeWithListener(4, FlowShortVideoItemViewHolder.ITEM_LAYOUT, FlowShortVideoItemViewHolder.class,
                new FlowShortVideoItemViewHolder.ItemActionListener() {
                    @Override
                    public void onCoverClick(View itemView, View coverView, VideoPostItem videoPostItem, boolean isplay) {
                        if (videoPostItem == null || videoPostItem.video == null) {
                            return;
                        }
                        MediaPlayerCore mediaPlayerCore = (MediaPlayerCore) itemView.findViewWithTag(MediaPlayerCore.class.getName());
                        if (mediaPlayerCore != null) {
                            if (isplay && mMediaPlayerManager.isAutoPlay()) {
                                return;
                            }
                            mMediaPlayerManager.resumePlayer();
                            coverView.setVisibility(View.GONE);
                            return;
                        }
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(coverView.getMeasuredWidth(), coverView.getMeasuredHeight());
                        addVideoViewAndStart(coverView, layoutParams, videoPostItem.post.title, videoPostItem,
                                videoPostItem.video.aliyunVideoId, isplay, videoPostItem.post.postId);
                    }

                    @Override
                    public void onItemDetached(View view, VideoPostItem videoPostItem) {
                        Object mediaPlayerCore = view.findViewWithTag(MediaPlayerCore.class.getName());
                        if (mediaPlayerCore != null) {
                            removeVideoView();
                        }
                        if (videoPostItem.video != null) {
                            videoPostItem.video.complete = false;
                        }
                    }

                    @Override
                    public void onGroupNameClick(View v, VideoPostItem videoPostItem, int position) {
                        openGroup(videoPostItem.post, position);
                    }

                    @Override
                    public void onAuthorClick(View v, VideoPostItem videoPostItem, int position) {
                        openUserPage(videoPostItem.post, position);
                    }

                    @Override
                    public void onItemClick(View view, VideoPostItem videoPostItem, int position) {
                        // Short videos open their detailLink page, where item type 3 opens the
                        // info video screen.
                        openVideoPostDetail(videoPostItem, position);
                    }

                    @Override
                    public void onAnswerClick(View view, VideoPostItem videoPostItem, int position) {
                        openAnswerVideoPostDetail(videoPostItem, position);
                    }

                    @Override
                    public void onLikeClick(LikeCountBinder binder, VideoPostItem videoPostItem, int position) {
                        handleLike(binder, videoPostItem.post, position);
                    }
                }
        );
        // The adapter takes mModel as its data, so clear and addAll in the loaders change what
        // this list shows.
        mAdapter = new RecyclerViewAdapter<>(getContext(), mModel, multiTypeAdapter, this);
        mRecyclerView.setAdapter(mAdapter);
        // The footer's listener is the only caller of loadNextData.
        mLoadMoreView = LoadMoreView.createDefault(mAdapter, mRecyclerView, new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadNextData();
            }
        });
        mLoadMoreView.setLoadingResId(R.layout.layout_circle_flow_more_loading);
        mLoadMoreView.setNoMoreResId(R.layout.layout_circle_flow_no_more);
        mLoadMoreView.setErrorResId(R.layout.layout_circle_flow_more_error);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The system touch slop in pixels, used as a dead zone so small movements report -1.
            public int scaledTouchSlope = ViewConfiguration.get(getContext()).getScaledTouchSlop();

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //上滑为0，下滑为1，未超过滑动阈值为-1
                int scrollDir = dy > scaledTouchSlope ? 0 : (dy < -scaledTouchSlope ? 1 : -1);
                // Posts only on a change. With a slop of 24, the dy values 30, 40, 5 and -30 give
                // 0, 0, -1 and 1, so three events are posted, for 0, -1 and 1.
                if (scrollDir != mLastScrollDirection) {
                    EventBus2.getDefault().post(new TimedIndex(mCircleId, scrollDir));
                }
                mLastScrollDirection = scrollDir;
            }
        });
    }

    @Override
    public void initView() {
        // Reads the arguments, sets the circle id on the model, finds the state layout, starts the
        // first load, and subscribes to reload requests. The circle id and the state layout are
        // set before loadData, because the request and its callbacks use them.
        super.initView();
        setStatusBarLightMode(false);
        mCircleId = BundleValues.getLongOrZero(getBundleArguments(), "circle_id");
        mPosition = BundleValues.getIntOrZero(getBundleArguments(), "position");
        mModel.setCircleId(mCircleId);
        mStateLayout = (AGStateLayout) $(R.id.state_view);
        flowType = BundleValues.getIntOrZero(getBundleArguments(), "flow_type");
        // First load with sort type 2 and the argument's flow type.
        loadData(2, flowType);
        // addSubscription ties this subscription to the fragment, so reload requests stop with it.
        addSubscription(EventBus2.getDefault().toObservable(TimedRegion.class).subscribe(new Action1<TimedRegion>() {
            @Override
            public void call(TimedRegion tag) {
                if (tag == null) {
                    return;
                }
                // Ignores requests for another circle. Here the event's timestamp field carries a
                // circle id.
                if (tag.timestamp != mCircleId) {
                    return;
                }
                // Only events whose height is 0 are reload requests. Others are skipped.
                if (tag.height != 0) {
                    return;
                }
                // The width selects which tab reloads. Only the fragment whose slot position
                // matches acts on it.
                if (mPosition == tag.width) {
                    // A visible tab reloads at once, and a hidden one waits a second.
                    if (getUserVisibleHint()) {
                        // Passes the model's flow type as the sort type and this fragment's
                        // flowType as the flow type.
                        loadData(mModel.getFlowType(), flowType);
                    } else {
                        // The state layout is used only as a handler to post the delayed task.
                        mStateLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The fragment may have been detached during the delay. isAdded
                                // prevents loading into a dead fragment.
                                if (isAdded()) {
                                    loadData(mModel.getFlowType(), flowType);
                                }
                            }
                        }, 1000);
                    }
                }
            }
        }));
    }

    /**
     * Reloads the list from the first page. A non-empty result replaces the model contents, shows
     * the content state, sets the footer from getHasMore and scrolls to the top. Every successful
     * response, even an empty one, then posts a TimedFlag carrying the model's post-button flag.
     */
    public void loadData(int sortType, int flowType) {
        mModel.refreshFlowList(sortType, flowType)
                .observeOn(SchedulerProvider.getInstance().ui()).subscribe(new Subscriber<List<TypeEntry>>() {
            @Override
            public void onNext(List<TypeEntry> data) {
                // A null or empty result only shows the empty state. The model is not cleared, and
                // the footer keeps its state.
                if (data == null || data.isEmpty()) {
                    showEmptyState();
                } else {
                    // Clears before adding, so a refresh replaces rows instead of adding to them.
                    mModel.clear();
                    mStateLayout.showContentState();
                    mModel.addAll(data);
                    if (mModel.getHasMore()) {
                        mLoadMoreView.showHasMoreStatus();
                    } else {
                        mLoadMoreView.showNoMoreStatus();
                    }
                    // Returns to the top so the refreshed first page is in view.
                    mRecyclerView.scrollToPosition(0);
                }
                // Sent after every non-error response, so listeners learn whether the post button
                // may be shown for this circle.
                EventBus2.getDefault().post(new TimedFlag(mCircleId, mModel.getAllowPostBtnShow()));
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows the same empty view as an empty result, and no TimedFlag
                // is posted.
                showEmptyState();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so onNotify receives publish results for this
        // fragment's whole lifetime.
        FrameworkFacade.getInstance().getEnvironment().registerNotification("msg_group_post_publish", this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate. Without it, the environment would keep notifying a
        // destroyed fragment.
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("msg_group_post_publish", this);
    }

    @Override
    public void onNotify(GundamEvent event) {
        super.onNotify(event);
        String messageType = event.messageName;
        if (messageType.equals("msg_group_post_publish")) {
            boolean result = event.bundleData.getBoolean("result");
            long circleId = event.bundleData.getLong("circle_id");
            // All three conditions must hold: a true result, the same circle, and a model sort
            // type of 1. Other tabs and circles ignore the publish.
            if (result && circleId == mCircleId && getFlowType() == 1) {
                // getFlowType() is 1 here, so this sends sort type 2 and flow type 1.
                loadData(2, getFlowType());
                EventBus2.getDefault().post(new TimedCount(mCircleId, 2));
            }
        }
    }

    @Override
    public void onPageBackground() {
        super.onPageBackground();
        if (mMediaPlayerManager != null) {
            mMediaPlayerManager.pausePlayer();
        }
    }

    @Override
    public void onPageForeground() {
        super.onPageForeground();
        // Auto-play resumes only when mIsCover is false.
        if (!mIsCover) {
            autoPlayVideo();
        }
    }

    /**
     * Opens the image gallery for a post's pictures. Each URL in pictureList becomes a GameImage,
     * and animation info is taken from each shown ImageView so the gallery can animate from those
     * views. The "index" value comes from the position argument, while the tracking event uses pos
     * plus one.
     */
    public void openGalleryFragment(List<ImageView> imageViews, PostItem postItem, List<String> pictureList, int position, int pos) {

        ArrayList<GameImage> postMediaList = new ArrayList<>();
        // The gallery list follows pictureList, which can be longer than the image views on
        // screen. The animation map below only covers the views.
        for (int index = 0; index < pictureList.size(); index++) {
            GameImage image = new GameImage();
            image.url = pictureList.get(index);
            postMediaList.add(image);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        bundle.putInt("game_id", postItem.viewType);
        bundle.putParcelableArrayList("game_imgs", postMediaList);
        HashMap<Integer, AnimInfo> animInfo = new HashMap<>();
        // Fills animInfo keyed by view index, one entry per on-screen ImageView.
        for (int index = 0; index < imageViews.size(); index++) {
            AnimInfoHelper.fillAnimInfo(pictureList, animInfo, imageViews.get(index), index, null);
        }
        bundle.putSerializable("anim_info_list", animInfo);
        // The gallery is opened through the ImageApi service, not by direct navigation.
        ServiceLocator.get(ImageApi.class).toggleGalleryFragment(bundle);

        EventTracker.newEvent("circle_flow_image_clicked").setCategory("circle").setType("circleid").setItem(String.valueOf(postItem.groupId))
                .add("ac_type2", "post_id")
                .add("ac_item2", String.valueOf(postItem.postId))
                .add("game_id", String.valueOf(postItem.viewType)).add("type", String.valueOf(postItem.position))
                .add("position", String.valueOf((pos + 1)))
                .add("a4", String.valueOf(postItem.type))
                .commit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            EventBus2.getDefault().post(new TimedCount(mCircleId, getSortType()));
        }
    }

    public void showEmptyState() {
        // Shows the empty state with an empty message, then customises the view below when it
        // exists.
        mStateLayout.showEmptyState("");
        // The empty state view may not exist yet. In that case the empty state is
        // shown without the custom image and text.
        ContentView emptyStateView = mStateLayout.getStateView(MultiStateView.VIEW_STATE_EMPTY);
        if (emptyStateView != null) {
            emptyStateView.setImage(R.drawable.blank_img_none);
            emptyStateView.setText(R.string.circle_flow_list_empty);
        }

    }

    @Override
    public InnerRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public int getFeature() {
        // Adds bit 0x10 to the base feature flags, keeping the base bits.
        return super.getFeature() | 0x10;
    }

    public int getFlowType() {
        // Returns the model's sort type. getPageStatName, onNotify and updateSortType all rely on
        // this value.
        return mModel.getSortType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flow_list;
    }

    public int getSortType() {
        // Returns the model's flow type. setUserVisibleHint posts it.
        return mModel.getFlowType();
    }

    /**
     * Reloads with a new sort type and the model's current sort type as the flow argument. For
     * example, updateSortType(3) with a model sort type of 1 calls loadData(3, 1).
     */
    public void updateSortType(int sortType) {
        loadData(sortType, mModel.getSortType());
    }

}
