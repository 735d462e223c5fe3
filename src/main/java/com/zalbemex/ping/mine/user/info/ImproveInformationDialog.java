/*
 * Fragment dialog that asks the user to complete their profile, with nickname, avatar and gender,
 * or gender alone when the from_gender argument is set. initView fills the fields from the stored
 * LoginInfo and wires the click handlers. The confirm button then sends either a gender-only or a
 * full update through ILoginService. A chosen avatar goes through the crop activity, comes back in
 * onActivityResult and is uploaded on a background task. That upload only sets avatarUrl; the
 * server sees it when confirm runs. After a successful update, the dialog writes the values back
 * into LoginInfo, broadcasts notification_user_info_change and closes itself. The fields gender,
 * nickName and avatarUrl are shared state between all of these steps.
 */
package com.zalbemex.ping.mine.user.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.norrirel.uikit.widget.toast.NGToast;
import com.vellatia.commonlibrary.thread.task.NGRunnableEnum;
import com.zalbemex.ping.account.AccountTracker;
import com.zalbemex.ping.account.ProfileUpdateCallback;
import com.zalbemex.ping.account.api.login.internal.ILoginService;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.ping.crop.CropDialogActivity;
import com.zalbemex.ping.gundam.LegacyMvpViewBindingFragment;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.boom.R;
import com.zalbemex.ping.mine.databinding.DialogImproveInformationBinding;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import app.navigation.BundleValues;
import click.ClickBinder;
import app.bonus.dialog.DialogHelper;
import account.login.LoginHelper;
import app.util.SharedPrefsHelper;
import service.ServiceLocator;
import ui.dialog.RTDialog;
import stat.EventTracker;
import task.NamedRunnable;
import thread.ThreadDispatcher;
import upload.UploadListener;
import upload.UploadResult;
import upload.UploadTask;
import upload.Uploader;

public class ImproveInformationDialog extends LegacyMvpViewBindingFragment<DialogImproveInformationBinding> {

    /**
     * Request code that onActivityResult matches to recognise the crop activity's result.
     */
    private final int REQUEST_CODE_CROP = 0;
    /**
     * 0 means no choice yet, 1 male, 2 female, as set by toggleSelection and read in initView.
     */
    private int gender;
    private String nickName, avatarUrl;
    /**
     * While true, onBackPressed returns true without calling super. Each path that really closes
     * the dialog clears it first.
     */
    private boolean allowClose = true;
    private boolean mIsFromGender = false;

    //是否进行了选择性别操作,默认未操作
    private boolean selectGender;

    @Override
    public int getFeature() {
        // ORs one extra bit into the feature mask inherited from the parent.
        return super.getFeature() | 0x10;
    }

    @Override
    public DialogImproveInformationBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DialogImproveInformationBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        final Bundle arguments = getBundleArguments();
        // In gender-only mode the avatar frame and nickname field are hidden, so only the gender
        // choice can change.
        mIsFromGender = arguments.getBoolean("from_gender");
        if (mIsFromGender) {
            mBinding.title.setText(getString(R.string.complete_gender_title));
            mBinding.flAvatar.setVisibility(View.GONE);
            mBinding.nickName.setVisibility(View.GONE);
        }


        final LoginInfo userInfo = LoginHelper.getUserInfo();
        // With no logged-in user, only the default avatar is shown, and nickName, avatarUrl and
        // gender keep their defaults (null, null, 0).
        if (userInfo == null) {
            ImageUtil.loadImage("", mBinding.ivHeadPortrait, R.drawable.avatar_default_nologin);
        } else {
            avatarUrl = userInfo.avatarUrl;
            ImageUtil.loadImage(avatarUrl, mBinding.ivHeadPortrait, R.drawable.avatar_default_nologin);
            nickName = userInfo.nickName;
            if (!TextUtils.isEmpty(nickName)) {
                mBinding.nickName.setText(nickName);
            }
            gender = userInfo.gender;
            // A stored gender of 0 leaves both options unselected. A stored 2 selects female. Any
            // other non-zero value selects male, and toggleSelection then rewrites gender as 1;
            // for example a stored 3 becomes 1.
            if (gender != 0) {
                toggleSelection(gender != 2);
            }
        }

        mBinding.genderMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectGender records that the user tapped a gender option, as opposed to one
                // being preselected from stored data. It is reported with the close and success
                // events.
                selectGender = true;
                toggleSelection(true);
            }
        });
        mBinding.genderFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectGender = true;
                toggleSelection(false);
            }
        });
        mBinding.flAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAvatarPhoto();
            }
        });

        ClickBinder.bind(mBinding.tvConfirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode read from the arguments decides which server update runs.
                if (mIsFromGender) {
                    modifyGender();
                } else {
                    modifyPersonalInformation();
                }
            }
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.event("personal_data_close").key("select_gender").value(String.valueOf(selectGender)).commit();
                // Clearing allowClose before onActivityBackPressed makes onBackPressed fall
                // through to super instead of returning true.
                allowClose = false;
                onActivityBackPressed();
            }
        });
        final String source = BundleValues.getStringParam(arguments, "source");
        // For either of the two listed sources, true is stored in shared preferences under the
        // source string itself as the key.
        if (!TextUtils.isEmpty(source) && (source.equals("sp_circle_show_complete_information") || source.equals("sp_mine_show_complete_information"))) {
            SharedPrefsHelper.getPreferences(getContext()).edit().putBoolean(source, true).apply();
        }

        EventTracker.event("personal_data_show").commit();
    }

    //更改性别
    private void modifyGender() {
        final RTDialog dialog = DialogHelper.showLoading(getResources().getString(R.string.waiting_update));
        dialog.showCentered();
        AccountTracker.INSTANCE.trackUpdateProfileStart("gender");
        // Sends only the gender. On success the handler still writes avatarUrl and nickName back
        // into LoginInfo, using the values loaded in initView.
        ServiceLocator.get(ILoginService.class).updateGender(gender, new ProfileUpdateCallback() {
            @Override
            public void onError(@Nullable String errorCode, @Nullable String errorMsg) {
                super.onError(errorCode, errorMsg);
                // On failure the loading dialog is dismissed and the dialog stays open, so the
                // user can try again.
                dialog.dismiss();
                AccountTracker.INSTANCE.trackUpdateProfileFail("gender", errorCode, errorMsg);
            }

            @Override
            public void onSuccess(@Nullable Integer status) {
                super.onSuccess(status);
                AccountTracker.INSTANCE.trackUpdateProfileSuccess("gender", status);
                dialog.dismiss();
                LoginInfo curInfo = LoginHelper.getUserInfo();

                // Copies the values just sent into the locally stored LoginInfo so it matches the
                // server without a refetch.
                curInfo.avatarUrl = avatarUrl;
                curInfo.gender = gender;
                curInfo.nickName = nickName;
                LoginHelper.updateLoginInfo(curInfo);


                // Broadcast so other screens that show user info can refresh.
                FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_user_info_change", Bundle.EMPTY);
                EventTracker.event("personal_data_yes").key("select_gender").value(String.valueOf(selectGender)).commit();
                allowClose = false;
                // The callback may arrive after the fragment has been detached; closing is only
                // attempted while it is still added.
                if (isAdded()) {
                    onActivityBackPressed();
                }
            }
        });
    }

    private void modifyPersonalInformation() {
        // Trimmed first, so a nickname of only spaces counts as empty and is rejected.
        nickName = mBinding.nickName.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            NGToast.showToast(getString(R.string.please_enter_a_nickname));
            return;
        }

        // Length is checked after trimming, inclusive of 2 to 12 characters: "A" is rejected, "Ab"
        // passes, and a 13-character name is rejected.
        if (nickName.length() < 2 || nickName.length() > 12) {
            NGToast.makeIconToastRes(getContext(), R.raw.toast_icon_error, R.string.nickname_length_restriction, Toast.LENGTH_SHORT).show();
            return;
        }

        // An avatar is required. avatarUrl comes either from the stored user info or from a
        // finished upload.
        if (TextUtils.isEmpty(avatarUrl)) {
            NGToast.showToast(getString(R.string.please_set_avatar));
            return;
        }

        final RTDialog dialog = DialogHelper.showLoading(getResources().getString(R.string.waiting_update));
        dialog.showCentered();
        AccountTracker.INSTANCE.trackUpdateProfileStart("nick_and_avatar");
        // Sends nickname, the current gender (possibly 0 if none was chosen) and avatar URL
        // together in one update.
        ServiceLocator.get(ILoginService.class).updateUserInfo(nickName, gender, avatarUrl, new ProfileUpdateCallback() {
            @Override
            public void onError(@Nullable String errorCode, @Nullable String errorMsg) {
                super.onError(errorCode, errorMsg);
                dialog.dismiss();
                AccountTracker.INSTANCE.trackUpdateProfileFail("nick_and_avatar", errorCode, errorMsg);
            }

            @Override
            public void onSuccess(@Nullable Integer status) {
                super.onSuccess(status);
                AccountTracker.INSTANCE.trackUpdateProfileSuccess("nick_and_avatar", status);
                dialog.dismiss();
                LoginInfo curInfo = LoginHelper.getUserInfo();

                // Keeps the local LoginInfo in step with what the server just accepted.
                curInfo.avatarUrl = avatarUrl;
                curInfo.gender = gender;
                curInfo.nickName = nickName;
                LoginHelper.updateLoginInfo(curInfo);


                FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_user_info_change", Bundle.EMPTY);
                EventTracker.event("personal_data_yes").key("select_gender").value(String.valueOf(selectGender)).commit();
                // Cleared before closing so onBackPressed defers to super.
                allowClose = false;
                if (isAdded()) {
                    onActivityBackPressed();
                }
            }
        });

    }

    private void selectAvatarPhoto() {
        // The cropped image comes back through onActivityResult under REQUEST_CODE_CROP, with its
        // path in the output_filepath extra.
        Intent intent = new Intent(getContext(), CropDialogActivity.class);
        intent.putExtra("aspect", 1f);
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled crops and other request codes are ignored, so avatarUrl stays unchanged.
        if (requestCode == REQUEST_CODE_CROP && resultCode == Activity.RESULT_OK) {
            final String filePath = data.getStringExtra("output_filepath");
            // The loading dialog is shown here on the calling thread; the upload listener
            // dismisses it whether the upload succeeds or fails.
            final RTDialog dialog = DialogHelper.showLoading(getResources().getString(R.string.uploading_the_avatar));
            dialog.showCentered();

            // The upload is started from a task tagged NETWORK on ThreadDispatcher, not on the
            // calling thread.
            ThreadDispatcher.execute(new NamedRunnable(NGRunnableEnum.NETWORK) {
                @Override
                public void run() {
                    uploadImageAndCommit(filePath, dialog);
                }
            });
        }
    }

    private void uploadImageAndCommit(final String filePath, final RTDialog dialog) {
        // Uploads the cropped file with retries, a zoom setting and a size-optimisation parameter.
        // The listener reports either success or failure.
        Uploader.getInstance().upload(new UploadTask.TaskBuilder()
                .srcFilePath(filePath)
                .retry(6)
                .bizName("jpg")
                .zoom(750)
                .addParam("image.size_opt", Boolean.TRUE)
                .listener(new UploadListener() {
                    @Override
                    public void onFailure(UploadTask t, int code, String message) {

                        dialog.dismiss();
                        // Shows the uploader's own failure message; avatarUrl keeps its earlier
                        // value.
                        NGToast.makeIconToast(getContext(), R.raw.toast_icon_error, message, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(UploadTask t, UploadResult result) {
                        // Only the local field and the preview change here; the server receives
                        // the new URL when confirm runs modifyPersonalInformation.
                        avatarUrl = result.getUrl();
                        ImageUtil.loadImage(avatarUrl, mBinding.ivHeadPortrait, R.drawable.avatar_default_nologin);
                        dialog.dismiss();
                    }
                }).build());
    }

    private void toggleSelection(boolean isMale) {
        // This is the one place a gender choice gets its value, always 1 or 2.
        gender = isMale ? 1 : 2;

        // Both options are redrawn on every call, so exactly one appears selected afterwards.
        mBinding.ivMale.setImageResource(isMale ? R.drawable.icon_data_boy_select : R.drawable.icon_data_boy_noselect);
        mBinding.tvMale.setTextColor(getResources().getColor(isMale ? R.color.gender_male_color : R.color.color_text_grey_4));
        mBinding.ivFemale.setImageResource(isMale ? R.drawable.icon_data_girl_noselect : R.drawable.icon_data_girl_select);
        mBinding.tvFemale.setTextColor(getResources().getColor(isMale ? R.color.color_text_grey_4 : R.color.gender_female_color));
    }

    @Override
    public boolean onBackPressed() {
        // Short-circuits: while allowClose is true, super.onBackPressed is never called.
        return allowClose || super.onBackPressed();
    }
}
