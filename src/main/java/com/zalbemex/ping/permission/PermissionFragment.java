/*
 * A fragment with no animation and a transparent layout. It requests the runtime permissions
 * passed in its arguments, reports the outcome as a boolean result bundle, and then closes.
 * onViewCreated reads the array and calls askPermission, which builds the PermissionHelper and may
 * first show a storage reminder. The system result comes back through onRequestPermissionsResult
 * to the helper, whose callback sets the result and closes the fragment.
 */
package com.zalbemex.ping.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.boom.R;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;

import java.util.Arrays;
import java.util.List;

import app.bonus.dialog.DialogHelper;

import app.ui.util.BundleBuilder2;

import permission.PermissionFragmentHelper;

public class PermissionFragment extends LegacyMvpFragment {

    /**
     * Created lazily in askPermission; permission results can only be handled once it exists.
     */
    public PermissionHelper mPermissionHelper;
    public boolean isAsked;

    @Override
    public int getFeature() {
        // Keeps every bit the parent sets and adds FEATURE_NO_ANIM.
        return super.getFeature() | FEATURE_NO_ANIM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.transparent_layout;
    }


    @Override
    public void initView() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Returns true when the array contains read or write external storage, in any position.
     */
    private boolean needStoragePermission(String[] permissions) {
        List<String> permissions_list = Arrays.asList(permissions);
        if(permissions_list.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) || permissions_list.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return true;
        }
        return false;
    }

    private void askPermission(String[] permissions) {
        // An existing helper is reused, so its callback is attached only once.
        if(mPermissionHelper == null) {
            mPermissionHelper = new PermissionHelper(this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onPermissionRequestCanceled(String[] permissions) {
                    // The toast is always shown on cancel, but a false result is set and the
                    // fragment closed only when a result listener exists.
                    NGToast.makeToast(getContext(), getResources().getString(R.string.unable_get_permission_tips), Toast.LENGTH_SHORT).show();
                    if (getResultListener() != null) {
                        Bundle bundle = new BundleBuilder2()
                                .putBoolean(PermissionFragmentHelper.booleanTypeKey, false).create();
                        setResultBundle(bundle);
                        finishWithResult(PermissionFragment.this);
                    }

                }

                @Override
                public void onPermissionRequestSuccess(String[] permissions) {
                    if (getResultListener() != null) {
                        Bundle bundle = new BundleBuilder2()
                                .putBoolean(PermissionFragmentHelper.booleanTypeKey, true).create();
                        setResultBundle(bundle);
                        finishWithResult(PermissionFragment.this);
                    }

                }

                @Override
                public void onWaitingForUserManualConfig() {
                    // Going to system settings closes the fragment through back press without
                    // setting a result bundle.
                    onActivityBackPressed();
                }
            });
        }
        // The reminder is shown only when a storage permission is requested and write access is
        // not yet granted. For example, asking for READ while WRITE is granted skips the dialog
        // and requests directly.
        if(needStoragePermission(permissions) && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //校验是文件读写权限
            DialogHelper.showPermissionReminderIfActive(Html.fromHtml(getString(R.string.permission_storage_dialog)), r -> {
                if(r) {
                    mPermissionHelper.checkAndRequestPermissions(permissions);
                }else {
                    // Declining the reminder closes the fragment without setting a result bundle.
                    goBackAndResult();
                }
            });
        }else {
            mPermissionHelper.checkAndRequestPermissions(permissions);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results that arrive before askPermission has created the helper are dropped.
        if (mPermissionHelper != null) {
            mPermissionHelper.handlePermissionResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String[] permissions = getBundleArguments().getStringArray(PermissionFragmentHelper.permissionsKey);

        // A missing or empty permission array counts as success: the result is set to true and the
        // fragment closes at once.
        if(permissions != null && permissions.length != 0) {
            askPermission(permissions);
        }else {
            setResultBundle(new BundleBuilder2()
                    .putBoolean(PermissionFragmentHelper.booleanTypeKey, true).create());
            goBackAndResult();
        }

    }


    /**
     * Closes the given fragment through its back-press path; the anonymous callback above uses it.
     */
    public static void finishWithResult(PermissionFragment fragment) {
        fragment.goBackAndResult();
    }

    private void goBackAndResult() {
        onActivityBackPressed();
    }
}
