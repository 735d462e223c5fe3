/*
 * Registers as the IMApi service and connects it to the video post upload manager and the circle
 * repository. On creation it installs the SVG icon factory and subscribes to account state
 * notifications. When one arrives and the user is no longer logged in, all pending video posts are
 * cleared. Retry, delete and pending-restart of uploads act only for a logged-in user, while
 * reading the merged post list and loading circles run off the calling thread and deliver results
 * through an IResultListener.
 */
package com.zalbemex.ping.im;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import cn.elravo.svg.SVGLoaderDelegate;

import com.zalbemex.ping.community.expire.api.IMApi;
import com.zalbemex.ping.community.expire.model.VideoPost;
import com.zalbemex.ping.im.circle.CircleRepository;
import com.zalbemex.ping.im.service.magarpc.dto.CircleDTO;
import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import java.util.ArrayList;
import java.util.List;

import account.login.LoginHelper;

import app.videopost.VideoPostManager;

import app.ui.util.BundleBuilder2;

import app.executor.TaskExecutor;

import mk.IconFactory;

import logging.LogUtil;

import rx.Observable;

import scheduler.SchedulerProvider;

import subscriber.Subscriber2;

@ServiceRegister(IMApi.class)
public class IMApiImpl extends AbsAxis implements IMApi, INotify {

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        // 图标资源库注册 Factory
        SVGLoaderDelegate.registerSVGLoader(new IconFactory());

        // Paired with the unregister call in onDestroy; both must use the same message name and
        // listener.
        FrameworkFacade.getInstance()
                .getEnvironment()
                .registerNotification("notify_account_state_changed", this);
    }

    /**
     * AbsAxis's lifecycle has no destroy step (AxisLifecycle has only onCreate), so this runs
     * only when called.
     */
    public void onDestroy() {
        FrameworkFacade.getInstance()
                .getEnvironment()
                .unregisterNotification("notify_account_state_changed", this);
    }

    @Override
    public void onNotify(GundamEvent e) {
        if ("notify_account_state_changed".equals(e.messageName)) {
            // The login state is read at notify time rather than from the event, so a notification
            // that leaves the user logged in keeps the uploads.
            if (!LoginHelper.isLoggedIn()) {
                VideoPostManager.getInstance().clearAll();
            }
        }
    }

    @Override
    public void retryUploadVideoPost(long tempId) {
        // Logged-out calls are silently ignored; no result or error is given back.
        if (LoginHelper.isLoggedIn()) {
            VideoPostManager.getInstance().startTask(tempId);
        }
    }

    @Override
    public void deleteUploadVideoPost(long tempId) {
        if (LoginHelper.isLoggedIn()) {
            VideoPostManager.getInstance().removeByTime(tempId);
        }
    }

    @Override
    public void getUploadVideoPost(final IResultListener resultListener) {
        // The list is read inside the Runnable passed to TaskExecutor, so the listener runs on
        // whatever thread that executor uses, not necessarily the caller's.
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                final ArrayList<VideoPost> posts = VideoPostManager.getInstance().getMergedPosts();
                if (resultListener != null) {
                    // The list goes into the bundle under the key video_post_list; with a null
                    // listener the list is still read but not delivered.
                    resultListener.onResult(new BundleBuilder2()
                            .putParcelableArrayList("video_post_list", posts)
                            .create());
                }
            }
        });
    }

    @Override
    public void remindRecentUploadVideoPostFail() {
        if (LoginHelper.isLoggedIn()) {
            // The login check happens on the calling thread before the task is queued.
            TaskExecutor.executeTask(new Runnable() {
                @Override
                public void run() {
                    VideoPostManager.getInstance().startPendingTask();
                }
            });
        }
    }

    @Override
    public void loadNonGameCircle(final IResultListener listener) {
        // The repository query is subscribed on the io scheduler and results are observed on the
        // ui scheduler, so the listener is called on the ui side; errors are only logged and the
        // listener is not called for them.
        getNonGameCircleObservable()
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<List<CircleDTO>>() {
                    @Override
                    public void onNext(List<CircleDTO> data) {
                        Bundle bundle = new Bundle();
                        // The list is cast to ArrayList so it can be stored in the bundle under
                        // the key circle_list.
                        bundle.putParcelableArrayList("circle_list", (ArrayList<? extends Parcelable>) data);
                        listener.onResult(bundle);
                    }

                    @Override
                    public void onCompleted() {
                        // ignore
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.logThrowable(throwable);
                    }
                });
    }

    @Override
    public Observable<List<CircleDTO>> getNonGameCircleObservable() {
        // A new repository is built on every call, so each caller gets its own observable.
        return new CircleRepository().getCircleList();
    }
}
