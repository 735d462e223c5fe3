/*
 * Runs the game application flow: fetchFilterList asks the server which of the given package names
 * to list and binds the result, and apply turns each selected game's launcher icon into a JPEG,
 * uploads the files one at a time, stores each uploaded URL on its game entry, then submits the
 * names, package names and icon URLs. Icon rendering and saving run on a network task, each upload
 * callback drives the next step, and the final request reports back through the view's success and
 * failure states.
 */
package com.zalbemex.ping.game.applyping;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.thread.TaskExecutor;
import com.vellatia.commonlibrary.thread.task.NGRunnable;
import com.vellatia.commonlibrary.thread.task.NGRunnableEnum;
import com.zalbemex.ping.business.base.util.BitmapUtil;
import com.zalbemex.ping.crop.CropUtil;
import com.zalbemex.ping.game.applyping.api.model.ping_server.game.base.ApplyRequest;
import com.zalbemex.ping.game.applyping.api.model.ping_server.game.base.ApplyResponse;
import com.zalbemex.ping.game.applyping.api.model.ping_server.packages.base.FilterPkgResponse;
import com.zalbemex.ping.game.applyping.pojo.SimpleGameInfo;
import com.zalbemex.ping.mvp.base.MvpPresenter;
import com.zalbemex.ping.upload.UploadCallback;
import com.zalbemex.ping.upload.UploadEngine;
import com.zalbemex.ping.upload.UploadResult;
import com.zalbemex.ping.upload.UploadTask;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ApplyPingPresenter extends MvpPresenter<ApplyPingContract.View, ApplyPingModel> implements ApplyPingContract.Presenter {

    /**
     * Links a saved icon file to the index of its game in the list passed to apply, so an uploaded
     * URL reaches the right entry even when some icons failed to save.
     */
    public class ApplyImageInfo {
        int pos;
        String path;

        public ApplyImageInfo(int pos, String path) {
            this.pos = pos;
            this.path = path;
        }
    }

    @Override
    public void onBindModel() {
        mModel = new ApplyPingModel();
    }

    @Override
    public void fetchFilterList(List<String> pkgNameList) {
        // No package names means no request; the view goes straight to the empty state with no
        // message.
        if (pkgNameList == null || pkgNameList.isEmpty()) {
            mView.showEmptyState(null);
            return;
        }

        mView.showLoadingState();

        // The model delivers on the UI scheduler, so the callbacks update the view directly; an
        // error shows the empty state with the error message.
        mModel.getFilterList(pkgNameList).subscribe(new Subscriber<FilterPkgResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                L.e(e);
                mView.showEmptyState(e.getMessage());
            }

            @Override
            public void onNext(FilterPkgResponse response) {
                mView.showContentState();
                mView.bindList(response.data.list);
            }
        });
    }

    @Override
    public void apply(final Context context, final List<SimpleGameInfo> gameInfoInstalledList) {
        mView.showApplying();

        // Loading icons, drawing bitmaps and writing files run in a network task rather than on
        // the calling thread.
        TaskExecutor.executeTask(new NGRunnable(NGRunnableEnum.NETWORK) {
            @Override
            public void run() {
                List<ApplyImageInfo> imageList = new ArrayList<>();

                PackageManager packageManager = context.getPackageManager();
                for (int i = 0; i < gameInfoInstalledList.size(); i++) {
                    SimpleGameInfo simpleGameInfo = gameInfoInstalledList.get(i);
                    Drawable drawable = simpleGameInfo.applicationInfo.loadIcon(packageManager);
                    Bitmap bitmap = getAppIcon(drawable);

                    // Each icon is saved as a JPEG named after the game in the crop directory;
                    // only icons that saved are queued for upload, together with their list index.
                    String appLogoPath = CropUtil.getCropFilePath(context) + "/" + simpleGameInfo.gameName + ".jpg";
                    boolean success = BitmapUtil.saveBitmap(bitmap, appLogoPath);
                    if (success) {
                        imageList.add(new ApplyImageInfo(i, appLogoPath));
                    }
                }

                uploadImageAndApply(imageList, gameInfoInstalledList);
            }
        });
    }

    /**
     * Returns the icon as a bitmap: before Android O the icon is cast to BitmapDrawable, and any
     * other drawable throws and is caught, giving null. From O on, a BitmapDrawable yields its own
     * bitmap, an AdaptiveIconDrawable is drawn onto a new ARGB_8888 bitmap at its intrinsic size,
     * and other types give null.
     */
    private Bitmap getAppIcon(Drawable appIcon) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return ((BitmapDrawable) appIcon).getBitmap();
            } else if (appIcon instanceof BitmapDrawable) {
                return ((BitmapDrawable) appIcon).getBitmap();
            } else if (appIcon instanceof AdaptiveIconDrawable) {
                Bitmap appIconBitmap = Bitmap.createBitmap(appIcon.getIntrinsicWidth(), appIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new android.graphics.Canvas(appIconBitmap);
                appIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                appIcon.draw(canvas);
                return appIconBitmap;
            }
        } catch (Exception e) {
            L.e(e);
        }
        return null;
    }

    /**
     * Takes images from the head of the list one at a time; each upload callback calls this method
     * again, and an empty list moves on to doRealApply. A failed upload or a null result leaves
     * that game's icon field as it was, so its entry may go out without an uploaded icon URL.
     */
    private void uploadImageAndApply(final List<ApplyImageInfo> imageUrlList, final List<SimpleGameInfo> gameInfoInstalledList) {
        if (imageUrlList == null || imageUrlList.isEmpty()) {
            doRealApply(gameInfoInstalledList);
            return;
        }

        final ApplyImageInfo outerInfo = imageUrlList.remove(0);
        String filePath = outerInfo.path;
        UploadEngine.getDefault().postUpload(new UploadTask.Builder()
                .setFilePath(filePath)
                .setBusinessType(6)
                .setFileSuffix("jpg")
                .setImageZoomWidths(750)
                .addCustomParam("image.size_opt", false)
                .setCallback(new UploadCallback() {
                    @Override
                    public void onFailure(UploadTask uploadTask, int error, String msg) {
                        uploadImageAndApply(imageUrlList, gameInfoInstalledList);
                    }

                    @Override
                    public void onSuccess(UploadTask uploadTask, UploadResult result) {
                        if (result != null) {
                            // pos maps back into the game list; for example, if only the icons of
                            // games 0 and 2 saved, the second upload writes to entry 2.
                            gameInfoInstalledList.get(outerInfo.pos).gameIcon = result.getUrl();

                        }
                        uploadImageAndApply(imageUrlList, gameInfoInstalledList);
                    }
                }).build());
    }

    /**
     * Builds one request entry per game that has both a name and a package name; entries missing
     * either are dropped.
     */
    private void doRealApply(List<SimpleGameInfo> gameInfoInstalledList) {
        List<ApplyRequest.RequestApplyinfos> applyInfoList = new ArrayList<>();
        for (SimpleGameInfo simpleGameInfo : gameInfoInstalledList) {
            if (TextUtils.isEmpty(simpleGameInfo.gameName) || TextUtils.isEmpty(simpleGameInfo.pkgName)) {
                continue;
            }
            ApplyRequest.RequestApplyinfos info = new ApplyRequest.RequestApplyinfos();
            info.gameName = simpleGameInfo.gameName;
            info.packageName = simpleGameInfo.pkgName;
            info.gameIconUrl = simpleGameInfo.gameIcon;

            applyInfoList.add(info);
        }

        // With nothing left to send, success is shown without a request; it is posted to the UI
        // thread because this method can be reached from the background task.
        if (applyInfoList.isEmpty()) {
            TaskExecutor.runTaskOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mView.showApplySuccess();
                }
            });
            return;
        }

        // The model delivers on the UI scheduler; any response counts as success, and an error
        // passes its message to the failure view.
        mModel.apply(applyInfoList).subscribe(new Subscriber<ApplyResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                L.e(e);
                mView.showApplyFail(e.getMessage());
            }

            @Override
            public void onNext(ApplyResponse response) {
                mView.showApplySuccess();
            }
        });
    }
}
