/*
 * Shows a game's package details: version, total download size, update time and manufacturer, each
 * replaced by the under_improvement text when missing, plus links for app permissions and the
 * privacy policy. onCreateView wires the link clicks once, and onBindItemData fills the texts and
 * stores the URLs those clicks read later, so binding a new item changes the link targets without
 * rewiring. The permission link opens an in-app page, the privacy link goes to an external app,
 * and both log a click event whether or not a URL was present.
 */
package com.zalbemex.ping.gamedetail.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.navigation.PageNavigator;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedetail.pojo.FlowPkgData;
import com.zalbemex.ping.gamedetail.pojo.FlowPkgInfo;
import com.zalbemex.ping.gundam.SimpleFragment;

import app.executor.TaskExecutor;

import stat.EventTracker;

import com.zalbemex.ping.gamedownload.DownloadTextFormatter;

public class GamePkgViewHolder extends ItemViewHolder<FlowPkgInfo> {
    public static final int ITEM_LAYOUT = R.layout.layout_game_pkg;

    private TextView mTvGameVer;
    private TextView mTvGameSize;
    private TextView mTvGameUpdateTime;
    private TextView mTvGameManufacture;
    private TextView mTvGameApplicationPermission;
    private TextView mTvGamePrivacyPolicy;

    /**
     * Copied from the bound item on each bind and read by the click handlers at tap time; null or
     * empty shows a toast instead of opening anything.
     */
    private String privacyPolicyUrl;
    private String privilegeUrl;

    public GamePkgViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Opens the URI with an ACTION_VIEW intent, so whichever app is registered for it, usually a
     * browser, handles it.
     */
    private void jumpExternalOpen(String uri){
        Uri uri_channel = Uri.parse(uri);
        // 创建Intent，使用ACTION_VIEW action
        Intent intent = new Intent(Intent.ACTION_VIEW,uri_channel);
        // Lets a browser know which app sent the link, so it can reuse one window for links from
        // this app.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, getContext().getPackageName());
        // If launching fails, for example because no app handles the URI, the exception is dropped
        // and the tap simply does nothing.
        try {
            getContext().startActivity(intent);
        } catch (Exception e){
        }
    }

    /**
     * Opens the URL through the app's page navigator with SimpleFragment's constructor animation
     * switched off, and hands switching it back on to TaskExecutor.post instead of doing it right
     * after the call.
     */
    private void jumpInnerOpen(String url){
        SimpleFragment.setConstructorAnim(false);
        PageNavigator.openPageByName(url);
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                SimpleFragment.setConstructorAnim(true);
            }
        });

    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();
        // The item's hasShow flag makes the exposure event fire once per data object, not every
        // time the row becomes visible again.
        if (getData() != null && !getData().hasShow) {
            EventTracker.createEvent("game_detail_info_show").setCategory("game").setItemType("game_id").setItemId(String.valueOf(getData().gameId)).commit();
            getData().hasShow = true;
        }
    }

    @Override
    public void onCreateView(View itemView) {
        mTvGameVer = $(R.id.tv_game_ver);
        mTvGameSize = $(R.id.tv_game_size);
        mTvGameUpdateTime = $(R.id.tv_game_update_time);
        mTvGameManufacture = $(R.id.tv_game_manufacture);
        mTvGameApplicationPermission = $(R.id.tv_game_application_permission);
        mTvGamePrivacyPolicy = $(R.id.tv_game_privacy_policy);

        mTvGameApplicationPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(privilegeUrl)) {
                    jumpInnerOpen(privilegeUrl);
                } else {
                    NGToast.showText(R.string.developers_are_trying_to_improve_it);
                }

                EventTracker.createEvent("circle_application_permission_click").commit();
            }
        });

        mTvGamePrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(privacyPolicyUrl)) {
                    jumpExternalOpen(privacyPolicyUrl);
                } else {
                    NGToast.showText(R.string.developers_are_trying_to_improve_it);
                }

                EventTracker.createEvent("circle_privacy_policy_click").commit();
            }
        });
    }

    @Override
    public void onBindItemData(FlowPkgInfo item) {
        super.onBindItemData(item);
        setData(item);
        String versionName = "";
        // Size starts at the base package and adds every extra data package, e.g. a 100 MB base
        // with 50 MB and 20 MB data packs gives 170 MB for formatSize; data packs are only counted
        // when pkgBase exists.
        long fileSize = 0L;
        String updateTime = "";
        if(item.pkgBase != null) {
            versionName = item.pkgBase.versionName;
            fileSize = item.pkgBase.fileSize;
            if(item.pkgDatas != null) {
                for(FlowPkgData pkgData : item.pkgDatas) {
                    fileSize += pkgData.fileSize;
                }
            }
            updateTime = item.pkgBase.updateTimeStr;
        }
        mTvGameVer.setText(TextUtils.isEmpty(versionName) ? getContext().getString(R.string.under_improvement) : versionName);
        // Zero or negative size, including the case with no pkgBase, shows the placeholder text
        // instead of a formatted size.
        mTvGameSize.setText(fileSize <= 0 ? getContext().getString(R.string.under_improvement) : DownloadTextFormatter.formatSize(fileSize));
        mTvGameUpdateTime.setText(TextUtils.isEmpty(updateTime) ? getContext().getString(R.string.under_improvement) : updateTime);
        mTvGameManufacture.setText(TextUtils.isEmpty(item.manufacture) ? getContext().getString(R.string.under_improvement) : item.manufacture);

        privacyPolicyUrl = item.privacyPolicyUrl;
        privilegeUrl = item.privilegeUrl;
    }

}
