/*
 * Full-screen fragment that shows a long image taken from the "url" argument, with a list of share
 * targets beneath it. initView loads the image and builds an adapter whose item clicks either save
 * the image locally, after a storage permission check, or start a share task for the chosen
 * platform. bindData then fills the list, skipping platforms named in the "share_forbidden_types"
 * dynamic config. Share outcomes are returned as a result bundle with a code and message before
 * the fragment closes. Closing from the toolbar, or opening with no url, returns a null result. A
 * pending permission callback is held between the request and onRequestPermissionsResult, matched
 * by request code 1000.
 */
package com.zalbemex.ping.share.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.bonus.dialog.DialogHelper;
import app.navigation.BundleValues;
import app.util.JsonUtils;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gundam.LegacyMvpViewBindingFragment;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.share.R;
import com.zalbemex.ping.share.RtShare;
import com.zalbemex.ping.share.databinding.FragmentLongImageBinding;
import com.zalbemex.ping.share.fragment.pojo.SharingPlatformBean;
import com.zalbemex.ping.share.model.RtShareException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import ui.adapter.MultiTypeAdapter;
import share.ShareListener;
import stat.EventTracker;
import toolbar.ToolbarActionListener;
import app.ui.util.BundleBuilder2;
import scheduler.SchedulerProvider;
import imagesave.ImageSaver;
import subscriber.Subscriber2;
import observable.ObservableList;

public class ShareLongImageFragment extends LegacyMvpViewBindingFragment<FragmentLongImageBinding> {

    /**
     * Adapter over mListData; it is created in initView and not set when the url is empty.
     */
    private RecyclerViewAdapter<SharingPlatformBean> mAdapter;

    /**
     * Backing list for the adapter. It stays null until initView creates it, so bindData can only
     * run after that.
     */
    private ObservableList<SharingPlatformBean> mListData;

    /**
     * Reports whether writing to external storage may go ahead; see
     * requestWriteExternalStoragePermission for when each method is called.
     */
    public interface StoragePermissionCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * Callback waiting for the system permission result. It is set only when the user accepts the
     * reminder dialog, and cleared once onRequestPermissionsResult handles it.
     */
    private StoragePermissionCallback mRequestStoragePermissionCallback;

    private void bindData() {
        // Clearing first means calling bindData again replaces the entries instead of appending
        // duplicates.
        mListData.clear();
        List<SharingPlatformBean> listData = new ArrayList<>();
        if (filterForbidden("wechat")) {
            listData.add(new SharingPlatformBean(R.drawable.share_wechat_icon, getString(R.string.umeng_socialize_text_weixin_key), "wechat"));
        }
        if (filterForbidden("pyq")) {
            listData.add(new SharingPlatformBean(R.drawable.share_wechatcircle_icon, getString(R.string.umeng_socialize_text_weixin_circle_key), "pyq"));
        }
        if (filterForbidden("qq")) {
            listData.add(new SharingPlatformBean(R.drawable.share_qq_icon, getString(R.string.umeng_socialize_text_qq_key), "qq"));
        }
        if (filterForbidden("qqzone")) {
            listData.add(new SharingPlatformBean(R.drawable.share_qzone_icon, getString(R.string.umeng_socialize_text_qq_zone_key), "qqzone"));
        }
        // The save entry bypasses filterForbidden, so the list is never empty even if all four
        // platforms are forbidden.
        listData.add(new SharingPlatformBean(R.drawable.share_savepic_icon, getString(R.string.save_pic), "savelocal"));
        mListData.addAll(listData);
        // Records that the share list was shown.
        EventTracker.event("dlg_share").commit();
    }

    // Returns false when the type is listed in the "share_forbidden_types" dynamic config.
    private boolean filterForbidden(String type) {
        // The config is read and parsed again on each call, so bindData reads it four times. If
        // parsing yields null or an empty array, every type is allowed.
        JSONArray jsonArray = JsonUtils.parseArray(DynamicConfigCenter.getInstance().getString("share_forbidden_types"));
        if (jsonArray != null) {
            int length = jsonArray.length();
            if (length != 0) {
                for (int i = 0; i < length; i++) {
                    // The match is exact and case-sensitive; e.g. with the config ["qq","qqzone"],
                    // filterForbidden("qq") returns false and filterForbidden("wechat") returns
                    // true.
                    if (JsonUtils.getString(jsonArray, i).equals(type)) {
                        return false;
                    }
                }
                return true;
            }
        } else {
            return true;
        }
        return true;
    }

    /**
     * Does nothing for an empty url. Otherwise the same uri is used as both content and title.
     * Each of the three listener outcomes sets a result bundle and then closes the fragment.
     */
    private void pullUpToShare(String shareUrl, String platform) {
        if (!TextUtils.isEmpty(shareUrl)) {
            RtShare.newShareTask()
                    .setContentUri(Uri.parse(shareUrl))
                    .setTitleUri(Uri.parse(shareUrl))
                    .setPassThrough(true)
                    .setPlatform(platform)
                    .setShareListener(new ShareListener() {
                        @Override
                        public void onSuccess(String s) {
                            // Code 200 marks success; the message is a fixed prefix followed by
                            // the string passed to onSuccess.
                            setResultBundle(
                                    new BundleBuilder2()
                                            .putInt("code", 200)
                                            .putString("message", "分享成功：" + s)
                                            .build());
                            onActivityBackPressed();
                        }

                        @Override
                        public void onFailure(RtShareException e) {
                            String msg;
                            // Falls back to a fixed failure text when the exception is null or has
                            // no display message. The same text is shown in a toast and returned
                            // with code -100.
                            if (e != null && !TextUtils.isEmpty(e.getDisplayMessage())) {
                                msg = e.getDisplayMessage();
                            } else {
                                msg = "分享失败";
                            }
                            NGToast.showToast(msg);
                            setResultBundle(
                                    new BundleBuilder2()
                                            .putInt("code", -100)
                                            .putString("message", msg)
                                            .build());
                            onActivityBackPressed();
                        }

                        @Override
                        public void onShareCanceled() {
                            // Code 300 marks a share the user cancelled.
                            setResultBundle(
                                    new BundleBuilder2()
                                            .putInt("code", 300)
                                            .putString("message", "用户取消分享")
                                            .build());
                            onActivityBackPressed();
                        }

                    }).start();
        }
    }

    /**
     * If the permission is already granted, onSuccess runs at once. Otherwise a reminder dialog
     * comes first: declining calls onFailure without asking the system, and accepting sends the
     * real request, whose result arrives in onRequestPermissionsResult.
     */
    private void requestWriteExternalStoragePermission(final StoragePermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            DialogHelper.showPermissionReminderIfActive(Html.fromHtml(getString(com.zalbemex.ping.core.R$string.permission_storage_dialog)), accept -> {
                if (accept) {
                    // Stored before the request because the result comes back later. A second
                    // request before that result replaces the earlier callback.
                    mRequestStoragePermissionCallback = callback;
                    requestPermissions(new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, 1000);
                } else {
                    callback.onFailure();
                }
            });
        } else {
            callback.onSuccess();
        }
    }

    @Override
    public void initToolbar() {
        // The toolbar comes from the binding and is styled transparent and white to sit over the
        // image, in line with the immersive status bar set by getFeature.
        mToolBar = mBinding.toolbar;
        mToolBar.setBackIcon();
        mToolBar.setBgColor(Color.TRANSPARENT);
        mToolBar.setDrawableColor(Color.WHITE);
        mToolBar.setTitleTextColor(Color.WHITE);
        mToolBar.setShadowLineVisible(false);
        mToolBar.setLeftSlot1(R.drawable.navbar_icon_close_white);
        mToolBar.getTitleView().setMaxEms(10);
        mToolBar.setTitleNoAdjustSize(getString(R.string.generate_long_record));
        mToolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onLeftSlot1Click(View v) {
                // Closing from the left slot returns a null result, unlike share outcomes, which
                // return a code.
                setResultBundle(null);
                onActivityBackPressed();
            }
        });
        setStatusBarLightMode(false);
    }

    @Override
    public void initView() {
        Bundle bundle = getBundleArguments();
        String url = BundleValues.getStringParam(bundle, "url");
        // Without a url there is nothing to show or share, so the fragment closes with a null
        // result and skips setting up the list.
        if (TextUtils.isEmpty(url)) {
            setResultBundle(null);
            onActivityBackPressed();
            return;
        }
        ImageUtil.loadImage(url, mBinding.image);
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter<SharingPlatformBean>();
        // A single item type 0 is registered. The listener given here is what each
        // ShareLongPicturesItemViewHolder gets back from getListener.
        multiTypeAdapter.addItemTypeWithListener(0, ShareLongPicturesItemViewHolder.ITEM_LAYOUT, ShareLongPicturesItemViewHolder.class, new ShareLongPicturesItemViewHolder.ItemClickListener() {
            @Override
            public void onItemClick(final SharingPlatformBean bean) {
                // savelocal matches the platform of the save entry added in bindData; every other
                // platform string goes to pullUpToShare.
                if ("savelocal".equals(bean.getPlatform())) {
                    requestWriteExternalStoragePermission(new StoragePermissionCallback() {
                        @Override
                        public void onSuccess() {
                            // Saves the image at url asynchronously and observes on the UI
                            // scheduler, so the toasts run on the main thread. The string from
                            // onNext is shown as it arrives.
                            new ImageSaver().saveImageAsync(getContext(), url).observeOn(SchedulerProvider.getInstance().ui()).subscribe(new Subscriber2<String>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    NGToast.showToast(e.getMessage());
                                }

                                @Override
                                public void onNext(String s) {
                                    NGToast.showToast(s);
                                }
                            });
                        }

                        @Override
                        public void onFailure() {
                            // Reached when the reminder is declined or the system request is
                            // denied.
                            NGToast.showText(R.string.save_pic_fail_permission_missing);
                        }
                    });
                } else {
                    pullUpToShare(url, bean.getPlatform());
                }
                // Tracked on every click, right after the save or share has been started, with the
                // platform string as the share method.
                EventTracker.event("btn_share")
                        .put("sharemethod", bean.getPlatform())
                        .commit();
            }
        });
        // The list and adapter must exist before bindData fills the list.
        mListData = new ObservableList<>();
        mAdapter = new RecyclerViewAdapter<>(getContext(), mListData, multiTypeAdapter);
        mBinding.recyclerView.setAdapter(mAdapter);
        bindData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results with no pending callback, or with a request code other than 1000, are ignored.
        // An empty grantResults array counts as a failure.
        if (mRequestStoragePermissionCallback != null) {
            if (requestCode == 1000) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mRequestStoragePermissionCallback.onSuccess();
                } else {
                    mRequestStoragePermissionCallback.onFailure();
                }
                // Cleared after one use so a later result cannot run the callback again.
                mRequestStoragePermissionCallback = null;
            }
        }
    }

    @Override
    public FragmentLongImageBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated without a parent; the container and saved state passed in are not used.
        return FragmentLongImageBinding.inflate(inflater);
    }

    @Override
    public int getFeature() {
        // The immersive status bar is why initToolbar makes the toolbar transparent.
        return FEATURE_IMMERSION_STATUS_BAR;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
