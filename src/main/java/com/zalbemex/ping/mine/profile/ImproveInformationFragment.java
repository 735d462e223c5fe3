/*
 * Shows a profile-completion screen where the user sets an avatar, a nickname and a gender, then
 * submits them. initView reads the starting values and four visibility flags from the bundle
 * arguments, wires the widgets and filters nickname input. The enter button calls
 * modifyPersonalInformation, which sends everything through ImproveInformationModel.update; on
 * success it copies the values into the current LoginInfo. Picking an avatar opens a crop
 * activity, and onActivityResult uploads the cropped file on a network task, storing the returned
 * URL in avatarUrl for the later submit. Back presses are swallowed until noAllowClose is cleared
 * by the skip button or a successful update.
 */
package com.zalbemex.ping.mine.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrirel.uikit.widget.dialog.RTDialog;
import com.norrirel.uikit.widget.toast.NGToast;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.thread.TaskExecutor;
import com.vellatia.commonlibrary.thread.task.NGRunnable;
import com.vellatia.commonlibrary.thread.task.NGRunnableEnum;
import com.vellatia.commonlibrary.util.rx.RTClickHelper;
import com.zalbemex.ping.account.api.login.RTLogin;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.ping.crop.CropDialogActivity;
import com.zalbemex.ping.gundam.LegacyMvpViewBindingFragment;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.boom.R;
import com.zalbemex.ping.mine.databinding.FragmentImproveInformationBinding;
import com.zalbemex.ping.navi.BundleKey;
import com.zalbemex.ping.uikit.widget.dialog.DialogBuilder;
import com.zalbemex.ping.upload.UploadCallback;
import com.zalbemex.ping.upload.UploadEngine;
import com.zalbemex.ping.upload.UploadResult;
import com.zalbemex.ping.upload.UploadTask;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

public class ImproveInformationFragment extends LegacyMvpViewBindingFragment<FragmentImproveInformationBinding> {

    /**
     * The gender toggle listeners set this to 0 for none chosen, 1 for male and 2 for female, and
     * the update sends it unchanged.
     */
    private int gender = 0;
    /**
     * The two listeners keep this flag and isSelectMale mutually exclusive, so at most one gender
     * icon shows as selected.
     */
    private boolean isSelectFemale;
    private boolean isSelectMale;
    /**
     * Starts from the bundle argument and is replaced by the uploaded URL after a crop; whatever
     * it holds at submit time is sent and saved.
     */
    private String avatarUrl;
    private RTDialog mLoadingDialog;

    /**
     * Request code that onActivityResult matches to recognise the crop result.
     */
    private final int REQUEST_CODE_CROP = 0;
    private String nickName;
    private long biubiuId;

    /**
     * These four visibility settings are not edited on this screen; they pass from the arguments,
     * defaulting to 1, into both the update request and LoginInfo.
     */
    private int showMyGame;
    private int showMyGroup;
    private int showMyStandings;
    private int showLikePost;

    /**
     * While true, onBackPressed consumes every back press so the screen cannot be left; only the
     * skip button and a successful update clear it.
     */
    private boolean noAllowClose = true;
    private boolean selectGender;

    @Override
    public FragmentImproveInformationBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentImproveInformationBinding.inflate(inflater);
    }


    /**
     * 初始化toolbar
     */
    @Override
    public void initToolbar() {
        super.initToolbar();
        this.mToolBar.setShadowLineVisible(true);
        this.mToolBar.setTitle(getString(R.string.improve_information_fragment_title));
    }

    @Override
    public int getFeature() {
        // Adds bit 0x10 to the parent class's feature flags.
        return super.getFeature() | 0x10;
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        avatarUrl = BundleKey.getStringValue(getBundleArguments(), "url");
        nickName = BundleKey.getStringValue(getBundleArguments(), "nick_name");
        biubiuId = BundleKey.getLongValue(getBundleArguments(), "biubiu_id");

        // The four show flags fall back to 1 when the key is absent.
        showMyGame = BundleKey.getIntValue(getBundleArguments(), "show_my_game", 1);
        showMyGroup = BundleKey.getIntValue(getBundleArguments(), "show_my_group", 1);
        showMyStandings = BundleKey.getIntValue(getBundleArguments(), "show_my_standings", 1);
        showLikePost = BundleKey.getIntValue(getBundleArguments(), "show_like_post", 1);

        // Both branches load into the same view with the same placeholder; an empty or null URL is
        // replaced by an empty string before loading.
        if (TextUtils.isEmpty(avatarUrl)) {
            ImageUtil.loadCircleImage("", mBinding.ivHeadPortrait, R.drawable.avatar_default_login_round);
        } else {
            ImageUtil.loadCircleImage(avatarUrl, mBinding.ivHeadPortrait, R.drawable.avatar_default_login_round);
        }
        mBinding.nickname.setText(nickName);
        // The cursor is hidden when no nickname was preset.
        mBinding.nickname.setCursorVisible(!TextUtils.isEmpty(nickName));

        mBinding.genderMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AcLog.newAcLogBuilder("sex_click").commit();
                selectGender = true;
                // Tapping male while it is unselected selects it, sets gender to 1 and forces
                // female off; tapping it again clears gender to 0 and resets only the male icon,
                // since female is already off.
                if (!isSelectMale) {
                    isSelectMale = true;
                    gender = 1;
                    isSelectFemale = false;
                    mBinding.genderMale.setBackground(getResources().getDrawable(R.drawable.icon_gender_boysel));
                    mBinding.genderFemale.setBackground(getResources().getDrawable(R.drawable.icon_gender_girlno));
                } else {
                    isSelectMale = false;
                    gender = 0;
                    mBinding.genderMale.setBackground(getResources().getDrawable(R.drawable.icon_gender_boyno));
                }
            }
        });

        mBinding.genderFemale.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AcLog.newAcLogBuilder("sex_click").commit();
                selectGender = true;
                // Mirrors the male toggle with gender 2; a second tap clears gender back to 0.
                if (!isSelectFemale) {
                    isSelectFemale = true;
                    gender = 2;
                    isSelectMale = false;
                    mBinding.genderFemale.setBackground(getResources().getDrawable(R.drawable.icon_gender_girlsel));
                    mBinding.genderMale.setBackground(getResources().getDrawable(R.drawable.icon_gender_boyno));
                } else {
                    isSelectFemale = false;
                    gender = 0;
                    mBinding.genderFemale.setBackground(getResources().getDrawable(R.drawable.icon_gender_girlno));
                }
            }
        });

        mBinding.flAvatar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AcLog.newAcLogBuilder("avatar_click").commit();
                selectAvatarPhoto();
            }
        });
        mBinding.nickname.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                AcLog.newAcLogBuilder("nickname_click").commit();
            }
        });

        // Copies the suggested name into the field; onDuplicate later replaces this listener with
        // one that also moves the cursor to the end.
        mBinding.tvRecommendNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.nickname.setText(mBinding.tvRecommendNickname.getText());
            }
        });

        RTClickHelper.addOnceClickListener(mBinding.tvEnterBiuBiu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each accepted click logs and runs modifyPersonalInformation, which validates the
                // nickname before any request is sent.
                AcLog.newAcLogBuilder("enter_biubiu_button_click").commit();
                modifyPersonalInformation();
            }
        });

        mBinding.nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //屏蔽空格
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    StringBuffer content = new StringBuffer();
                    for (int i = 0; i < str.length; i++) {
                        content.append(str[i]);
                    }
                    mBinding.nickname.setText(content.toString());
                    mBinding.nickname.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // These checks use trimmed length: 2 to 12 characters hides the suggestion and tip
                // and enables submit, while under 2 shows the count tip and disables submit.
                if (2 <= s.toString().trim().length() && s.toString().trim().length() <= 12) {
                    mBinding.tvRecommendNickname.setVisibility(View.GONE);
                    mBinding.tvTips.setVisibility(View.GONE);
                    mBinding.tvEnterBiuBiu.setEnabled(true);
                }
                if (s.toString().trim().length() < 2) {
                    mBinding.tvRecommendNickname.setVisibility(View.GONE);
                    mBinding.tvTips.setVisibility(View.VISIBLE);
                    mBinding.tvTips.setText(R.string.nickname_count_tips);
                    mBinding.tvEnterBiuBiu.setEnabled(false);

                    AcLog.newAcLogBuilder("invalid_nickname_prompt_show").commit();
                }

                /** 得到输入框中的内容 */
                Editable editable = mBinding.nickname.getText();
                // The 12-character cap below uses the untrimmed length read back from the view,
                // after the space filter has run.
                int len = editable.length();

                // Text over 12 characters is cut to its first 12, so 15 characters become 12.
                // setText re-enters this watcher, which sees 12 characters and takes the enabling
                // branch; control then returns here to restore the cursor and show the count tip.
                if (len > 12) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();//截取新字符串
                    String newStr = str.substring(0, 12);
                    mBinding.nickname.setText(newStr);
                    // The Editable is fetched again because setText replaced the text the earlier
                    // reference pointed to.
                    editable = mBinding.nickname.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                    mBinding.tvRecommendNickname.setVisibility(View.GONE);
                    mBinding.tvTips.setVisibility(View.VISIBLE);
                    mBinding.tvTips.setText(R.string.nickname_count_tips);
                    mBinding.tvEnterBiuBiu.setEnabled(true);

                    AcLog.newAcLogBuilder("invalid_nickname_prompt_show").commit();
                }

            }
        });
        AcLog.newAcLogBuilder("sign_up_page_show").commit();

        mBinding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag first lets the back press that follows reach the parent
                // handler instead of being consumed.
                noAllowClose = false;
                onActivityBackPressed();

                AcLog.newAcLogBuilder("skip_perfect_information").commit();
            }
        });
    }

    private void modifyPersonalInformation() {
        // The trimmed text is stored in nickName, so the value sent and later saved has no
        // surrounding whitespace. Empty text prompts for a nickname, 2 to 12 characters submits,
        // and anything else, such as 1 character, shows the count tip.
        nickName = mBinding.nickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            NGToast.showText(getString(R.string.please_enter_a_nickname));
        } else if (2 <= nickName.length() && nickName.length() <= 12) {
            // The dialog is held in a field so every callback branch can dismiss it.
            mLoadingDialog = DialogBuilder.createBiuBiuLoadingDialog("正在进入...");
            mLoadingDialog.show();
            ImproveInformationModel.update(nickName, avatarUrl, gender, showMyGame, showMyGroup, showMyStandings, showLikePost, new ImproveInformationModel.UpdateResultCallback() {
                @Override
                public void onSuccess() {
                    mLoadingDialog.dismiss();
                    NGToast.showText(getString(R.string.information_modification_successful));
                    // Only a logged-in session has its cached LoginInfo patched with the submitted
                    // values, followed by a user-info-change notification with an empty bundle.
                    // Note that showLikePost is written into showMyCircle.
                    if (RTLogin.isLogin()) {
                        LoginInfo loginInfo = RTLogin.getCurrentLoginInfo();
                        loginInfo.avatarUrl = avatarUrl;
                        loginInfo.gender = gender;
                        loginInfo.nickName = nickName;
                        loginInfo.showMyGame = showMyGame;
                        loginInfo.showMyGroup = showMyGroup;
                        loginInfo.showMyStanding = showMyStandings;
                        loginInfo.showMyCircle = showLikePost;
                        RTLogin.updateLoginInfo(loginInfo);
                        FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_user_info_change", Bundle.EMPTY);
                    }
                    // After success the screen closes itself by clearing the back guard and
                    // triggering a back press.
                    noAllowClose = false;
                    onActivityBackPressed();
                    AcLog.newAcLogBuilder("successfully_registered").commit();
                }

                @Override
                public void onError(String message) {
                    mLoadingDialog.dismiss();
                    NGToast.showText(message);
                }

                @Override
                public void onFailure() {
                    mLoadingDialog.dismiss();
                    NGToast.showText(getString(R.string.the_network_is_not_very_good));
                }

                @Override
                public void onDuplicate(String message, String recommendNcik) {
                    mLoadingDialog.dismiss();
                    NGToast.showText(message);
                    mBinding.tvRecommendNickname.setText(recommendNcik);
                    mBinding.tvRecommendNickname.setVisibility(View.VISIBLE);
                    mBinding.tvTips.setVisibility(View.VISIBLE);
                    mBinding.tvTips.setText(R.string.nickname_already_occupied_tips);

                    mBinding.tvRecommendNickname.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBinding.nickname.setText(recommendNcik);
                            mBinding.nickname.setSelection(recommendNcik.length());
                        }
                    });
                    AcLog.newAcLogBuilder("the_nickname_has_been_show").commit();
                }
            });

        } else {
            NGToast.showText(getString(R.string.nickname_count_tips));
        }
    }

    private void selectAvatarPhoto() {
        Intent intent = new Intent(getContext(), CropDialogActivity.class);
        // Requests a square crop with an aspect of 1.
        intent.putExtra("aspect", 1f);
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a crop request that returns RESULT_OK continues. The cropped file path comes from
        // output_filepath, and the upload runs on a network task while a loading dialog stays
        // open.
        switch (requestCode) {
            case REQUEST_CODE_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    final String filePath = data.getStringExtra("output_filepath");
                    final RTDialog dialog = DialogBuilder.createLoadingDialog(getResources().getString(R.string.uploading_the_avatar));
                    dialog.show();
                    TaskExecutor.executeTask(new NGRunnable(NGRunnableEnum.NETWORK) {
                        @Override
                        public void run() {
                            uploadImageAndCommit(filePath, dialog);
                        }
                    });
                }
                break;
        }
    }

    private void uploadImageAndCommit(String filePath, final RTDialog dialog) {
        // Uploads the file as jpg with business type 6 and a zoom width of 750. On success the
        // returned URL is stored in avatarUrl, which reaches the server only when the user later
        // submits.
        UploadEngine.getDefault().postUpload(new UploadTask.Builder()
                .setFilePath(filePath)
                .setBusinessType(6)
                .setFileSuffix("jpg")
                .setImageZoomWidths(750)
                .addCustomParam("image.size_opt", true)
                .setCallback(new UploadCallback() {
                    @Override
                    public void onFailure(UploadTask task, int code, String message) {
                        dialog.dismiss();
                        NGToast.makeIconToast(getContext(), R.raw.toast_icon_error, message, 1).show();
                    }

                    @Override
                    public void onSuccess(UploadTask task, UploadResult result) {
                        avatarUrl = result.getUrl();
                        // The uploaded avatar uses the avatar_default_nologin placeholder, unlike
                        // the one used in initView.
                        ImageUtil.loadCircleImage(avatarUrl, mBinding.ivHeadPortrait, R.drawable.avatar_default_nologin);
                        dialog.dismiss();
                        AcLog.newAcLogBuilder("avatar_uploaded_successfully").commit();
                    }
                }).build());
    }


    @Override
    public boolean onBackPressed() {
        // While noAllowClose is set this returns true, so the press counts as handled and the
        // screen stays open.
        if (noAllowClose) {
            return noAllowClose;
        }
        return super.onBackPressed();
    }
}
