/*
 * A fragment that lets the user pick local videos from a MultiVideoChooser fed by a VideoLoader,
 * then passes the chosen list on. Bundle arguments put it in one of two modes. Standalone, the
 * toolbar's right button confirms, and the result goes back through setResultBundle before the
 * page closes. As a sub tab, the toolbar is hidden, and selection state and results travel as
 * MultiChooserTab events on EventBus2. Missing width and height are filled from file metadata
 * before any video leaves the fragment.
 */
package com.zalbemex.ping.game.image.chooser;

import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.navigation.PageNavigator;
import app.stats.session.VideoLoader;
import app.util.SharedPrefsHelper;

import cn.elravo.svg.SVGDrawableCompat;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.boom.R;
import com.zalbemex.ping.game.image.chooser.mutichooser.MultiChooserTab;
import com.zalbemex.ping.game.image.wight.PictureToolBar;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.video.api.LocalVideo;

import click.ClickBinder;

import eventbus.EventBus2;

import java.util.ArrayList;
import java.util.List;

import toolbar.ToolbarActionListener;

import rx.functions.Action1;

public class LocalVideoChooserFragment extends LegacyMvpFragment {

    /**
     * Fallback for extra_videoMaxSize when the arguments omit it, so one video can be picked by
     * default.
     */
    public static final int DEFAULT_MAX_SIZE = 1;

    private PictureToolBar mToolBar;
    private MultiVideoChooser mVideoChooser;
    private AGStateLayout mAGStateLayout;
    private TextView mTvSelectVideoTips;
    private View mVDisableMask;
    private VideoLoader mLocalVideoProvider;
    /**
     * -1 means no disable request. A value of 1 from extra_disable keeps the disable mask shown
     * even when later tab events ask to hide it.
     */
    private int mDisableTab = -1;

    /**
     * Chosen once in initView, this flag decides throughout whether state goes out as bus events
     * or straight to the toolbar and result bundle.
     */
    private boolean mIsSubTab;

    @Override
    public int getLayoutId() {
        return R.layout.page_local_video;
    }

    @Override
    public Class getHostActivity() {
        return null;
    }

    /**
     * This forwards to mVideoChooser, which initView assigns, so calling it earlier throws a
     * NullPointerException. It returns this so calls can be chained.
     */
    public LocalVideoChooserFragment setMaxImageSize(int maxSize) {
        mVideoChooser.setMaxImageSize(maxSize);

        return this;
    }

    @Override
    public void initToolbar() {
        mToolBar = (PictureToolBar) $(R.id.toolbar);
        mToolBar.resetBackgroundColor();
        mToolBar.setLeftIconVisible(true);
        mToolBar.setLeftIcon(SVGDrawableCompat.getDrawableWithTopColor(getContext(),
                R.raw.r2_close_white, R.color.base_assist_2));
        mToolBar.setLeftTextVisible(false);
        mToolBar.setRightBtn1Visible(true);
        mToolBar.setRightBtn1Text(getContext().getResources().getString(R.string.confirm));
        // Right button 1 completes the selection, back closes the page, and slot 2 does nothing.
        mToolBar.setActionListener(new ToolbarActionListener() {

            @Override
            public void onLeftSlot2Click(View v) {

            }

            @Override
            public void onRightSlot1Click(View v) {
                handleCompleteClick();
            }

            @Override
            public void onBackClick(View v) {
                onActivityBackPressed();
            }
        });
    }

    @Override
    public void initView() {
        mAGStateLayout = (AGStateLayout) $(R.id.ag_list_view_template_layout_state);
        mVideoChooser = (MultiVideoChooser) $(R.id.view_image_chooser);
        mTvSelectVideoTips = (TextView) $(R.id.tv_select_video_tips);
        mVDisableMask = $(R.id.v_disable_mask);
        mVideoChooser.requestLayout();
        // The mask covers the chooser while disabled, and a tap on it shows a toast giving the
        // reason instead of selecting anything.
        ClickBinder.bind(mVDisableMask, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NGToast.showText(R.string.image_video_disable_tips);
            }
        }, 5L);

        Bundle bundle = getBundleArguments();
        if (bundle != null) {
            // This runs after mVideoChooser is assigned above, which setMaxImageSize requires. It
            // also uses mToolBar, which initToolbar assigns.
            setMaxImageSize(bundle.getInt("extra_videoMaxSize", DEFAULT_MAX_SIZE));
            mIsSubTab = bundle.getBoolean("is_sub_tab", false);
            if (mIsSubTab) {
                //子tab 不需要toolbar
                mToolBar.setVisibility(View.GONE);
                mDisableTab = bundle.getInt("extra_disable", -1);
                // Only the value 1 shows the mask here; any other value leaves its laid-out
                // visibility.
                if (mDisableTab == 1) {
                    mVDisableMask.setVisibility(View.VISIBLE);
                }
            }
        }

        setupImageChooser();
        setStatusBarLightMode(true);
        // Only in sub tab mode does the fragment listen for MultiChooserTab events. The
        // subscription is handed to addSubscription.
        if (mIsSubTab) {
            addSubscription(EventBus2.getDefault().toObservable(MultiChooserTab.class).subscribe(new Action1<MultiChooserTab>() {
                @Override
                public void call(MultiChooserTab multiChooserTab) {
                    // Index 1 triggers completion whatever the type, because it is checked before
                    // the type branches.
                    if (multiChooserTab.index == 1) {
                        handleCompleteClick();
                    }

                    if (multiChooserTab.type == 1) {
                        // Type 1 with index 4 shows the video tip. The shared-preferences flag is
                        // written right after, so the tip appears once per install.
                        if (multiChooserTab.index == 4) {
                            //选择视频的提示只显示一次
                            SharedPreferences sharedPreferences = SharedPrefsHelper.getPreferences(getContext());
                            boolean haveShowSelectVideoTips = sharedPreferences.getBoolean("has_show_select_video_tips", false);
                            if (!haveShowSelectVideoTips) {
                                mTvSelectVideoTips.setVisibility(View.VISIBLE);
                                String defaultTips = getString(R.string.select_video_tips);
                                // The dynamic config value replaces the text when present.
                                // Otherwise the string resource is used.
                                String selectVideoTips = DynamicConfigCenter.getInstance().getStringOrDefault("select_video_tips", defaultTips);
                                mTvSelectVideoTips.setText(selectVideoTips);
                                sharedPreferences.edit().putBoolean("has_show_select_video_tips", true).apply();
                            }
                        }
                    } else if (multiChooserTab.type == 0) {

                        if (multiChooserTab.index == 3) {
                            Bundle msgExtra = multiChooserTab.extras;
                            if (msgExtra != null) {
                                // The mask shows when the event's enable is true or when the
                                // arguments disabled this tab. So mDisableTab == 1 can never be
                                // cleared by events, and an event without extras leaves the mask
                                // unchanged.
                                if (msgExtra.getBoolean("enable") || mDisableTab == 1) {
                                    mVDisableMask.setVisibility(View.VISIBLE);
                                } else {
                                    mVDisableMask.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                }
            }));
        }

    }

    @Override
    public int getFeature() {
        return 8;
    }

    /**
     * The file is read only when width or height is zero or negative. Any failure, such as a null
     * metadata string making parseInt throw, is swallowed. Values parsed before the failure are
     * kept, so a missing rotation leaves the parsed size unswapped.
     */
    private void fillVideoWH(LocalVideo localImage) {
        if (localImage != null) {
            if (localImage.getWidth() <= 0 || localImage.getHeight() <= 0) {
                int width = 0;
                int height = 0;
                MediaMetadataRetriever mmr = null;
                try {
                    mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(localImage.getPath());
                    width = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    height = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    int rotation = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                    // Rotated video is stored in display orientation. For example, 1920x1080 with
                    // rotation 90 becomes width 1080 and height 1920.
                    if (rotation == 90 || rotation == 270) {
                        int t = width;
                        width = height;
                        height = t;
                    }
                } catch (Throwable e) {

                } finally {
                    if (mmr != null) {
                        try {
                            // Release runs in finally even after a failed read, and its own errors
                            // are ignored.
                            mmr.release();
                        } catch (Throwable ignored) {
                        }
                    }
                }

                // The values are written back even when the read failed, so a video can end up
                // with 0x0.
                localImage.setWidth(width);
                localImage.setHeight(height);
            }
        }
    }

    /**
     * A null or empty list is ignored. Otherwise each video is filled in place.
     */
    private void fillVideoWH(List<LocalVideo> localImageList) {
        if (localImageList != null && !localImageList.isEmpty()) {
            for (LocalVideo localImage : localImageList) {
                fillVideoWH(localImage);
            }
        }
    }

    private void setupImageChooser() {
        // The loader is built on the host activity and handed to the chooser, which then reports
        // through the listeners below.
        mLocalVideoProvider = new VideoLoader(getActivity());
        mVideoChooser.setup(mLocalVideoProvider);
        mVideoChooser.setMultiChoiceListener(new MultiVideoChooser.MultiChoiceListener() {
            @Override
            public void onSelectionChanged(int selectCount, boolean selectable) {
                // The chooser's own selected count drives the label and the enable state.
                int count = mVideoChooser.getSelectedItemCount();
                updateSelectCountLabel(count);
                // Enabled means at least one video is selected.
                boolean enable = count > 0;
                if (mIsSubTab) {
                    Bundle changeExtra = new Bundle();
                    changeExtra.putBoolean("enable", enable);
                    EventBus2.getDefault().post(new MultiChooserTab(1, 3, changeExtra));
                } else {
                    mToolBar.setRightBtn1EnableAndTextColor(enable);
                }
            }

            @Override
            public void onVideoClick(int index, View v, LocalVideo data) {
                //跳转目标的localVideoFragment，进行预览视频
                if (data != null) {
                    // Sizes are filled before the preview page gets the video under "video_info".
                    // The target page is resolved from its class name string.
                    fillVideoWH(data);
                    Bundle resultBundle = new Bundle();
                    resultBundle.putParcelable("video_info", data);
                    PageNavigator.navigateWithBundle("com.zalbemex.ping.video.localvideo.LocalVideoFragment", resultBundle);
                }
            }

            @Override
            public void onLoadVideoListFinish() {
                //视频列表加载完毕，显示内容页
                mAGStateLayout.showContentState();
            }
        });
        mVideoChooser.setOnSelectListener(new MultiVideoChooser.SelectLimitListener() {
            @Override
            public void onSelectLimitExceeded(int maxSize, int maxVideoSize) {
                // The limit values passed in are not used; one generic restriction toast is shown.
                NGToast.showToast(getContext().getString(R.string.image_selection_restrictions));
            }
        });
    }

    /**
     * In sub tab mode the enable flag goes to the host as an event. Standalone, it enables or
     * disables the confirm button.
     */
    private void updateSelectCountLabel(int count) {
        if (mIsSubTab) {
            Bundle changeExtra = new Bundle();
            changeExtra.putBoolean("enable", count > 0);
            EventBus2.getDefault().post(
                    new MultiChooserTab(1, 3, changeExtra));
        } else {
            mToolBar.setRightBtn1EnableAndTextColor(count > 0);
        }

    }

    /**
     * Reached from the toolbar confirm button or from a sub tab event with index 1.
     */
    private void handleCompleteClick() {
        startNext(mVideoChooser.getSelectedList());
    }

    public void startNext(@Nullable ArrayList<LocalVideo> selectedImageList) {
        // With nothing selected, no result is sent and the page stays open.
        if (selectedImageList == null || selectedImageList.isEmpty()) {
            return;
        }

        fillVideoWH(selectedImageList);
        Bundle resultBundle = new Bundle();
        // Receivers read the list under "selectVideoList", with sizes already filled.
        resultBundle.putParcelableArrayList("selectVideoList", selectedImageList);
        if (mIsSubTab) {
            EventBus2.getDefault().post(
                    new MultiChooserTab(1, 2, resultBundle));
        } else {
            // The result is stored before the back press closes the page, so it is in place when
            // the page finishes.
            setResultBundle(resultBundle);
            onActivityBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Loading is stopped before the adapter is dropped. The null checks cover destruction
        // before initView assigned the chooser.
        if (mVideoChooser != null) {
            mVideoChooser.forceStop();
        }
        if (mVideoChooser != null) {
            mVideoChooser.setAdapter(null);
        }
        super.onDestroy();
    }
}
