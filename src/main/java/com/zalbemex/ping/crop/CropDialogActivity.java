/*
 * Lets the user take a photo or pick one from the gallery, optionally crops it, and returns the
 * result through setResult. In the default scene, onCreate shows a two-item menu. Choosing an item
 * records the action in the activity's own intent, runs the permission flow, and launches the
 * camera or gallery from onPermissionRequestSuccess. The image that comes back in onActivityResult
 * is either sent to a CropRequest or returned directly. The crop activity's result is then
 * returned with its path and size. In scene 1 it skips the menu and crops the passed-in file at
 * once, with an aspect from a width/height scale or the screen.
 */
package com.zalbemex.ping.crop;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.taobao.windvane.util.ScreenUtil;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.bonus.dialog.DialogHelper;
import app.util.FileUtils;

import com.norrirel.uikit.widget.toast.NGToast;
import com.soundcloud.android.crop.Crop;
import com.zalbemex.ping.business.base.activity.SimpleActivity;
import com.zalbemex.boom.R;
import com.zalbemex.ping.permission.PermissionHelper;

import ext.DensityUtil2;

import java.io.File;

import com.norrirel.uikit.widget.menu.RTMenu;

/**
 * 选择图片，对图片进行裁剪
 */
public class CropDialogActivity extends SimpleActivity implements View.OnClickListener,
        PermissionHelper.PermissionCallback {

    /**
     * Request extras: EXTRA_NEED_CROP toggles cropping, and width/height are maximum crop sizes
     * that apply only when both are positive. Aspect is width over height, used as aspect:1 when
     * positive.
     */
    public static final String EXTRA_NEED_CROP = "need_crop";
    public static final String EXTRA_CROP_MAX_WIDTH = "width";
    public static final String EXTRA_CROP_MAX_HEIGHT = "height";
    public static final String EXTRA_CROP_ASPECT = "aspect";
    /**
     * Result extras: the file path string, and for cropped images the crop activity's width and
     * height.
     */
    public static final String EXTRA_OUTPUT_FILE_PATH = "output_filepath";
    public static final String EXTRA_OUTPUT_WIDTH = "output_width";
    public static final String EXTRA_OUTPUT_HEIGHT = "output_height";
    /**
     * Extra written into this activity's own intent to remember which menu action is waiting for
     * permission.
     */
    public static final String EXTRA_START_ACTION = "start_action";
    public static final String START_ACTION_PICK_ALBUM = "start_action_pick_album";
    public static final String START_ACTION_PICK_CAMERA = "start_action_pick_camera";

    /**
     * Defaults to a CropUtil-created URI when the caller does not supply MediaStore.EXTRA_OUTPUT.
     */
    private Uri mOutputUri; // 裁剪图片之后的输出路径
    private int mMaxWidth = 0;
    private int mMaxHeight = 0;
    private float mAspect = 0.0f;
    private boolean mNeedCrop = true;
    /**
     * True means closing the menu finishes the activity. Menu items clear it first, so dismissing
     * the menu to start an action does not close the activity.
     */
    private boolean mNeedFinishOnDismiss = true;
    private RTMenu mMenu;
    /**
     * 1 selects the direct crop path in onCreate, and the value is forwarded to the crop activity
     * as sceneId.
     */
    private int mSceneType = 0;
    private PermissionHelper permissionHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_dialog);

        findViewById(R.id.camera).setOnClickListener(this);
        findViewById(R.id.album).setOnClickListener(this);

        Intent intent = getIntent();
        mNeedCrop = intent.getBooleanExtra(EXTRA_NEED_CROP, true);
        mMaxWidth = intent.getIntExtra(EXTRA_CROP_MAX_WIDTH, 0);
        mMaxHeight = intent.getIntExtra(EXTRA_CROP_MAX_HEIGHT, 0);
        mAspect = intent.getFloatExtra(EXTRA_CROP_ASPECT, 0f);
        mOutputUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        mSceneType = intent.getIntExtra("sceneId", 0);

        // An empty, missing or invalid url extra leaves uri null.
        Uri uri = null;
        try {
            String url = intent.getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                uri = Uri.fromFile(new File(url));
            }
        } catch (Exception e) {
            // 路径无效时不使用传入的图片
        }

        if (mOutputUri == null) {
            mOutputUri = CropUtil.createOutputUri(this);
        }

        permissionHelper = new PermissionHelper(this, this);
        if (mSceneType == 1) {
            // The menu is skipped here, and the supplied file is cropped directly with the
            // screen-derived aspect unless whScale is given.
            beginCropWithAspect(uri, true);
        } else {
            mMenu = new RTMenu.Builder(this)
                    .addItem(new RTMenu.MenuItem(0, getResources().getString(R.string.take_photo), new RTMenu.OnItemClickListener() {
                        @Override
                        public void onMenuItemClick(RTMenu menu, RTMenu.MenuItem item) {
                            // Cleared before dismiss so the dismiss listener below does not finish
                            // the activity while the camera is pending.
                            mNeedFinishOnDismiss = false;
                            getIntent().putExtra(CropDialogActivity.EXTRA_START_ACTION, CropDialogActivity.START_ACTION_PICK_CAMERA);
                            menu.dismiss();
                            // Without the camera permission, a reminder dialog is shown first.
                            // Declining it finishes the activity, and accepting starts the system
                            // request.
                            if (ContextCompat.checkSelfPermission(CropDialogActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                DialogHelper.showPermissionReminderIfActive(Html.fromHtml(getString(R.string.permission_camera_dialog)), pass -> {
                                    if (pass) {
                                        permissionHelper.checkAndRequestPermissions(Manifest.permission.CAMERA);
                                    } else {
                                        finish();
                                    }
                                });
                            } else {
                                permissionHelper.checkAndRequestPermissions(Manifest.permission.CAMERA);
                            }
                        }
                    }))
                    .addItem(new RTMenu.MenuItem(1, getResources().getString(R.string.select_from_album), new RTMenu.OnItemClickListener() {
                        @Override
                        public void onMenuItemClick(RTMenu menu, RTMenu.MenuItem item) {
                            // Same pattern as the camera item, but for storage. Only the WRITE
                            // permission is checked, while both READ and WRITE are requested.
                            mNeedFinishOnDismiss = false;
                            getIntent().putExtra(CropDialogActivity.EXTRA_START_ACTION, CropDialogActivity.START_ACTION_PICK_ALBUM);
                            menu.dismiss();
                            if (ContextCompat.checkSelfPermission(CropDialogActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                DialogHelper.showPermissionReminderIfActive(Html.fromHtml(getString(R.string.permission_storage_dialog)), pass -> {
                                    if (pass) {
                                        permissionHelper.checkAndRequestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    } else {
                                        finish();
                                    }
                                });
                            } else {
                                permissionHelper.checkAndRequestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        }
                    }))
                    .setCancelable(true).setDismissListener(new RTMenu.OnDismissListener() {
                        @Override
                        public void onMenuDismiss(RTMenu menu) {
                            // Back or outside-tap dismissal, with no item chosen, ends the
                            // activity.
                            if (mNeedFinishOnDismiss) {
                                finish();
                            }
                        }
                    }).create();

            mMenu.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a menu that is still showing when the activity is destroyed.
        if (mMenu != null) {
            mMenu.dismiss();
        }

    }

    private void beginCrop(Uri source) {
        CropRequest cropRequest = new CropRequest(source).output(mOutputUri);
        // Both limits must be positive. One positive value alone is ignored.
        if (mMaxWidth > 0 && mMaxHeight > 0) {
            cropRequest.withMaxSize(mMaxWidth, mMaxHeight);
        }
        if (mAspect > 0.0f) {
            // mAspect is width over height, so 1.5 requests a 3:2 crop.
            cropRequest.withAspect(mAspect, 1.0f);
        }
        cropRequest.getIntent(this).putExtra("sceneId", mSceneType);
        cropRequest.start(this);
    }

    /**
     * The aspect passed as withAspect(1, aspect) is height per unit width. A whScale extra takes
     * priority, and a value of 0.5 gives aspect 2.
     */
    private void beginCropWithAspect(Uri source, boolean isDefaultScreenAspect) {

        double param = getIntent().getDoubleExtra("whScale", 0.0);

        float aspect = 1;

        if (param != 0.0) {
            aspect = (float) (1 / param);
        } else if (isDefaultScreenAspect) {
            // The screen default uses the screen area minus 24dp of width and 74dp of height, and
            // takes height over width.
            int outWidth = ScreenUtil.getScreenWidth() - DensityUtil2.dpToPx(this, 24f);
            int outHeight = ScreenUtil.getScreenHeight() - DensityUtil2.dpToPx(this, 74f);
            aspect = (outHeight) * 1.0f / outWidth;
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the bounds are decoded, so the image's size is read without loading its pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), options);
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            float imageAspect = outWidth * 1.0f / outHeight;
            // Portrait images are clamped to no narrower than 9:16. For example, 900x2000 gives
            // 0.45, which rises to 0.5625 and yields an aspect of about 1.78.
            if (outWidth < outHeight) {
                aspect = 1 / (Math.max(imageAspect, 9f / 16f));
            } else {
                // Landscape images are clamped to no wider than 16:9. For example, 2000x900 gives
                // about 2.22, which falls to 1.78 and yields an aspect of 0.5625.
                aspect = 1 / (Math.min(imageAspect, 16f / 9f));
            }
        }

        CropRequest cropRequest = new CropRequest(source).output(mOutputUri);
        cropRequest.withAspect(1, aspect);
        cropRequest.getIntent(this).putExtra("sceneId", mSceneType);
        cropRequest.start(this);

    }

    private void handleImageSelected(Uri uri) {
        // A null URI is ignored and the activity stays open.
        if (uri != null) {
            if (mNeedCrop) {
                beginCrop(uri);
            } else {
                setImageSelectResult(uri);
            }
        }
    }

    private void setImageSelectResult(Uri uri) {
        String uriString = uri.toString();
        String filePath = FileUtils.getPath(getApplicationContext(), uri);
        // Only JPEG paths are copied into mOutputUri. For other formats the path extra keeps the
        // source URI string, while data and EXTRA_OUTPUT still name mOutputUri.
        if (filePath != null && (filePath.toLowerCase().endsWith("jpg") || filePath.toLowerCase().endsWith("jpeg"))) {
            CropUtil.copyImage(getApplicationContext(), uri, mOutputUri);
            uriString = mOutputUri.toString();
        }

        setResult(Activity.RESULT_OK, (new Intent())
                .setData(mOutputUri)
                .putExtra(MediaStore.EXTRA_OUTPUT, mOutputUri)
                .putExtra(EXTRA_OUTPUT_FILE_PATH, uriString));
        finish();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onWaitingForUserManualConfig() {

    }

    public void onPermissionRequestSuccess(String[] perms) {
        String startAction = getIntent().getStringExtra(EXTRA_START_ACTION);
        if (START_ACTION_PICK_ALBUM.equals(startAction)) {
            // The extra is removed before acting, so a later permission grant does not replay the
            // same action.
            this.getIntent().removeExtra(EXTRA_START_ACTION);
            pickAlbum();
        } else if (START_ACTION_PICK_CAMERA.equals(startAction)) {
            this.getIntent().removeExtra(EXTRA_START_ACTION);
            // If CropUtil cannot create a camera URI, nothing launches and the activity stays
            // open.
            Uri outputUri = CropUtil.createCameraUri(this);
            if (outputUri != null) {
                pickCamera(outputUri);
            }
        }
    }

    /**
     * Any denial shows a toast and closes the activity without a result.
     */
    public void onPermissionRequestCanceled(String[] perms) {
        NGToast.makeToast(this, getResources().getString(R.string.unable_get_permission_tips), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Crop.REQUEST_PICK and 9527 are the request codes used by pickAlbum and pickCamera;
            // Crop.REQUEST_CROP is handled as the crop result. The camera returns no data, so its
            // uri comes from CropUtil.
            if (requestCode == Crop.REQUEST_PICK) {
                handleImageSelected(data.getData());
            } else if (requestCode == 9527) {
                handleImageSelected(CropUtil.getCameraUri(this));
            } else if (requestCode == Crop.REQUEST_CROP) {
                setImageSelectResult(data);
            }
        } else {
            // Cancelling any step, whether camera, gallery or crop, ends the activity.
            finish();
        }
        // Reset so that a menu dismissal later finishes the activity again.
        mNeedFinishOnDismiss = true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // These layout buttons start the camera or gallery directly, without the permission
        // reminder flow the menu uses.
        if (id == R.id.camera) {
            Uri outputUri = CropUtil.createCameraUri(this);
            if (outputUri != null) {
                pickCamera(outputUri);
            }
        } else if (id == R.id.album) {
            pickAlbum();
        }
    }

    public void pickAlbum() {
        // The gallery result returns under Crop.REQUEST_PICK, with the chosen image's URI in
        // data.getData().
        final Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        try {
            // With no app to handle the pick, a toast is shown and the activity stays open.
            startActivityForResult(intent, Crop.REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            NGToast.makeToastRes(this, R.string.crop_pick_error, Toast.LENGTH_SHORT).show();
        }
    }

    public void pickCamera(Uri output) {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes to this URI, and onActivityResult reads it back through
        // CropUtil.getCameraUri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            startActivityForResult(intent, 9527);
        } catch (ActivityNotFoundException e) {
            NGToast.makeToastRes(this, R.string.crop_pick_error, Toast.LENGTH_SHORT).show();
        }
    }

    private void setImageSelectResult(Intent data) {
        Uri output = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        String uriString = output.toString();
        String filePath = uriString;
        if (uriString.startsWith("file://")) {
            filePath = uriString.substring(7);
        }

        setResult(Activity.RESULT_OK, (new Intent())
                .setData(output)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .putExtra(EXTRA_OUTPUT_FILE_PATH, filePath)
                .putExtra(EXTRA_OUTPUT_WIDTH, data.getIntExtra("width", 0))
                .putExtra(EXTRA_OUTPUT_HEIGHT, data.getIntExtra("height", 0)));
        finish();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper turns the system result into a call to onPermissionRequestSuccess or
        // onPermissionRequestCanceled.
        permissionHelper.handlePermissionResult(requestCode, permissions, grantResults);
    }
}
