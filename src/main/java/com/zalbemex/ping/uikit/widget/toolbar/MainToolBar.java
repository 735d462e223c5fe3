/*
 * Main-screen toolbar on the toolbar_main layout: its init first runs BaseToolBar's, then binds
 * the search entrance, tab, space and download views, casts slots to the avatar, search icon and
 * setting icon, sets their visibility from CustomConfigHelper flags and ends in setDefaultTab.
 * setIvSearchVisibility and setmIvDownloadManagerVisibility combine the caller's flag with a
 * config flag, so a view the config disables stays hidden whatever is passed. setDefaultTab,
 * showSearchEntrance and hideSearchEntrance switch between a full search box and a search icon,
 * resizing the icon container to match.
 */
package com.zalbemex.ping.uikit.widget.toolbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.FloatRange;
import androidx.annotation.StringRes;

import com.norrirel.uikit.widget.NGSVGImageView;
import com.zalbemex.ping.gamedownload.widget.DownloadManagerButton;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.search.widget.search.SearchEntrance;
import com.zalbemex.ping.space.api.SpaceApi;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.databinding.TablayoutItemBinding;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import imageurl.ImageUrlHelper;

import ext.DensityUtil2;

import config.CustomConfigHelper;

import service.ServiceLocator;

/**
 * 主界面 tool bar
 *
 */
public class MainToolBar extends BaseToolBar {

    public SearchEntrance searchEntrance;
    public LinearLayout defaultTabLayout;
    public View biuSpaceContainer;
    public ProgressBar biuSpaceDownloadProgress;
    public TextView titleView;
    public View fragmentContainer;
    public ImageView adEntrance;
    public LinearLayout ivContainer;
    public NGSVGImageView searchIcon;
    public ImageView avatarView;

    public DownloadManagerButton downloadManagerButton;
    public int avatarRadius;

    public ImageView settingEntrance;

    public boolean defaultTabEnabled = true;
    public boolean defaultTabLocked = true;


    public MainToolBar(Context context) {
        super(context);
        init(context);
    }

    public MainToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public MainToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void init(Context context) {
        super.init(context);
        searchEntrance = findViewById(R.id.fl_search_container);
        TablayoutItemBinding viewBinding = TablayoutItemBinding.inflate(LayoutInflater.from(getContext()));
        viewBinding.tvContent.setText(R.string.game_local);

        defaultTabLayout = findViewById(R.id.tab_default_layout);

        biuSpaceContainer = findViewById(R.id.fl_biu_space_container);
        biuSpaceDownloadProgress = findViewById(R.id.biu_space_download_progress);
        // Requires a TextView at toolbar_center_slot; any other view type throws
        // ClassCastException here.
        titleView = ((TextView) centerSlot);
        fragmentContainer = findViewById(R.id.fl_container);
        adEntrance = findViewById(R.id.icon_ad_entrance);
        downloadManagerButton = findViewById(R.id.download_manager_btn);
        ivContainer = findViewById(R.id.ll_iv_container);

        // Right slot 2 must be an NGSVGImageView; automatic layer-type fitting is turned off and
        // the layer type is then set to none explicitly.
        searchIcon = (NGSVGImageView) rightSlot2;
        searchIcon.setDisableAutoFitLayerType(true);
        searchIcon.setLayerType(View.LAYER_TYPE_NONE, null);

        avatarView = (ImageView) leftSlot1;
        int avatarSize = DensityUtil2.dpToPx(getContext(), 30);
        int avatarBorder = DensityUtil2.dpToPx(getContext(), 2);
        // Integer division: if 30dp is 90px and 2dp is 6px, 90 / 2 / 6 = 7.5 truncates to 7, the
        // radius later passed to loadRoundImage.
        avatarRadius = avatarSize / 2 / avatarBorder;

        if (CustomConfigHelper.isDownloadManagerEnabled()) {
            downloadManagerButton.setVisibility(VISIBLE);
        } else {
            downloadManagerButton.setVisibility(GONE);
        }

        // In the debug branch the setting icon gets its own listener, replacing the one bindSlot
        // set, so the action listener's onRightSlot3Click does not fire for it.
        settingEntrance = (ImageView) rightSlot3;
        if (CustomConfigHelper.isDebugSettingEnabled()) {
            settingEntrance.setVisibility(View.VISIBLE);
            settingEntrance.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The target fragment is named by a class string, so a renamed class shows up
                    // only when the icon is clicked.
                    FrameworkFacade.getInstance().getEnvironment().startFragment("com.zalbemex.ping.core.business.setting.fragment.TestMainSettingFragment");
                }
            });
        } else {
            settingEntrance.setVisibility(View.GONE);
        }

        biuSpaceContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 加入空间
                SpaceApi spaceApi = ServiceLocator.get(SpaceApi.class);
                // The service is looked up on every click rather than held from init.
                spaceApi.showSpaceInstallDialog();
            }
        });
        // Called last because it touches searchEntrance, searchIcon and ivContainer, all bound
        // above.
        setDefaultTab();
    }

    @Override
    public int getLayoutId() {
        return R.layout.toolbar_main;
    }

    public void setIvSearchVisibility(boolean visibility) {
        // Shown only when the caller asks and the config enables the icon; false or a disabled
        // config both give GONE.
        searchIcon.setVisibility((visibility && CustomConfigHelper.isSearchIconEnabled()) ? VISIBLE : GONE);
    }

    public void setmIvDownloadManagerVisibility(boolean visibility) {
        // Same rule as the search icon: both the argument and isDownloadManagerEnabled must be
        // true.
        downloadManagerButton.setVisibility((visibility && CustomConfigHelper.isDownloadManagerEnabled()) ? VISIBLE : GONE);
    }

    public void setAdEntranceVisibility(boolean visibility) {
        adEntrance.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the default tab and hides the space container, then lets isSearchEntranceEnabled pick
     * the search box or the search icon.
     */
    public void setDefaultTab() {
        defaultTabLayout.setVisibility(View.VISIBLE);
        biuSpaceContainer.setVisibility(View.GONE);
        if (CustomConfigHelper.isSearchEntranceEnabled()) {
            showSearchEntrance();
        } else {
            hideSearchEntrance();
        }
    }

    /**
     * Unlike the resource overload, this leaves the title's visibility as it is.
     */
    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitleAlpha(@FloatRange(from = 0f, to = 1f) float alpha) {
        if (titleView != null) {
            titleView.setAlpha(alpha);
        }
    }

    public void setTitle(@StringRes int titleRes) {
        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleRes);
        }
    }

    public void hideSearchEntrance() {
        if (searchEntrance != null) {
            searchEntrance.setVisibility(View.GONE);
        }
        setIvSearchVisibility(true);
        // The cast assumes ivContainer sits in a LinearLayout; width 0 with weight 1 lets it take
        // the row's leftover width while the search box is gone.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivContainer.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.weight = 1;
        ivContainer.setLayoutParams(layoutParams);
    }

    public void showSearchEntrance() {
        if (searchEntrance != null) {
            searchEntrance.setVisibility(View.VISIBLE);
        }
        //显示搜索时隐藏
        setIvSearchVisibility(false);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivContainer.getLayoutParams();
        // With the search box visible, the container shrinks to its content and gives up its
        // weight.
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.weight = 0;
        ivContainer.setLayoutParams(layoutParams);
    }

    public void setAvatarUrl(String url) {
        // A null or empty URL falls back to the default avatar's resource URL, the same drawable
        // used as the placeholder.
        url = TextUtils.isEmpty(url) ?
                ImageUrlHelper.getResourceUrl(com.zalbemex.boom.R.drawable.avatar_default_nologin) :
                url;
        ImageUtil.loadRoundImage(
                url,
                avatarView,
                R.drawable.avatar_default_nologin,
                avatarRadius,
                -1
        );
    }
}
