package com.zalbemex.ping.video.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.uikit.widget.compat.NGViewPager;
import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.boom.R;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.uikit.widget.adapter.AcLogPagerAdapter;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.video.pojo.VideoFlowInfo;
import com.zalbemex.ping.videoplayer.pojo.VideoResource;

import java.util.ArrayList;
import java.util.List;

import app.navigation.BundleValues;

/**
 * The video flow (page "videolist"): one {@link VideoDetailFragment} per video in a pager, starting
 * from the video in "video_id" when given. Play addresses are fetched ahead for the page shown and
 * the next ones, and the next page of the flow is loaded when the last video but one is reached.
 */
public class VideoFlowFragment extends LegacyMvpFragment implements VideoFlowContract.View {

    private VideoFlowContract.Presenter mPresenter;
    private AGStateLayout mStateView;
    private NGViewPager mViewPager;
    private final List<VideoFlowInfo> mVideoList = new ArrayList<>();
    private AcLogPagerAdapter mAdapter;

    @Override
    public IPresenter createPresenter() {
        VideoFlowPresenter presenter = new VideoFlowPresenter();
        mPresenter = presenter;
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_flow;
    }

    @Override
    public void initView() {
        mStateView = $(R.id.state_view);
        mStateView.setOnRetryListener(() -> mPresenter.refresh(false));
        mViewPager = $(R.id.view_pager);
        mAdapter = new AcLogPagerAdapter(VideoFlowFragment.class.getName(), getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return VideoDetailFragment.buildInstance(mVideoList.get(position), position);
            }

            @Override
            public int getCount() {
                return mVideoList.size();
            }
        };
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPresenter.preloadVideo(position, mVideoList);
                if (position >= mVideoList.size() - 2 && mPresenter.hasNext()) {
                    mPresenter.loadNext();
                }
            }
        });
        mPresenter.setVideoId(BundleValues.getLongOrZero(getBundleArguments(), "video_id"));
        mPresenter.refresh(false);
    }

    @Override
    public void bindFirstData(List<VideoFlowInfo> videoFlowInfoList) {
        mVideoList.clear();
        if (videoFlowInfoList != null) {
            mVideoList.addAll(videoFlowInfoList);
        }
        mAdapter.notifyDataSetChanged();
        mPresenter.preloadVideo(mViewPager.getCurrentItem(), mVideoList);
    }

    @Override
    public void bindNextData(List<VideoFlowInfo> videoFlowInfoList) {
        if (videoFlowInfoList != null) {
            mVideoList.addAll(videoFlowInfoList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /** Pages made after this take the fetched address; a page already made fetches its own. */
    @Override
    public void bindVideoUrlByPos(int pos, VideoResource data) {
        if (pos >= 0 && pos < mVideoList.size() && mVideoList.get(pos) != null) {
            mVideoList.get(pos).videoResource = data;
        }
    }

    @Override
    public void showContentState() {
        mStateView.showContentState();
    }

    @Override
    public void showLoadingState() {
        mStateView.showLoadingState();
    }

    @Override
    public void showEmptyState(String message) {
        mStateView.showEmptyState(message);
    }

    @Override
    public void showErrorState() {
        mStateView.showErrorState();
    }

    @Override
    public void showErrorState(String errorMessage) {
        mStateView.showErrorState(errorMessage);
    }

    @Override
    public void showErrorState(int status, String errorMessage) {
        mStateView.showErrorState(status, errorMessage);
    }

    /** The flow has no pull-to-refresh view: a refresh keeps the pages shown until it answers. */
    @Override
    public void showRefreshingStatus() {
    }

    @Override
    public void showRefreshSuccessStatus() {
    }

    @Override
    public void showRefreshFailureStatus(String errorMessage) {
        NGToast.showToast(errorMessage);
    }

    /** Whether more follows is asked of the presenter when the end is near. */
    @Override
    public void showHasMoreStatus() {
    }

    @Override
    public void showNoMoreStatus() {
    }

    @Override
    public void showLoadMoreErrorStatus(String errorMessage) {
        NGToast.showToast(errorMessage);
    }
}
