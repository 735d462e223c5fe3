/*
 * Shows one video news item and hands its play address to an outside player. initView picks the
 * source in order: a video_url in the arguments is shown at once, then a positive activeInfoId is
 * loaded with loadDetail, then a positive informationId with loadInformation, and otherwise the
 * empty state is shown. The presenter fills the page through showData and the state methods.
 * showData stores the play address, which a tap on the cover later opens with an ACTION_VIEW
 * intent.
 */
package com.zalbemex.ping.gameinfo.video.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.navi.BundleKey;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

import app.gameinfo.detail.DetailPresenter;
import app.gameinfo.detail.DetailPresenterImpl;
import app.gameinfo.detail.DetailView;
import mvp.MvpPresenter;

/**
 * Video news detail page: the video's title and cover; a tap on the cover plays the video.
 * Opened with "informationId" (a news item, with "title", "cover", "video_url" and "video_id" when
 * the caller already has them) or "activeInfoId" (an activity item, loaded first).
 */
public class InfoVideoDetailFragment extends LegacyMvpFragment implements DetailView {

    private DetailPresenter mPresenter;
    private AGStateLayout mStateView;
    private ImageView mIvCover;
    private TextView mTvTitle;
    /**
     * Written only by showData, so a tap on the cover before any data arrives does nothing.
     */
    private String mPlayUrl;

    @Override
    public MvpPresenter createPresenter() {
        mPresenter = new DetailPresenterImpl();
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info_video_detail;
    }

    @Override
    public void initToolbar() {
        mToolBar = (SubToolBar) $(R.id.toolbar);
    }

    @Override
    public void initView() {
        mStateView = $(R.id.state_view);
        mIvCover = $(R.id.iv_cover);
        mTvTitle = $(R.id.tv_title);
        mIvCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideo();
            }
        });

        Bundle args = getBundleArguments();
        final long activeInfoId = BundleKey.getLongValue(args, "activeInfoId");
        final long informationId = BundleKey.getLongValue(args, "informationId");
        String videoUrl = args != null ? args.getString("video_url") : null;
        // A passed video_url wins over both ids and no request is made; playType 0 and a null
        // content are harmless because showData ignores both. For example, arguments with
        // video_url set and informationId 42 show the passed title and cover and never call
        // loadInformation.
        if (!TextUtils.isEmpty(videoUrl)) {
            showData(0, args.getString("title"), args.getString("cover"), null, args.getLong("video_id"), videoUrl);
        } else if (activeInfoId > 0L) {
            mPresenter.loadDetail(activeInfoId);
        } else if (informationId > 0L) {
            mPresenter.loadInformation(informationId);
        } else {
            showEmpty();
        }
        // Retry repeats only the id-based loads, in the same order of preference; when neither id
        // is positive, as in the passed-data and empty cases, it does nothing.
        mStateView.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                if (activeInfoId > 0L) {
                    mPresenter.loadDetail(activeInfoId);
                } else if (informationId > 0L) {
                    mPresenter.loadInformation(informationId);
                }
            }
        });
    }

    @Override
    public void showData(int playType, String title, String coverUrl, String content, long playId, String playUrl) {
        mPlayUrl = playUrl;
        mTvTitle.setText(title);
        // An empty title leaves the toolbar's current title in place, while the text view is still
        // set to the empty or null value.
        if (!TextUtils.isEmpty(title)) {
            mToolBar.setTitle(title);
        }
        ImageUtil.loadImage(coverUrl, mIvCover, R.drawable.drawable_default_bg_game_icon_normal);
        showContent();
    }

    private void playVideo() {
        if (TextUtils.isEmpty(mPlayUrl)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(mPlayUrl), "video/*");
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
        mStateView.showLoadingState();
    }

    @Override
    public void showContent() {
        mStateView.showContentState();
    }

    @Override
    public void showError() {
        mStateView.showErrorState(0, null);
    }

    @Override
    public void showEmpty() {
        mStateView.showEmptyState("");
    }

    @Override
    public Context getFragmentContext() {
        return getContext();
    }
}
