/*
 * About screen that shows the app version and build, a settings list with an upgrade entry and an
 * official-site entry, and a registration-number link. initView binds the settings first, then
 * fills the labels and starts a cached upgrade query. The query's answer is applied on the UI
 * thread to the already bound upgrade item, replacing its summary and click action. Tapping the
 * build label ten times within two seconds expands it to show the build, channel, version, a
 * device bucket and the device id.
 */
package com.zalbemex.ping.setting.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import app.util.SharedPrefsHelper;

import com.norrirel.uikit.widget.toast.NGToast;
import com.vellatia.commonlibrary.util.APNUtil;
import com.zalbemex.ping.common.maga.api.model.ping_server.app.upgrade.UpgradeResponse;
import com.zalbemex.boom.R;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.hybrid.SimpleWebViewFragment;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.settings.base.widget.SettingLayout;
import com.zalbemex.ping.upgrade.Upgrade;
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.ta.utdid2.device.UTDevice;

import java.util.Locale;

import core.AppConfig;
import core.PingCore;

import com.zalbemex.ping.settings.base.SettingConfig;
import com.zalbemex.ping.settings.base.SettingItem;
import settingconfig.SettingItemFactory;

import settings.SimpleSettingItem;

import app.channel.AppChannelHelper;

import app.navigation.PageNavigator;

import app.ui.util.BundleBuilder2;

import stat.EventTracker;

import toolbar.ToolbarActionListener;

import thread.ThreadDispatcher;

import config.CustomConfigHelper;

public class AboutFragment extends LegacyMvpFragment {
    public static final long DURATION = 2000;
    public static final int COUNTS = 10;
    /**
     * Sliding window of the last COUNTS click times in uptime milliseconds, with index 0 holding
     * the oldest.
     */
    public long[] mHits = new long[COUNTS];
    private SettingLayout mSettingLayout;
    private TextView mTvVersion, mTvBuild, mTvRecordNumber;
    private AppConfig mAppBuildConfig;

    private static final String SETTING_ID_UPGRADE = "upgrade";

    /**
     * 2秒内连续点击10次
     */
    private void continuousClick() {
        // Shifts every entry one slot toward index 0, dropping the oldest, before the newest click
        // is stored at the end.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // Fires when the tenth-latest click is no more than DURATION old: for clicks at 0, 200,
        // ... 1800 ms, mHits[0] is 0, and 0 >= 1800 - 2000, so it fires.
        if (mHits[0] >= SystemClock.uptimeMillis() - DURATION) {
            // Clearing the window means another ten fresh clicks are needed to fire again.
            mHits = new long[COUNTS];
            StringBuilder build = new StringBuilder();
            //添加自定义参数
            String utdid = UTDevice.getUtdid(PingCore.getInstance().getApplication());
            int hashCode = utdid.hashCode();
            // Splits devices into two groups by hash parity; a negative odd hash gives remainder
            // -1, which also maps to 1.
            int bucket = hashCode % 2 == 0 ? 0 : 1;
            // Resulting text is the build code, preset channel, version code and bucket joined by
            // " | ", followed by the device id on the next line.
            build.append(mAppBuildConfig.getBuildCode()).append(" | ")
                    .append(AppChannelHelper.getPresetChannel(getContext())).append(" | ")
                    .append(mAppBuildConfig.getVersionCode()).append(" | ").append(bucket)
                    .append(" \n ").append(utdid);
            mTvBuild.setText(String.format(Locale.CHINESE, "Build：%s", build.toString()));
        }
    }

    private SettingConfig onCreateSettingConfig() {
        // The site address comes from dynamic config, with a built-in default, and is shown
        // without a scheme; the click handler adds the https prefix.
        final String officialUrl = DynamicConfigCenter.getInstance().getStringOrDefault("official_web", "www.official-site.example");
        // The upgrade item is keyed by SETTING_ID_UPGRADE so checkNewVersion can find it later,
        // and its summary starts as the installed version name.
        return SettingConfig.newBuilder()
                // 版本更新
                .addItem(SettingItemFactory.simpleItem()
                        .setKey(SETTING_ID_UPGRADE)
                        .setTitle(getContext().getString(R.string.setting_item_upgrade))
                        .setSummary(PingCore.getInstance().getAppConfig().getVersionName())
                        .setClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This first listener only warns when offline; checkNewVersion
                                // swaps in a different listener once a usable response arrives.
                                if (!APNUtil.isNetworkAvailable(v.getContext())) {
                                    NGToast.showText(R.string.network_unavailable);
                                }
                            }
                        })
                        .build())
                // 官方网站
                .addItem(SettingItemFactory.simpleItem()
                        .setTitle(getContext().getString(R.string.setting_official_web))
                        .setSummary(officialUrl)
                        .setClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getEnvironment().startFragment(SimpleWebViewFragment.class.getName(),
                                        new BundleBuilder2().putString("url", "https://" + officialUrl).create());
                                EventTracker.action("open_official").commit();
                            }
                        })
                        .build())
                .build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Sets full opacity and the default style, with only the left icon shown, and that icon
        // goes back.
        mToolBar.setBgAlpha(1.0f);
        mToolBar.applyDefaultStyle();
        mToolBar.setLeftIcon1Visible(true);
        mToolBar.setRightIcon1Visible(false);
        mToolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onLeftSlot1Click(View view) {
                onActivityBackPressed();
            }
        });
        mToolBar.setTitle(getText(R.string.about_title));
    }

    @Override
    public void initView() {
        // The settings are built before the views are looked up, and they are bound before
        // checkNewVersion runs, because the query callback looks up the upgrade item in this
        // layout.
        SettingConfig settingConfig = onCreateSettingConfig();
        mTvVersion = $(R.id.tv_version);
        mTvBuild = $(R.id.tv_build);
        mTvRecordNumber = $(R.id.tv_record_number);
        mSettingLayout = $(R.id.container);
        mSettingLayout.setItemBackgroundResId(R.drawable.list_item_setting_selector);
        mSettingLayout.bindSettings(settingConfig);
        // mAppBuildConfig is set here, before the build label gets the click listener whose
        // continuousClick reads it.
        mAppBuildConfig = PingCore.getInstance().getAppConfig();
        mTvVersion.setText(String.format(getString(R.string.setting_version_name), mAppBuildConfig.getVersionName()));
        mTvBuild.setText(String.format(getString(R.string.setting_build_code), mAppBuildConfig.getBuildCode()));
        mTvBuild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                continuousClick();
            }
        });

        mTvRecordNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageNavigator.openPageByName("https://beian.miit.gov.cn");
            }
        });

        checkNewVersion();
    }

    private void checkNewVersion() {
        // The query is cached, and failures are ignored, which leaves the upgrade item as it was
        // first configured.
        Upgrade.queryUpgradeCached(new NGCallback<UpgradeResponse>() {
            @Override
            public void onResponse(Call<UpgradeResponse> call, UpgradeResponse response) {
                // Only a response with both data and a value changes anything.
                if (response != null && response.data != null && response.data.value != null) {
                    final UpgradeResponse.ResponseValue responseValue = response.data.value;

                    // Item changes are posted to the UI thread, where view updates belong.
                    ThreadDispatcher.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final SimpleSettingItem settingItem = (SimpleSettingItem) findSettingItem(SETTING_ID_UPGRADE);

                            SharedPreferences sp = SharedPrefsHelper.getPreferences(FrameworkFacade.getContext());
                            // The key carries the offered version code, for example
                            // "sp_read_version_upgrade:5" when the offer's code is 5; with no
                            // package info, the key is null.
                            String spkey = responseValue.pkgBase != null ? String.format(Locale.CHINESE, "sp_read_version_upgrade:%d", responseValue.pkgBase.versionCode) : null;
                            // The red-point branch runs when an upgrade is needed, or when custom
                            // config is enabled and a forced upgrade is allowed.
                            if (Upgrade.needsUpgrade(responseValue) || (CustomConfigHelper.isEnabled() && Upgrade.canForceUpgrade(responseValue))) {
                                //露出更新红点
                                EventTracker.action("notify_update").commit();
                                settingItem.setSummary(responseValue.pkgBase.versionName)
                                        .setRedPointVisible(true)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                EventTracker.action("btn_check_update").commit();
                                                // Starts the upgrade from whichever activity is
                                                // current at click time, not at response time.
                                                Upgrade.startUpgrade(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity(), responseValue);
                                            }
                                        });

                                // Stores true under the per-version key.
                                sp.edit().putBoolean(spkey, true).apply();
                            } else {
                                // Without an upgrade, the summary falls back to the installed
                                // version name when the response has no package info, and a click
                                // shows that name along with the response description.
                                settingItem.setSummary(responseValue.pkgBase != null ? responseValue.pkgBase.versionName : PingCore.getInstance().getAppConfig().getVersionName())
                                        .setRedPointVisible(false)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("title", responseValue.pkgBase != null ?
                                                        responseValue.pkgBase.versionName : PingCore.getInstance().getAppConfig().getVersionName());
                                                bundle.putString("content", responseValue.description);
                                                FrameworkFacade.getInstance().getEnvironment().startFragment(VersionDescriptionFragment.class.getName(), bundle);
                                            }
                                        });
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UpgradeResponse> call, NGState result) {

            }
        });
    }

    @Override
    public Class getHostActivity() {
        return null;
    }

    private SettingItem findSettingItem(String id) {
        // Returns the item bound under this key; it is used only for the upgrade item.
        return mSettingLayout.getItem(id);
    }

}
