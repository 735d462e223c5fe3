/*
 * Collects a nickname, avatar and gender from the user and saves them as the account profile, or
 * lets the user skip with suggested defaults. initView reads the starting avatar, name and
 * visibility flags from the arguments and wires the listeners. initData then observes the view
 * model's recommendation batches and starts fetching once the "st" header exists. The random
 * buttons walk through the recommended avatar and name lists and fetch more when the last entry is
 * shown. A custom photo passes through a permission check, a camera or album intent,
 * onActivityResult and an upload whose returned URL becomes the avatar. Back is consumed until a
 * save succeeds or skip is tapped.
 */
package com.zalbemex.ping.mine.profile

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zalbemex.ping.mine.profile.widget.KeyboardWatcher
import com.norrirel.uikit.widget.toast.NGToast
import com.zalbemex.ping.account.AccountTracker
import com.zalbemex.ping.account.ProfileUpdateCallback
import com.zalbemex.ping.account.api.login.internal.ILoginService
import com.zalbemex.ping.crop.CropUtil
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.mine.MineStatistics
import com.zalbemex.boom.R
import com.zalbemex.ping.mine.databinding.FragmentCompleteInformationBinding
import com.zalbemex.ping.mine.model.ping_account.user.community.info.RecommendResponse
import com.zalbemex.ping.mine.profile.model.pojo.ImageInfo
import com.zalbemex.ping.mine.profile.viewmodel.CompleteInformationViewModel
import com.zalbemex.ping.mine.profile.widget.bottomsheet.UploadPhotoDlg
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.permission.PermissionHelper
import com.r2.diablo.arch.component.maso.core.base.MagaManager
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.r2.diablo.sdk.tracker.annotation.PageName
import app.bonus.dialog.DialogHelper
import app.navigation.BundleValues
import com.vellatia.commonlibrary.util.FileUtil
import click.ClickBinder
import ext.DensityUtil2
import service.ServiceLocator
import ui.dialog.RTDialog
import upload.UploadListener
import upload.UploadResult
import upload.UploadTask
import upload.Uploader
import stat.EventTracker
import account.login.LoginHelper

/**
 * Acts as its own permission callback, so a grant continues into selectAction. It is also the
 * keyboard listener, which hides the upper widgets while the keyboard would cover the nickname
 * field.
 */
@PageName("complete_info")
class CompleteInformationFragment : BaseMvvmFragment<FragmentCompleteInformationBinding, CompleteInformationViewModel>(), PermissionHelper.PermissionCallback, KeyboardWatcher.SoftKeyboardStateListener {
    /**
     * Index of the next recommended avatar to show. It equals the list size once every entry has
     * been used, and initData treats that as the signal to replace the list with the next batch.
     */
    private var mCurAvatarPos = 0
    private var mCurNamePos = 0
    /**
     * After updateSexyUI selects one gender it clears the other, so at most one of the two flags
     * is true; both false means no gender is chosen.
     */
    private var mFemaleStatus = false
    /**
     * Set in onDestroy so the delayed retry loop in loadRandomData stops.
     */
    private var mIsDestroy = false
    private var mLoadingDialog: RTDialog? = null
    private var mMaleStatus = false
    private var mPermissionHelper: PermissionHelper? = null
    /**
     * Number of random-avatar taps, reported together with the name count when the user skips or
     * confirms.
     */
    private var mRandomAvatarCount: Long = 0
    private var mRandomNameCount: Long = 0
    /**
     * Profile visibility flags taken from the arguments (each defaults to 1) and passed unchanged
     * in the skip update.
     */
    private var mShowLikePost = 0
    private var mShowMyGame = 0
    private var mShowMyGroup = 0
    private var mShowMyStandings = 0
    /**
     * Choice from the upload dialog; selectAction opens the camera for 1 and the album for any
     * other value.
     */
    internal var mType = 0
    /**
     * The avatar currently shown. Its url is what confirm submits and what enables the button;
     * path and uri are filled from a picked or captured image.
     */
    var mImageInfo = ImageInfo()
    private var mNameList: MutableList<String> = ArrayList()
    private val mAvatarList: MutableList<String> = ArrayList()
    /**
     * True until the first recommendation batch arrives; that batch replaces the argument defaults
     * and is displayed.
     */
    private var mIsFirst = true
    /**
     * Avatar and name sent by skip: the argument values, or the first recommended pair once it has
     * arrived.
     */
    private var mFirstAvatar = ""
    private var mFirstName = ""
    /**
     * While true, onBackPressed consumes back; skip and a successful save clear it just before
     * leaving.
     */
    private var noAllowClose = true
    /**
     * Created on first use; it stays null if the fragment has no activity at that moment.
     */
    private val mKeyboardWatcher: KeyboardWatcher? by lazy {
        activity?.let {
            KeyboardWatcher(it)
        }
    }

    override fun onWaitingForUserManualConfig() {}
    /**
     * Returns true when the permission is not granted or no context exists, i.e. true means the
     * permission still has to be requested.
     */
    private fun checkPermission(permission: String): Boolean {
        val context = context
        return context == null || ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
    }

    private fun initData() {
        val liveData = mViewModel.liveData
        // Each batch either starts a fresh list, when every entry has been used, or is appended.
        // Example: 5 names, tapping at index 4 triggers a fetch and moves the index to 5; when 5
        // new names arrive, 5 == size, so the list is cleared and the index resets to 0. If the
        // batch arrives while the index is 2, the list grows to 10 instead.
        liveData.observe(this) { result: RecommendResponse.Result ->
            if (mCurNamePos == mNameList.size) {
                mNameList.clear()
                mCurNamePos = 0
            }
            if (mCurAvatarPos == mAvatarList.size) {
                mAvatarList.clear()
                mCurAvatarPos = 0
            }
            mNameList.addAll(result.recommendNicknames)
            mAvatarList.addAll(result.recommendAvatars)
            // Only the first batch overrides what initView showed. updateHeadImage and
            // updateNickName take index 0, so both positions move to 1.
            if (mIsFirst) {
                if (mNameList.size > 0) {
                    mFirstName = mNameList[0]
                }
                if (mAvatarList.size > 0) {
                    mFirstAvatar = mAvatarList[0]
                }
                updateHeadImage()
                updateNickName()
                mIsFirst = false
            }
        }
        loadRandomData()
    }

    private fun initListener() {
        // Skip saves the default avatar and name with gender 0 through the view model and does not
        // wait for a result. The flag is cleared before leaving so onBackPressed lets the page
        // close.
        mToolBar.getRightText3().setOnClickListener({
            mViewModel.updateUserInfo(mFirstAvatar, mFirstName, 0, mShowMyGame, mShowMyGroup, mShowMyStandings, mShowLikePost, null)
            MineStatistics.reportProfileCounts("skip", mRandomAvatarCount, mRandomNameCount)
            noAllowClose = false
            FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_mine_page_refresh")
            onActivityBackPressed()
        })
        // The dialog choice is stored in mType and later read by selectAction, after
        // requestPermission has made sure the permissions are in place.
        mBinding.flUpload.setOnClickListener({
            val context = context
            if (context != null) {
                UploadPhotoDlg.Companion.create(context).setOnItemClickListener(object : UploadPhotoDlg.OnItemClickListener2 {
                    override fun onItemClick(type: Int) {
                        mType = type
                        requestPermission()
                    }

                    override fun onCancel() {}
                }).show()
                MetaLogManager.getInstance().sendClickForSpm("upload_personal_image", "", null)
            }
        })
        // The status passed is the inverse of the current one, and updateSexyUI only acts on true.
        // Tapping the already-selected gender therefore leaves the selection as it is.
        mBinding.llMale.setOnClickListener({
            updateSexyUI(1, !mMaleStatus)
            MetaLogManager.getInstance().sendClickForSpm("sex_selection", "", null)
        })
        mBinding.llFemale.setOnClickListener({
            updateSexyUI(2, !mFemaleStatus)
            MetaLogManager.getInstance().sendClickForSpm("sex_selection", "", null)
        })
        // Shows the next recommended avatar. This replaces an uploaded photo's URL as well.
        mBinding.flRandomImg.setOnClickListener({
            updateHeadImage()
            mRandomAvatarCount += 1
            MetaLogManager.getInstance().sendClickForSpm("switch_personal_image", "", null)
        })
        mBinding.etNickName.setRandomClickListener {
            updateNickName()
            mRandomNameCount = mRandomNameCount + 1
            MetaLogManager.getInstance().sendClickForSpm("switch_nick_name", "", null)
        }
        // Rejects an insertion whose source is exactly a single space or a newline by replacing it
        // with an empty string. Returning null keeps any other input, including pasted text that
        // contains spaces.
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            if (source == " " || source.toString().contentEquals("\n")) "" else null
        }
        mBinding.etNickName.setFilters(arrayOf(filter))
        mBinding.etNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Example: with 12 characters, typing one more at the end gives start 12, before
                // 0, count 1, so characters 12 to 13 are removed. The text goes back to 12, and
                // the setText call re-enters this watcher without passing the limit.
                if (s.length > 12) {
                    // Drop the text just typed that pushed the nickname over the limit
                    val inputEnd: CharSequence = s.removeRange(start, count - before + start)
                    mBinding.etNickName.setText(inputEnd)
                    // Puts the cursor back where the rejected insertion began instead of at the
                    // start of the new text.
                    mBinding.etNickName.setSelection(start)
                    NGToast.showToast(getString(R.string.complete_nick_name_tip))
                }
            }

            // Runs after every edit, including the truncation above, so the confirm button tracks
            // the current name length.
            override fun afterTextChanged(s: Editable?) {
                updateEnterBtnUI()
            }
        })
        // Confirm submits whatever avatar URL is current, either a recommended one or an uploaded
        // one, with the typed name; updateUserInfo re-validates both.
        ClickBinder.bind(mBinding.tvPublish, View.OnClickListener {
            updateUserInfo(mImageInfo.url, mBinding.etNickName.getText().toString())
            MineStatistics.reportProfileCounts("confirm", mRandomAvatarCount, mRandomNameCount)
        })
        mKeyboardWatcher?.setListener(this)
    }

    /**
     * Polls every 50 ms on the nickname field's handler until the global "st" header is non-empty,
     * then makes one fetch. mIsDestroy ends the polling after the fragment is destroyed.
     */
    private fun loadRandomData() {
        if (mIsDestroy) {
            return
        }
        if (!MagaManager.INSTANCE.initConfig.magaGlobalHeaders["st"].isNullOrEmpty()) {
            mViewModel.loadRandomData()
        } else {
            // Retry until the "st" header is available
            mBinding.etNickName.postDelayed(Runnable { loadRandomData() }, 50)
        }
    }

    /**
     * Uses request code 9162; onActivityResult reads the chosen image from the result intent's
     * data. A toast is shown if no app can handle the pick.
     */
    private fun pickAlbum() {
        val intent = Intent(Intent.ACTION_PICK, null).setType("image/*")
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivityForResult(intent, 9162)
        } catch (ex: ActivityNotFoundException) {
            NGToast.makeToastRes(context, R.string.crop_pick_error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Uses request code 9527. The photo is written to the given output URI, and onActivityResult
     * reads it back through CropUtil rather than from the result intent.
     */
    private fun pickCamera(imageOutUri: Uri?) {
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageOutUri)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivityForResult(intent, 9527)
        } catch (ex: ActivityNotFoundException) {
            NGToast.makeToastRes(context, R.string.crop_pick_error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * If any of the three permissions is missing, a reminder dialog appears first, and the system
     * request is made only if the user confirms it. A grant then reaches selectAction through
     * onPermissionRequestSuccess. Without a context nothing happens.
     */
    fun requestPermission() {
        val context = getContext()
        if (context != null) {
            if (checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE) || checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) || checkPermission(
                    Manifest.permission.CAMERA
                )
            ) {
                DialogHelper.showPermissionReminderIfActive(Html.fromHtml(getString(R.string.permission_storage_dialog))
                ) { confirm: Boolean ->
                    if (confirm) {
                        mPermissionHelper?.checkAndRequestPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                    }
                }
            } else {
                selectAction()
            }
        }
    }

    private fun selectAction() {
        if (mType == 1) {
            pickCamera(CropUtil.createImageOutUri(context))
        } else {
            pickAlbum()
        }
    }

    /**
     * The button is enabled only with a nickname of at least 2 characters, a non-empty avatar URL
     * and a gender chosen. The 12-character upper limit is enforced by the text watcher and by
     * updateUserInfo.
     */
    fun updateEnterBtnUI() {
        if (!TextUtils.isEmpty(mBinding.etNickName.getText().toString()) && mBinding.etNickName.getText()
                .toString().length >= 2 && !TextUtils.isEmpty(mImageInfo.url) && (mMaleStatus || mFemaleStatus)
        ) {
            mBinding.tvPublish.setBackgroundResource(R.drawable.complete_start_btn_bg)
            mBinding.tvPublish.setEnabled(true)
        } else {
            mBinding.tvPublish.setBackgroundResource(R.drawable.complete_start_not_btn_bg)
            mBinding.tvPublish.setEnabled(false)
        }
    }

    /**
     * Fetches more when the last entry is about to be shown. The modulo wraps back to the start if
     * the user taps again before the batch arrives. Example: with 3 avatars at index 2, a fetch
     * starts, index 2 is shown and the position becomes 3; the next tap shows index 0 and the
     * position becomes 4. An empty list shows nothing.
     */
    private fun updateHeadImage() {
        if (mAvatarList.size == 0) {
            return
        }
        if (mCurAvatarPos == mAvatarList.size - 1) {
            mViewModel.loadRandomData()
        }
        var curPosition = mCurAvatarPos
        curPosition %= mAvatarList.size
        if (curPosition >= mAvatarList.size) {
            return
        }
        mCurAvatarPos++
        updateHeadImageInner(mAvatarList.get(curPosition))
    }

    /**
     * Setting the url makes this image the chosen avatar; the corner radius of 62 dp is converted
     * to pixels.
     */
    private fun updateHeadImageInner(url: String) {
        mImageInfo.url = url
        ImageUtil.loadRoundImage(url, mBinding.ivHeadIcon, DensityUtil2.dp2px(getContext(), 62f).toFloat())
        updateEnterBtnUI()
    }

    /**
     * Works like updateHeadImage but for names: it fetches on the last entry and wraps by modulo.
     */
    private fun updateNickName() {
        if (mNameList.size == 0) {
            return
        }
        if (mCurNamePos == mNameList.size - 1) {
            mViewModel.loadRandomData()
        }
        var curPosition = mCurNamePos
        curPosition %= mNameList.size
        if (curPosition >= mNameList.size) {
            return
        }
        mCurNamePos++
        updateNickNameInner(mNameList.get(curPosition))
    }

    /**
     * Places the cursor at the end so further typing appends to the suggested name.
     */
    private fun updateNickNameInner(text: String) {
        mBinding.etNickName.setText(text)
        mBinding.etNickName.setSelection(text.length)
        updateEnterBtnUI()
    }

    /**
     * Only a true status changes the selection. Type 1 selects male, and any other type selects
     * female and deselects male. The button state is refreshed either way.
     */
    private fun updateSexyUI(type: Int, status: Boolean) {
        val context = getContext()
        if (context != null) {
            if (status) {
                if (type == 1) {
                    mBinding.ivMale.setImageResource(R.drawable.icon_data_boy_select)
                    mBinding.tvMale.setTextColor(ContextCompat.getColor(context, R.color.gender_male_color))
                    mBinding.ivFemale.setImageResource(R.drawable.icon_data_girl_noselect)
                    mBinding.tvFemale.setTextColor(ContextCompat.getColor(context, R.color.color_text_grey_4))
                    mMaleStatus = true
                    mFemaleStatus = false
                } else {
                    mBinding.ivMale.setImageResource(R.drawable.icon_data_boy_noselect)
                    mBinding.tvMale.setTextColor(ContextCompat.getColor(context, R.color.color_text_grey_4))
                    mBinding.ivFemale.setImageResource(R.drawable.icon_data_girl_select)
                    mBinding.tvFemale.setTextColor(ContextCompat.getColor(context, R.color.gender_female_color))
                    mMaleStatus = false
                    mFemaleStatus = true
                }
            }
            updateEnterBtnUI()
        }
    }

    private fun updateUserInfo(url: String?, nickName: String) {
        // A blank avatar URL returns with no message. Unlike the checks below, the length check
        // runs on the untrimmed name.
        if (TextUtils.isEmpty(url!!.trim { it <= ' ' })) {
            return
        }
        if (TextUtils.isEmpty(nickName.trim { it <= ' ' })) {
            NGToast.showToast(getString(R.string.please_enter_a_nickname))
            return
        }
        if (nickName.length < 2 || nickName.length > 12) {
            NGToast.showToast(getString(R.string.nickname_count_tips))
            return
        }
        mLoadingDialog = DialogHelper.showMessageLoading(getString(R.string.complete_information_enter_tips))
        mLoadingDialog?.showCentered()
        // Male maps to 1, female to 2 and no selection to 0. selectedGender is a read-only copy
        // for use inside the callback.
        var gender = 2
        if (mMaleStatus) {
            gender = 1
        } else if (!mFemaleStatus) {
            gender = 0
        }
        val selectedGender = gender
        AccountTracker.trackUpdateProfileStart("nick_and_avatar")
        val service = ServiceLocator.get(ILoginService::class.java)
        // The save is attempted only when a login service is registered.
        if (service != null) {
            service.updateUserInfo(nickName, gender, url, object : ProfileUpdateCallback() {
                override fun onSuccess(result: Int?) {
                    super.onSuccess(result)
                    AccountTracker.trackUpdateProfileSuccess("nick_and_avatar", result)
                    mLoadingDialog?.dismiss()
                    // Local user info is patched and a change notification is sent only while
                    // logged in. Back is unblocked and the page closes on any success.
                    if (LoginHelper.isLoggedIn()) {
                        val info = LoginHelper.getUserInfo()
                        if (info != null) {
                            info.avatarUrl = url
                            info.gender = selectedGender
                            info.nickName = nickName
                        }
                        LoginHelper.updateLoginInfo(info)
                        FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_user_info_change", Bundle.EMPTY)
                    }
                    noAllowClose = false
                    onActivityBackPressed()
                }

                // On failure only the loading dialog is closed, so the user stays on the page and
                // can confirm again.
                override fun onError(code: String, msg: String) {
                    super.onError(code, msg)
                    AccountTracker.trackUpdateProfileFail("nick_and_avatar", code, msg)
                    mLoadingDialog?.dismiss()
                }
            })
        }
    }

    /**
     * An empty path, for example when the real file path could not be resolved, skips the upload.
     * A loading dialog is shown until the listener reports the outcome.
     */
    private fun uploadImage() {
        if (TextUtils.isEmpty(mImageInfo.path)) {
            return
        }
        // 显示loading
        val loadingDialog = DialogHelper.showLoading(getResources().getString(R.string.uploading_the_avatar))
        loadingDialog.showCentered()
        Uploader.getInstance().upload(UploadTask.TaskBuilder()
            .srcFilePath(mImageInfo.path)
            .retry(6)
            .bizName("jpg")
            .zoom(750)
            .addParam("image.size_opt", false)
            .listener(object : UploadListener {
                // 上传失败
                override fun onFailure(task: UploadTask, code: Int, msg: String) {
                    // Shows the upload's own error message. The previous avatar URL stays in
                    // place.
                    loadingDialog.dismiss()
                    NGToast.makeIconToast(getContext()!!, R.raw.toast_icon_error, msg, Toast.LENGTH_LONG).show()
                    updateEnterBtnUI()
                }

                // 上传成功
                override fun onSuccess(task: UploadTask, result: UploadResult) {
                    // The uploaded URL replaces the current avatar, so confirm submits it.
                    mImageInfo.url = result.url
                    ImageUtil.loadRoundImage(mImageInfo.url, mBinding.ivHeadIcon,
                        DensityUtil2.dp2px(getContext(), 62f).toFloat())
                    loadingDialog.dismiss()
                    updateEnterBtnUI()
                }
            }).build())
    }

    /**
     * Does nothing without a toolbar. The third right-hand text is the skip control whose click
     * handler is set in initListener.
     */
    override fun initToolbar() {
        super.initToolbar()
        if (mToolBar == null) {
            return
        }
        mToolBar.setBgColor(getResources().getColor(R.color.color_white_alpha_10))
        mToolBar.setRightText3(getString(R.string.skip))
        mToolBar.getRightText3().setTextColor(getResources().getColor(R.color.color_text_grey_3))
    }

    /**
     * Shows the argument avatar and name before the recommendations arrive; initData may then
     * replace them with the first batch.
     */
    public override fun initView() {
        super.initView()
        mFirstAvatar = BundleValues.getStringParamOr(getBundleArguments(), "url", "")
        mFirstName = BundleValues.getStringParamOr(getBundleArguments(), "nick_name", "")
        updateHeadImageInner(mFirstAvatar)
        updateNickNameInner(mFirstName)
        mShowMyGame = BundleValues.getIntParam(getBundleArguments(), "show_my_game", 1)
        mShowMyGroup = BundleValues.getIntParam(getBundleArguments(), "show_my_group", 1)
        mShowMyStandings = BundleValues.getIntParam(getBundleArguments(), "show_my_standings", 1)
        mShowLikePost = BundleValues.getIntParam(getBundleArguments(), "show_like_post", 1)
        // Created before the listeners so the upload flow's requestPermission can use it.
        mPermissionHelper = PermissionHelper(this, this)
        initListener()
        initData()
        EventTracker.create("sign_up_page_show").commit()
    }

    /**
     * Ignores any result that is not RESULT_OK. Both branches resolve a file path, falling back to
     * empty, which makes uploadImage return without uploading.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val context = getContext()
            when (requestCode) {
                9527 -> {
                    val uri: Uri? = CropUtil.getImageOutUri(context)
                    if (uri != null) {
                        mImageInfo.uri = uri
                        mImageInfo.path = FileUtil.getRealFilePath(context, uri) ?: ""
                        uploadImage()
                    }
                }
                9162 -> {
                    val dataUri = data?.data
                    if (dataUri != null) {
                        mImageInfo.uri = dataUri
                        mImageInfo.path = FileUtil.getRealFilePath(context, dataUri) ?: ""
                        uploadImage()
                    }
                }
            }
        }
    }

    // Back is blocked until the profile has been saved or skipped
    override fun onBackPressed(): Boolean {
        // While the flag is set, this returns true without calling super; once cleared, the base
        // handling runs.
        return if (noAllowClose) noAllowClose else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        mIsDestroy = true
        // Releases the keyboard watcher if it was ever created.
        mKeyboardWatcher?.onDestroy()
    }

    /**
     * No picker is opened when permissions are refused; only an error toast is shown.
     */
    override fun onPermissionRequestCanceled(permissions: Array<String>) {
        NGToast.makeIconToastRes(getContext(), R.raw.toast_icon_error, com.zalbemex.boom.R.string.unable_get_permission_tips, Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so the helper can report success or cancellation back to this
        // fragment.
        mPermissionHelper?.handlePermissionResult(requestCode, permissions, grantResults)
    }

    /**
     * Restores the widgets that onSoftKeyboardOpened may have hidden.
     */
    override fun onSoftKeyboardClosed() {
        mBinding.tvTips1.visibility = View.VISIBLE
        mBinding.tvTips2.visibility = View.VISIBLE
        mBinding.flUpload.visibility = View.VISIBLE
        mBinding.flRandomImg.visibility = View.VISIBLE
    }

    /**
     * Compares the space between the nickname field's top and the bottom of the view with the
     * keyboard height. Example: a view 1800 px tall with the field at y 1200 leaves 600; a 700 px
     * keyboard is larger, so the tips, upload and random buttons are hidden.
     */
    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        val location = IntArray(2)
        mBinding.etNickName.getLocationInWindow(location)
        val windowY = location[1]
        val view = getView()
        if ((view?.height ?: 0) - windowY <= keyboardHeight) {
            mBinding.tvTips1.visibility = View.GONE
            mBinding.tvTips2.visibility = View.GONE
            mBinding.flUpload.visibility = View.GONE
            mBinding.flRandomImg.visibility = View.GONE
        }
    }

    /**
     * Continues the pick that requestPermission started, using the mType stored from the dialog.
     */
    override fun onPermissionRequestSuccess(permissions: Array<String>) {
        selectAction()
    }

    /**
     * Gender codes matching the type argument of updateSexyUI and the gender sent for male and
     * female.
     */
    companion object {
        const val TYPE_FEMALE: Int = 2
        const val TYPE_MALE: Int = 1
    }
}
