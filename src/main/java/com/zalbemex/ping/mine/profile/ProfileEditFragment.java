/*
 * Profile editing screen showing nickname, avatar and gender from the cached login info. The name
 * row opens EditNickNameFragment for a result, and the gender row opens ImproveInformationDialog
 * only while the gender is unset. The avatar row runs a crop activity, uploads the cropped file in
 * the background, then sends the returned URL to the login service. Every path that changes
 * profile data ends with the "notification_user_info_change" broadcast, which this fragment also
 * listens for (registered in onResume, removed in onDestroy) to reload all three fields from login
 * info.
 */
package com.zalbemex.ping.mine.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.account.AccountTracker;
import com.zalbemex.ping.account.ProfileUpdateCallback;
import com.zalbemex.ping.account.api.login.internal.ILoginService;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.ping.crop.CropDialogActivity;
import com.zalbemex.ping.gundam.LegacyMvpViewBindingFragment;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.boom.R;
import com.zalbemex.ping.mine.databinding.FragmentProfileEditBinding;
import com.zalbemex.ping.mine.user.info.ImproveInformationDialog;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;

import stat.EventTracker;

import upload.UploadListener;
import upload.Uploader;
import upload.UploadResult;
import upload.UploadTask;

import ui.dialog.RTDialog;

import app.bonus.dialog.DialogHelper;

import app.executor.TaskExecutor;

import app.navigation.PageNavigator;

import account.login.LoginHelper;

import service.ServiceLocator;

import toolbar.ToolbarActionListener;

/**
 * 个人编辑
 *
 */
public class ProfileEditFragment extends LegacyMvpViewBindingFragment<FragmentProfileEditBinding> {

    public static final int ALLOW = 1;
    public static final int NOT_ALLOW = 0;

    /**
     * Values shown on screen. They are refreshed from login info in initView and onNotify, from
     * the editor's result, and after a successful avatar update; mNickname also seeds the nickname
     * editor.
     */
    private String mAvatarUrl;
    private String mNickname;
    /**
     * Timestamp of the previous isFastClick call, in epoch milliseconds; starts at 0.
     */
    private long lastClickTime;
    /**
     * Passed to startActivityForResult and matched in onActivityResult to recognise the crop
     * result.
     */
    private final int REQUEST_CODE_CROP = 0;

    @Override
    public void initToolbar() {
        super.initToolbar();
        mToolBar.applyDefaultStyle();
        mToolBar.setShadowLineVisible(true);
        mToolBar.setTitle(getString(R.string.txt_edit_profile));
        mToolBar.setActionListener(new ToolbarActionListener() {

            @Override
            public void onLeftSlot1Click(View v) {
                onActivityBackPressed();
            }
        });
    }

    @Override
    public FragmentProfileEditBinding createBinding(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return FragmentProfileEditBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        // Both rows route to this fragment's onClick, which tells them apart by view id.
        mBinding.llEditAvatar.setOnClickListener(this);
        mBinding.llName.setOnClickListener(this);

        LoginInfo loginInfo = LoginHelper.getUserInfo();
        if (loginInfo != null) {
            mNickname = loginInfo.nickName;
            if (!TextUtils.isEmpty(mNickname)) {
                mBinding.tvName.setText(mNickname);
            }
            mAvatarUrl = loginInfo.avatarUrl;
            ImageUtil.loadImage(mAvatarUrl, mBinding.ivAvatar);

            String genderStr;
            boolean enable;
            // Codes 1 and 2 each pick a fixed label and lock the row. Codes 0 and 3, and any other
            // value, show the unknown label and leave it editable.
            switch (loginInfo.gender) {
                case 1:
                    genderStr = getString(R.string.umeng_socialize_male);
                    enable = false;
                    break;
                case 2:
                    genderStr = getString(R.string.umeng_socialize_female);
                    enable = false;
                    break;
                case 0:
                case 3:
                default:
                    genderStr = getString(R.string.unknown_gender);
                    enable = true;
                    break;
            }
            mBinding.tvGender.setText(genderStr);
            mFinalEnable = enable;
            // The listener reads mFinalEnable on every click rather than capturing enable, so
            // onNotify can unlock or lock the row without re-registering it.
            mBinding.llGender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mFinalEnable) {
                        NGToast.showToast(getString(R.string.it_cannot_be_modified_temporarily));
                    } else {
                        if (LoginHelper.isLoggedIn()) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("from_gender", true);
                            // Passes "from_gender" so the dialog knows it was entered from the
                            // gender row; nothing opens when no user is logged in.
                            PageNavigator.openFragmentWithMode(ImproveInformationDialog.class, bundle, 32);
                        }
                    }
                }
            });

        }

        EventTracker.create("personal_edit_page_show").commit();
        if (loginInfo != null) {
            // Status is the string "true" when showMyGame is 0 and "false" otherwise; the
            // standings event below follows the same rule with showMyStanding.
            EventTracker.create("personal_edit_game_settings_show").put("status", String.valueOf(loginInfo.showMyGame == 0)).commit();
            EventTracker.create("personal_edit_standings_settings_show").put("status", String.valueOf(loginInfo.showMyStanding == 0)).commit();
        }
    }

    private final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Reports whether fewer than 1000 ms passed since the previous call. For example, a previous
     * call at 4500 and a current one at 5000 give 500 < 1000, so it returns true. lastClickTime is
     * updated on every call, fast or not, so steady rapid tapping keeps returning true.
     */
    public boolean isFastClick() {
        boolean fastClick = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            fastClick = false;
        }
        lastClickTime = currentClickTime;
        return fastClick;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_edit_avatar) {
            selectAvatarPhoto();
            EventTracker.create("edit_avatar").commit();
        } else if (id == R.id.ll_name) {
            Bundle bundle = new Bundle();
            bundle.putString("nick_name", mNickname);
            bundle.putString("url", mAvatarUrl);
            // The listener ignores a null result and a blank name, so backing out of the editor
            // leaves the label unchanged.
            FrameworkFacade.getInstance().getEnvironment().startFragmentForResult(EditNickNameFragment.class.getName(), bundle, new IResultListener() {
                @Override
                public void onResult(Bundle result) {
                    if (result == null) {
                        return;
                    }
                    String nickName = result.getString("nick_name");
                    if (!TextUtils.isEmpty(nickName)) {
                        mNickname = nickName;
                        mBinding.tvName.setText(mNickname);
                    }
                }
            });
            EventTracker.create("edit_nick_name").commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onResume; between pause and destroy, notifications are still
        // delivered.
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_user_info_change", this);
    }

    /**
     * Repeats initView's display logic from fresh login info. It does not rebind the gender
     * listener, because updating mFinalEnable is enough for it. The broadcasts this fragment sends
     * itself also arrive here.
     */
    @Override
    public void onNotify(GundamEvent event) {
        super.onNotify(event);
        if (event.messageName.equals("notification_user_info_change")) {
            LoginInfo loginInfo = LoginHelper.getUserInfo();
            if (loginInfo != null) {
                mNickname = loginInfo.nickName;
                mAvatarUrl = loginInfo.avatarUrl;

                mBinding.tvName.setText(mNickname);
                ImageUtil.loadImage(mAvatarUrl, mBinding.ivAvatar);

                String genderStr;
                switch (loginInfo.gender) {
                    case 1:
                        genderStr = getString(R.string.umeng_socialize_male);
                        mFinalEnable = false;
                        break;
                    case 2:
                        genderStr = getString(R.string.umeng_socialize_female);
                        mFinalEnable = false;
                        break;
                    case 0:
                    case 3:
                    default:
                        genderStr = getString(R.string.unknown_gender);
                        mFinalEnable = true;
                        break;
                }
                mBinding.tvGender.setText(genderStr);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_user_info_change", this);
    }

    private void uploadImageAndCommit(String srcFilePath, final RTDialog dialog) {
        // The listener chains two steps: the file upload, then, on its success, a profile update
        // with the uploaded URL. The loading dialog from onActivityResult is dismissed at the end
        // of each failure or success branch.
        UploadTask task = new UploadTask.TaskBuilder()
                .srcFilePath(srcFilePath)
                .retry(6)
                .bizName("jpg")
                .zoom(750)
                .addParam("image.size_opt", true)
                .listener(new UploadListener() {
                    @Override
                    public void onFailure(UploadTask task, int code, String msg) {
                        dialog.dismiss();
                        NGToast.makeIconToast(getContext(), R.raw.toast_icon_error, getString(R.string.upload_head_icon_error_tip), 1)
                                .show();
                    }

                    @Override
                    public void onSuccess(UploadTask task, UploadResult result) {
                        // 事件追踪
                        AccountTracker.INSTANCE.trackUpdateProfileStart("avatar");
                        ServiceLocator.get(ILoginService.class).updateUserPicUrl(result.getUrl(), new ProfileUpdateCallback() {
                            @Override
                            public void onSuccess(Integer code) {
                                super.onSuccess(code);
                                // 事件追踪
                                AccountTracker.INSTANCE.trackUpdateProfileSuccess("avatar", code);
                                // The local avatar changes only after the server accepts the new
                                // URL; an upload that succeeds but is then rejected leaves the old
                                // image shown.
                                mAvatarUrl = result.getUrl();
                                ImageUtil.loadImage(mAvatarUrl, mBinding.ivAvatar);

                                dialog.dismiss();
                                EventTracker.create("commit_avatar").commit();

                                LoginInfo loginInfo = LoginHelper.getUserInfo();
                                if (loginInfo != null) {
                                    loginInfo.avatarUrl = mAvatarUrl;
                                }
                                LoginHelper.updateLoginInfo(loginInfo);
                                // Also reaches this fragment's own onNotify, which reloads the
                                // same values from the login info just updated.
                                FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_user_info_change", Bundle.EMPTY);
                            }

                            @Override
                            public void onError(@Nullable String code, @Nullable String message) {
                                super.onError(code, message);
                                // 事件追踪
                                AccountTracker.INSTANCE.trackUpdateProfileFail("avatar", code, message);
                                dialog.dismiss();
                            }
                        });
                    }
                }).build();

        Uploader.getInstance().upload(task);
    }

    private void selectAvatarPhoto() {
        Intent intent = new Intent(getContext(), CropDialogActivity.class);
        // Requests an aspect of 1.0, width equal to height.
        intent.putExtra("aspect", 1.0f);
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed crops, and any other request code, are ignored and no dialog is
        // shown.
        if (requestCode == REQUEST_CODE_CROP && resultCode == Activity.RESULT_OK) {
            final String filePath = data.getStringExtra("output_filepath");
            // The dialog is shown before the background task starts and is dismissed only by the
            // upload or update callbacks.
            final RTDialog dialog = DialogHelper.showLoading(getString(R.string.waiting_upload));
            dialog.showCentered();
            // Builds and starts the upload through TaskExecutor rather than directly on the
            // calling thread.
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    uploadImageAndCommit(filePath, dialog);
                }
            });
        }
    }

    /**
     * Whether the gender row may open the editor. It is set from the gender code in initView and
     * onNotify and read at click time.
     */
    private boolean mFinalEnable = false;

    /**
     * Sends every setting held in loginInfo in one update. On success it stores loginInfo locally
     * and broadcasts the change. On a server error or a network failure it shows a toast and calls
     * failureCallback, so the caller can react; the local copy is not stored then.
     */
    private void setUpPersonalConfiguration(final LoginInfo loginInfo, final FailureCallback failureCallback) {
        UpdateUserInfoModel.updateUserInfo(loginInfo.nickName, loginInfo.avatarUrl, loginInfo.gender, loginInfo.showMyGame, loginInfo.showMyGroup, loginInfo.showMyStanding, loginInfo.showMyCircle,
                loginInfo.loginState, new UpdateUserInfoModel.UpdateCallback() {
                    @Override
                    public void onSuccess() {
                        NGToast.showText(R.string.set_up_the_success);
                        LoginHelper.updateLoginInfo(loginInfo);
                        FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_user_info_change", Bundle.EMPTY);
                    }

                    @Override
                    public void onError(String msg) {
                        NGToast.makeIconToast(getContext(), R.raw.toast_icon_error, msg, 0)
                                .show();
                        failureCallback.onFailure();
                    }

                    @Override
                    public void onFailure() {
                        NGToast.makeIconToast(getContext(), R.raw.toast_icon_error, getString(R.string.the_network_is_not_very_good), 0)
                                .show();
                        failureCallback.onFailure();
                    }
                });
    }

    /**
     * Single-method hook that setUpPersonalConfiguration calls after either kind of failed update.
     */
    public interface FailureCallback {
        void onFailure();
    }
}
