/*
 * Builds and runs the main settings screen. createConfigBuilder assembles the item list, and
 * onCreateSettingConfig hands it to the base class to render. The items are switches backed by
 * shared preferences, local storage or the logged-in user's profile, plus entries that open other
 * pages or web pages. initView then starts asynchronous work that edits the live config: it may
 * insert toolbox items, toggle the about item's red point from a version query, and apply a stored
 * auto-download flag. The key-value store is created in onCreate, and the last-click timestamp is
 * shared by both profile switches.
 */
package com.zalbemex.ping.setting.fragment;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.account.api.login.internal.ILoginService;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.boom.R;
import com.zalbemex.ping.crash.dao.KeyValueDao;
import com.zalbemex.ping.download.api.DownloadApi;
import com.zalbemex.ping.download.api.InstallApi;
import com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base.ListResponse;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;
import com.zalbemex.ping.hybrid.SimpleWebViewFragment;
import com.zalbemex.ping.mine.MineApi;
import com.zalbemex.ping.setting.imp.SettingApiImp;
import com.zalbemex.ping.settings.base.BaseSettingFragment;
import com.zalbemex.ping.space.api.SpaceApi;
import com.zalbemex.ping.upgrade.Upgrade;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage;

import java.util.ArrayList;
import java.util.List;

import app.ui.util.BundleBuilder2;

import config.CustomConfigHelper;

import ui.dialog.RTDialog;

import app.bonus.dialog.DialogHelper;

import account.login.LoginHelper;

import app.navigation.PageNavigator;

import app.util.SharedPrefsHelper;

import rx.Subscriber;

import scheduler.SchedulerProvider;

import service.ServiceLocator;

import com.zalbemex.ping.settings.base.SettingConfig;
import com.zalbemex.ping.settings.base.SettingItem;
import settingconfig.SettingItemFactory;

import settings.EmptySettingItem;
import settings.SimpleSettingItem;
import settings.SwitchSettingItem;

import callback.ResultCallback;
import app.executor.TaskExecutor;

import toast.ToastUtils;

import stat.EventTracker;

/**
 * Settings fragment whose fields hold state shared between the item callbacks and the asynchronous
 * loaders.
 */
public class MainSettingFragment extends BaseSettingFragment {
    /**
     * Item keys are used both when building items and when looking them up through findSettingItem
     * or setSettingItemVisibility, so a key absent from the built config finds nothing.
     */
    private static final String SETTING_ID_TEST_DIVIDER = "test_divider";
    private static final String SETTING_ID_TEST = "test";
    private static final String SETTING_ID_LOGOUT = "logout";
    private static final String SETTING_ID_ABOUT = "about";
    private static final String SETTING_ID_SHARE = "share";
    private static final String SETTING_ID_WECHAT_NOTIFY = "wechat_notify";
    private static final String SETTING_ID_AUTO_DOWNLOAD = "auto_download";
    private static final String SETTING_ID_SMART_SWITCH = "smart_switch";
    private static final String SETTING_MOBILE_AUTO_PLAY = "mobile_auto_play";
    private static final String SETTING_RECOMMENDATION_MANAGEMENT = "recommendation_management";
    private static final String SETTING_PERMISSION_MANAGER = "permission_manager";
    private static final String SETTING_IS_SHOW_PUBLISH_POST = "is_show_publish_post";
    private static final String SETTING_PRAISE_DECLARE_SHOW = "praise_declare_show";
    private static final String SETTING_RECOMMEND_GAME_BY_LOCATION = "recommend_game_by_location";
    private static final String SETTING_UNREGISTER = "unregister";
    private static final String SETTING_BIU_SPACE = "biu_space";
    private static final String SETTING_FEEDBACK = "feedback";
    private static final String SETTING_GREETING_SOUND = "greeting_sound";
    private static final String SETTING_SWITCH_KEEP_SCREEN_ON = "switch_keep_screen_on";

    /**
     * Passed as the topic id to the topic detail page when the feedback item is clicked.
     */
    public static final int TOPIC_ID_FEEDBACK = 84285;
    /**
     * Values written into the user's profile fields by the two profile switches; a checked switch
     * stores NOT_ALLOW and an unchecked one stores ALLOW.
     */
    public static final int ALLOW = 1;
    public static final int NOT_ALLOW = 0;
    private static final String SETTING_ACCOUNT_SECURITY = "account_security";

    private static final String TEST_SETTING_FRAGMENT = "com.zalbemex.ping.core.business.setting.fragment.TestMainSettingFragment";
    private EmptySettingItem mSimpleButtonSettingItem;
    /**
     * Read when the about item is built, so a config rebuilt after the version query keeps the red
     * point.
     */
    private boolean needRedPoint;
    /**
     * Starts at 0, so the first isFastClick call sees a huge gap and returns false.
     */
    private long lastClickTime;
    /**
     * Window in milliseconds below which a second toggle counts as too fast.
     */
    private final int MIN_CLICK_DELAY_TIME = 1000;
    private KeyValueDao mKeyValueDao;
    /**
     * Becomes true only after the stored auto-download flag has actually been applied to a switch
     * item.
     */
    private boolean mInitAutoDownloadCheck;

    @Override
    public SettingConfig onCreateSettingConfig() {
        setTitle(getContext().getString(R.string.setting));
        return createConfigBuilder().build();
    }

    @Override
    public void onFinishSettingRendering() {
        super.onFinishSettingRendering();
        // Test item visibility is applied after rendering because it targets rendered items; the
        // same call is repeated after every later rebind.
        setupTestButtonVisibility();
    }

    @Override
    public void onFirstInit() {
        super.onFirstInit();
        mSettingLayout.setItemBackgroundResId(R.drawable.list_item_setting_selector);
    }

    @Override
    public void initView() {
        // The toolbox list is requested only when both config flags are true.
        if (CustomConfigHelper.isToolboxEnabled() && CustomConfigHelper.isToolboxShown()){
            loadToolboxList();
        }
        checkNewVersion();
        updateAutoDownloadSwitch();
    }

    private void checkNewVersion(){
        // A null or non-positive code hides the about item's red point. A positive code, for
        // example 5, sets needRedPoint and shows the point.
        Upgrade.queryNewVersionCode(new ResultCallback<Integer>() {
            @Override
            public void onResult(Integer code) {
                // The cast relies on the about item being built with simpleItem in
                // createConfigBuilder.
                SimpleSettingItem aboutItem = (SimpleSettingItem) findSettingItem(SETTING_ID_ABOUT);
                if (code == null || code <= 0){
                    aboutItem.setRedPointVisible(false);
                    return;
                }
                needRedPoint = true;
                aboutItem.setRedPointVisible(needRedPoint);
            }
        });
    }

    private void logout() {
        LoginHelper.logoutWithCallback(new LoginHelper.LogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                // After a successful logout, opens the homepage with mode 4, then posts the
                // target-page and user-info-change notifications in that order.
                FrameworkFacade.getInstance().getEnvironment().startFragment("com.zalbemex.ping.home.HomepageFragment", new BundleBuilder2().putInt("extra_ba_mode", 4).build());
                FrameworkFacade.getInstance().getEnvironment().sendNotification("go_to_target_page", new BundleBuilder2().putInt("target_page", 4).build());
                FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_user_info_change", Bundle.EMPTY);
            }
        });
    }

    /**
     * Shows the confirmation dialog. Only the positive button logs out; the cancel button or back
     * just dismiss it.
     */
    private void prepareLogout() {
        new RTDialog.DialogBuilder(getContext())
                .setMessageRes(R.string.logout_confirm_message)
                .setPositiveButtonRes(R.string.quit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The logout event is sent before logout starts, so it is recorded whether
                        // or not logout succeeds.
                        EventTracker.event("logout").send();
                        logout();
                        dialog.dismiss();
                    }
                })
                .setNegativeButtonRes(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setCancelable(true)
                .createAndShow();

    }

    @Override
    public int getFeature() {
        return 6;
    }

    private void jumpTopicDetail(long topicId, String topicTitle) {
        Bundle bundle = new Bundle();
        bundle.putLong("topic_id", topicId);
        bundle.putString("topic_title", topicTitle);
        PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle);
    }

    private void loadToolboxList() {
        // The subscription goes through addSubscription and results arrive on the UI thread.
        // Errors and completion are ignored, so the list stays as it was built.
        addSubscription(ServiceLocator.get(DownloadApi.class).getToolboxList()
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<List<ListResponse.ResponseList>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<ListResponse.ResponseList> response) {
                        // A null or empty response leaves the config untouched and skips the
                        // rebind.
                        if (response != null && !response.isEmpty()) {
                            // 处理工具数据
                            SettingConfig config = getSettingConfig();
                            for (ListResponse.ResponseList item : response) {
                                GameInfo gameInfo = ServiceLocator.get(GameDownloadApi.class).toToolGameInfo(item);
                                // The insert index is recomputed from the share item's current
                                // position on every pass, after the previous tool has been added.
                                int position = config.getItemIndex(SETTING_ID_SHARE);
                                int index = config.getInsertIndex(position);

                                // Entries whose converted game info, tool data or package is
                                // missing are skipped without adding an item.
                                if (gameInfo == null || item.tool == null || gameInfo.gamePkg == null) {
                                    continue;
                                }
                                // Sets the package flags to 2 before the game info is attached to
                                // the tool item.
                                gameInfo.gamePkg.flags = 2;
                                config.addItem(index, SettingItemFactory.toolItem()
                                        .setTitle(item.tool.name)
                                        .setSummary(item.tool.description)
                                        .setGameInfo(gameInfo)
                                        .build());
                            }
                            // Rebinds once after all inserts, then reapplies test visibility to
                            // the newly rendered items.
                            mSettingLayout.bindSettings(config);
                            setupTestButtonVisibility();
                        }
                    }
                }));
    }

    private void setupTestButtonVisibility() {
        boolean testEnabled = CustomConfigHelper.isTestVisible();
        setSettingItemVisibility(SETTING_ID_TEST_DIVIDER, testEnabled);
        setSettingItemVisibility(SETTING_ID_TEST, testEnabled);
    }

    private SettingConfig.SettingConfigBuilder createConfigBuilder() {
        SettingConfig.SettingConfigBuilder builder = SettingConfig.newBuilder();
        SharedPreferences sp = SharedPrefsHelper.get(getContext());
        // Recommendation management defaults to on when no value has been stored yet.
        boolean opened = sp.getBoolean("sp_recommendation_management_status", true);
        builder.addItem(SettingItemFactory.switchItem()
                .setKey(SETTING_RECOMMENDATION_MANAGEMENT)
                .setTitle(getContext().getString(R.string.setting_item_recommendation_management))
                .setSummary(getContext().getString(R.string.setting_item_recommendation_management_describes))
                .setChecked(opened)
                .setCheckedListener((buttonView, isChecked) -> {
                    // A toggle updates the API-side state, persists the new value and broadcasts
                    // it under "result", in that order.
                    SettingApiImp.Companion.setRecommendationManagementState(isChecked);
                    SharedPrefsHelper.get(getContext()).edit().putBoolean("sp_recommendation_management_status", isChecked).apply();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("result", isChecked);
                    FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_recommended_management_status_change", bundle);
                }).build());

        builder.addItem(SettingItemFactory.simpleItem()
                .setKey(SETTING_PERMISSION_MANAGER)
                .setTitle(getContext().getString(R.string.setting_item_permission_manager))
                .setSummary(getContext().getString(R.string.setting_item_permission_manager_summary))
                .setClickListener(v -> {
                    EventTracker.event("permission_manager_click").send();
                    PageNavigator.openPageWithEmptyParams("com.zalbemex.ping.setting.fragment.permission.PermissionManagerFragment");
                }).build());

        builder.addItem(SettingItemFactory.simpleItem()
                .setKey(SETTING_ACCOUNT_SECURITY)
                .setTitle(getContext().getString(R.string.setting_item_account_security))
                .setSummary(getContext().getString(R.string.setting_item_account_security_desc))
                .setClickListener(view -> {
                    EventTracker.event(SETTING_ACCOUNT_SECURITY).send();
                    // Account security opens only when the user is logged in; the click event is
                    // sent either way.
                    LoginHelper.runIfLoggedIn(() -> {
                        ServiceLocator.get(ILoginService.class).enterAccountAndSafe();
                    });
                })
                .build());
        builder.addDivider();

        // Mobile auto-play defaults to on when nothing has been stored in local storage.
        boolean mobileAutoPlay = DiablobaseLocalStorage.getInstance().getBool("dbl_sp_auto_play_setting", true);
        builder.addItem(SettingItemFactory.switchItem()
                .setKey(SETTING_MOBILE_AUTO_PLAY)
                .setTitle(getContext().getString(R.string.setting_item_mobile_auto_play))
                .setSummary(getContext().getString(R.string.setting_item_mobile_auto_play_describes))
                .setChecked(mobileAutoPlay)
                .setCheckedListener((compoundButton, b) -> {
                    DiablobaseLocalStorage.getInstance().put("dbl_sp_auto_play_setting", b);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("result", b);
                    FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_mobile_auto_play_status_change", bundle);
                }).build());

        // The profile switches exist only for logged-in users, and their initial states come from
        // the user info read at build time.
        if (LoginHelper.isLoggedIn()) {
            LoginInfo loginInfo = LoginHelper.getUserInfo();
            SwitchSettingItem.Builder point = SettingItemFactory.switchItem().setKey(SETTING_IS_SHOW_PUBLISH_POST)
                    .setTitle(getContext().getString(R.string.setting_item_show_publish_post_tips));
            boolean isShow = false;
            // The switch is checked only when loginState equals NOT_ALLOW (0); any other value,
            // for example 1, leaves it unchecked.
            if (loginInfo.loginState == NOT_ALLOW) {
                isShow = true;
            }
            builder.addItem(point.setChecked(isShow)
                    .setCheckedListener((buttonView, isChecked) -> {
                        // Ignores changes not caused by a touch, such as programmatic setChecked
                        // calls.
                        if (!buttonView.isPressed()) {
                            return;
                        }
                        // A second toggle within 1000 ms is undone by flipping the switch back,
                        // and nothing is saved.
                        if (isFastClick()) {
                            buttonView.setChecked(!isChecked);
                            return;
                        }
                        // User info is read again at toggle time. If it is null, an error toast is
                        // shown and the switch keeps its new visual state.
                        LoginInfo info = LoginHelper.getUserInfo();
                        if (info != null) {
                            info.loginState = isChecked ? NOT_ALLOW : ALLOW;
                            ServiceLocator.get(MineApi.class).setUpPersonalConfiguration(info);
                            // Of the two profile switches, only this one also posts the local
                            // refresh notification.
                            FrameworkFacade.getInstance().getEnvironment().sendNotification("refresh_local_fragment");
                        } else {
                            NGToast.makeIconToast(getContext(), R.raw.toast_icon_error, getString(R.string.setting_no_login_invalid_tips), 0).show();
                        }
                    })
                    .build());


            // Same touch, fast-click and null checks as the previous switch, but for showMyCircle
            // and without a refresh notification.
            builder.addItem(SettingItemFactory.switchItem().setKey(SETTING_PRAISE_DECLARE_SHOW)
                    .setTitle(getContext().getString(R.string.setting_item_praise_declare_tips))
                    .setChecked(loginInfo.showMyCircle == NOT_ALLOW)
                    .setCheckedListener((buttonView, isChecked) -> {
                        if (!buttonView.isPressed()) {
                            return;
                        }
                        if (isFastClick()) {
                            buttonView.setChecked(!isChecked);
                            return;
                        }
                        LoginInfo info = LoginHelper.getUserInfo();
                        if (info != null) {
                            info.showMyCircle = isChecked ? NOT_ALLOW : ALLOW;
                            ServiceLocator.get(MineApi.class).setUpPersonalConfiguration(info);
                        } else {
                            NGToast.makeIconToast(getContext(), R.raw.toast_icon_error, getString(R.string.setting_no_login_invalid_tips), 0).show();
                        }
                    })
                    .build());
        }

        builder.addItem(SettingItemFactory.simpleItem()
                .setKey(SETTING_FEEDBACK)
                .setTitle(getContext().getString(R.string.setting_item_feedback))
                .setClickListener(v -> {
                    EventTracker.event("feedback_click").send();
                    jumpTopicDetail(TOPIC_ID_FEEDBACK, "问题反馈");
                }).build());

        builder.addDivider();

        // The red point starts from needRedPoint, so it is already visible if the version query
        // finished before this build.
        builder.addItem(SettingItemFactory.simpleItem().setKey(SETTING_ID_ABOUT)
                .setTitle(getContext().getString(R.string.setting_item_about))
                .setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FrameworkFacade.getInstance().getEnvironment().startFragment(AboutFragment.class.getName());
                    }
                }).build().setRedPointVisible(needRedPoint))
                .addItem(SettingItemFactory.simpleItem()
                .setTitle(getContext().getString(R.string.setting_item_privacy))
                .setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The page address comes from dynamic config under this key, with a
                        // built-in fallback when the key is not set.
                        String url = DynamicConfigCenter.getInstance().getStringOrDefault("privacy_url", "https://m.appsite.example/public/private.html");
                        getEnvironment().startFragment(SimpleWebViewFragment.class.getName(), new BundleBuilder2().putString("url", url).build());
                        EventTracker.event("open_privacy").send();
                    }
                }).build())
                .addItem(SettingItemFactory.simpleItem()
                        .setTitle(getContext().getString(R.string.setting_item_userinfo_protocol))
                        .setClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String userAgreementUrl = DynamicConfigCenter.getInstance().getStringOrDefault("user_agreement_url", "https://m.appsite.example/public/agreement.html");
                                getEnvironment().startFragment(SimpleWebViewFragment.class.getName(), new BundleBuilder2().putString("url", userAgreementUrl).build());
                                EventTracker.event("open_user_agreement").send();
                            }
                        }).build())
                .addItem(SettingItemFactory.simpleItem()
                        .setTitle(getContext().getString(R.string.setting_item_children_protocol))
                        .setClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url = DynamicConfigCenter.getInstance().getStringOrDefault("children_protect_protocol_url", "https://m.appsite.example/children-protect-protocol");
                                getEnvironment().startFragment(SimpleWebViewFragment.class.getName(), new BundleBuilder2().putString("url", url).build());
                                EventTracker.event("open_children_protect_protocol").send();
                            }
                        }).build());

        // 退出
        if (LoginHelper.isLoggedIn()) {
            // The logout item is added only for a logged-in user, so a config built while logged
            // out has no item under this key.
            builder.addItem(SettingItemFactory.emptyItem().setKey(SETTING_ID_LOGOUT)
                    .setTitle(getContext().getString(R.string.setting_item_logout))
                    .setClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventTracker.event("logout_click").send();
                            prepareLogout();
                        }
                    }).build());
        }

        return builder;
    }

    private void updateAutoDownloadSwitch() {
        // Reads the stored flag with a default of false and delivers it on the UI thread. Errors
        // are ignored.
        mKeyValueDao.getBooleanAsync("key_auto_download_and_upgrade", false).observeOn(SchedulerProvider.getInstance().ui()).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Boolean autoDownloadAndUpgrade) {
                SettingItem cacheItem = findSettingItem(SETTING_ID_AUTO_DOWNLOAD);
                // The flag is applied only when an item with this key exists and is a switch;
                // otherwise no event is sent and mInitAutoDownloadCheck stays false.
                if (cacheItem instanceof SwitchSettingItem) {
                    ((SwitchSettingItem) cacheItem).setChecked(autoDownloadAndUpgrade);
                    // The status parameter is "1" when the flag is on and "2" when it is off.
                    EventTracker.event("autodownload_btn_show").addParam("status", autoDownloadAndUpgrade ? "1" : "2").send();
                    mInitAutoDownloadCheck = true;
                }
            }
        });

    }

    /**
     * Example: last click at 10000 ms and now 10500 ms gives a gap of 500, which is below 1000, so
     * it returns true. A click at 11600 ms gives 1100 and returns false.
     */
    public boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        boolean fast = timeD < MIN_CLICK_DELAY_TIME;
        // The timestamp is updated even for fast clicks, so a steady series of taps under 1000 ms
        // apart keeps being rejected.
        lastClickTime = time;
        return fast;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that updateAutoDownloadSwitch, called from initView, has a store to
        // read.
        mKeyValueDao = new KeyValueDao();
    }

    private void biuSpaceUninstall() {

        RTDialog loading = DialogHelper.showLoading(getString(com.zalbemex.boom.R.string.in_the_uninstall));
        loading.showCentered();
        // On a background thread it removes the VM, deletes each space game's download record and
        // file with mode 2, then saves the space install cache.
        TaskExecutor.runOnBackground(() -> {
            ServiceLocator.get(SpaceApi.class).removeVM();
            ArrayList<InstallGameData> gameList = ServiceLocator.get(GameDownloadApi.class).getSpaceGameListSync();
            // A null or empty game list skips the delete loop but still saves the cache.
            if (gameList != null && gameList.size() > 0) {
                for (InstallGameData gameData : gameList) {
                    ServiceLocator.get(GameDownloadApi.class).deleteDownloadRecordAndFile(gameData.gamePkg.gameId, gameData.gamePkg.getPkgName(), 2);
                }
            }
            ServiceLocator.get(InstallApi.class).saveSpaceInstallGameToCache();
            // The UI is rebound and notified only after all background work is done; the loading
            // dialog is dismissed only here.
            TaskExecutor.runOnUiThread(() -> {
                SettingConfig config = getSettingConfig();
                mSettingLayout.bindSettings(config);
                setupTestButtonVisibility();
                FrameworkFacade.getInstance().getEnvironment().sendNotification("vmos_uninstall_complete");
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                FrameworkFacade.getInstance().getEnvironment().sendNotification("ping_page_sub_tab_change", bundle);
                loading.dismiss();
                ToastUtils.showToast(getContext(), getString(com.zalbemex.boom.R.string.biu_space_uninstalled_successfully));
                EventTracker.event("biu_space_uninstall_complete").setCategory("biu_space").send();
            });
        });
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. The show event is sent
     * right after the dialog is displayed.
     */
    private void biuSpaceUninstallConfirmDialog() {
        new RTDialog.DialogBuilder(getContext())
                .setTitle(getString(com.zalbemex.boom.R.string.uninstall_biu_space))
                .setMessageWithGravity(getString(com.zalbemex.boom.R.string.biu_space_uninstall_description),
                        Gravity.CENTER)
                .setNeutralButtonRes(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        EventTracker.event("biu_space_uninstall_dialog_cancel_click").setCategory("biu_space").send();
                    }
                })
                .setPositiveButtonRes(com.zalbemex.boom.R.string.space_uninstall_app, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The confirm dialog is dismissed before the uninstall's loading dialog
                        // appears.
                        dialog.dismiss();
                        biuSpaceUninstall();
                        EventTracker.event("biu_space_uninstall_dialog_confirm_click").setCategory("biu_space").send();
                    }
                }).setCancelable(false)
                .buildCustomDialog().showCentered();
        EventTracker.event("biu_space_uninstall_dialog_show").setCategory("biu_space").send();
    }
}
