/*
 * Shows a settings page that reports, for several runtime permissions, whether the app currently
 * holds each one, and lets the user open the system settings to change it. refreshPermission fills
 * the boolean fields from ContextCompat checks against the application context.
 * onCreateSettingConfig then builds the items from those flags, and onResume checks again and
 * rewrites each item's tip text and colour, so a change made in system settings shows up when the
 * user returns. Each item click logs an event naming its permission, then calls handleItemClick,
 * which tries the app's own details screen before the general settings screen.
 */
package com.zalbemex.ping.setting.fragment.permission;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.zalbemex.boom.R;
import com.zalbemex.ping.settings.base.BaseSettingFragment;

import core.PingCore;

import settings.PermissionSettingItem;

import com.zalbemex.ping.settings.base.SettingConfig;
import settingconfig.SettingItemFactory;

import stat.EventTracker;

public class PermissionManagerFragment extends BaseSettingFragment {

    /**
     * Items are kept as fields so that onResume can update their tips in place after the config
     * has been built.
     */
    private PermissionSettingItem mMikeItem;
    private PermissionSettingItem mCameraItem;
    private PermissionSettingItem mLocationItem;
    private PermissionSettingItem mStorageItem;
    private PermissionSettingItem mReadPhoneStateItem;

    /**
     * Cached grant results, written only by refreshPermission and read when items are built or
     * refreshed.
     */
    private boolean mLocationPermission;
    private boolean mStoragePermission;
    private boolean mMikePermission;
    private boolean mCameraPermission;
    private boolean mReadPhoneStatePermission;

    @Override
    public void initToolbar() {
        // The base call must run first because it creates the toolbar, so setTitle writes straight
        // to the toolbar instead of storing a pending title.
        super.initToolbar();
        setTitle(R.string.system_permission_manager);
    }

    @Override
    public SettingConfig onCreateSettingConfig() {
        // The flags must be current before the builders below read them for each item's first tip
        // and colour.
        refreshPermission();

        // A granted permission shows the already-allowed text in grey; otherwise it shows the
        // manage text in the main colour. refreshItem repeats this same choice, so a change here
        // must be made there as well.
        mReadPhoneStateItem = SettingItemFactory.newItem()
                .title(getString(R.string.permission_manager_read_phone_state_title))
                .summary(getString(R.string.permission_manager_read_phone_state_summary))
                .tips(getString(mReadPhoneStatePermission ? R.string.permission_already_allow : R.string.permission_manager))
                .tipColor(getResources().getColor(mReadPhoneStatePermission ? R.color.color_text_grey_3 : R.color.biu_color_main_100))
                .clickListener(v -> {
                    // 读取手机状态信息
                    stateClickEvent("READ_PHONE_STATE");
                    handleItemClick();
                }).build();

        mStorageItem = SettingItemFactory.newItem()
                .title(getString(R.string.permission_manager_external_storage_title))
                .summary(getString(R.string.permission_manager_external_storage_summary))
                .tips(getString(mStoragePermission ? R.string.permission_already_allow : R.string.permission_manager))
                .tipColor(getResources().getColor(mStoragePermission ? R.color.color_text_grey_3 : R.color.biu_color_main_100))
                .clickListener(v -> {
                    // 存储权限
                    stateClickEvent("EXTERNAL_STORAGE");
                    handleItemClick();
                }).build();

        mMikeItem = SettingItemFactory.newItem()
                .title(getString(R.string.permission_manager_record_audio_title))
                .summary(getString(R.string.permission_manager_record_audio_summary))
                .tips(getString(mMikePermission ? R.string.permission_already_allow : R.string.permission_manager))
                .tipColor(getResources().getColor(mMikePermission ? R.color.color_text_grey_3 : R.color.biu_color_main_100))
                .clickListener(v -> {
                    // 声音权限
                    stateClickEvent("RECORD_AUDIO");
                    handleItemClick();
                }).build();

        mCameraItem = SettingItemFactory.newItem()
                .title(getString(R.string.permission_manager_camera_title))
                .summary(getString(R.string.permission_manager_camera_summary))
                .tips(getString(mCameraPermission ? R.string.permission_already_allow : R.string.permission_manager))
                .tipColor(getResources().getColor(mCameraPermission ? R.color.color_text_grey_3 : R.color.biu_color_main_100))
                .clickListener(v -> {
                    // 相机权限
                    stateClickEvent("CAMERA");
                    handleItemClick();
                }).build();

        mLocationItem = SettingItemFactory.newItem()
                .title(getString(R.string.permission_manager_location_title))
                .summary(getString(R.string.permission_manager_location_summary))
                .tips(getString(mLocationPermission ? R.string.permission_already_allow : R.string.permission_manager))
                .tipColor(getResources().getColor(mLocationPermission ? R.color.color_text_grey_3 : R.color.biu_color_main_100))
                .clickListener(v -> {
                    // 设备定位
                    stateClickEvent("LOCATION");
                    handleItemClick();
                }).build();

        // event
        EventTracker.newEvent("permission_manager_page_show").commit();

        // The returned config holds only the items passed to addItem here, in the order they are
        // added.
        return SettingConfig.newBuilder()
                .addItem(mReadPhoneStateItem)
                .addItem(mStorageItem)
                .addItem(mCameraItem)
                .addItem(mLocationItem)
                .build();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permissions are read again on every resume because the user may have changed them in the
        // system settings opened from this page.
        refreshPermission();
        refreshItem(mReadPhoneStateItem, mReadPhoneStatePermission);
        refreshItem(mStorageItem, mStoragePermission);
        refreshItem(mMikeItem, mMikePermission);
        refreshItem(mCameraItem, mCameraPermission);
        refreshItem(mLocationItem, mLocationPermission);
    }

    private void handleItemClick() {
        // If starting the details screen throws, for example because no activity handles the
        // intent, the code falls back to the general settings screen. A second failure is logged
        // and swallowed, so a click does not crash the page.
        try {
            startDetailSetting();
        } catch (Exception e) {
            EventTracker.newEvent("permission_start_detail_fail").commit();
            try {
                startSetting();
            } catch (Exception ex) {
                // event
                EventTracker.newEvent("permission_start_settings_fail").commit();
                ex.getMessage();
            }
        }
    }

    private void refreshItem(PermissionSettingItem item, boolean permission) {
        // Same rule as the builders: with permission false, the tip becomes the permission_manager
        // string in biu_color_main_100.
        item.setTips(getString(permission ? R.string.permission_already_allow : R.string.permission_manager));
        item.setTipColor(getResources().getColor(permission ? R.color.color_text_grey_3 : R.color.biu_color_main_100));
    }

    private void refreshPermission() {
        mReadPhoneStatePermission = ContextCompat.checkSelfPermission(PingCore.getInstance().getApplication(), Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED;
        mStoragePermission = ContextCompat.checkSelfPermission(PingCore.getInstance().getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
        mMikePermission = ContextCompat.checkSelfPermission(PingCore.getInstance().getApplication(), Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED;
        mCameraPermission = ContextCompat.checkSelfPermission(PingCore.getInstance().getApplication(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED;
        // Location counts as granted only when both coarse and fine are granted. If coarse is
        // granted and fine is denied, the result is false and the item shows as not allowed.
        mLocationPermission = ContextCompat.checkSelfPermission(PingCore.getInstance().getApplication(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager
                .PERMISSION_GRANTED && ContextCompat.checkSelfPermission(PingCore.getInstance().getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED;
    }

    private void startSetting() {
        // Opens the top-level system settings screen. It is used only as the fallback when the app
        // details screen cannot be started.
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        getActivity().startActivity(intent);
    }

    private void startDetailSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The data URI is "package:" followed by this app's package name, which tells the details
        // screen which app to show.
        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }

    private void stateClickEvent(String a1) {
        // Records which item was clicked under the key a1, using the label passed in by that
        // item's click listener.
        EventTracker.newEvent("permission_manager_item_click").put("a1", a1).commit();
    }
}
