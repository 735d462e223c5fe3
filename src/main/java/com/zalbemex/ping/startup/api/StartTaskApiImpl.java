/*
 * Implements the startup service behind StartTaskApi. It exits the app, passes timing records to
 * the static StartupTimeData recorder and builds a device-identity payload. activate and register
 * each call getAppActivateReqDTO afresh, send the result through AppServiceImpl.INSTANCE and
 * subscribe once; the response is ignored and errors are only logged. checkPrivacyUpgrade hands
 * the activity and version details to a new PrivacyDialogHelper on every call. The class keeps no
 * instance state, so these methods have no required call order.
 */
package com.zalbemex.ping.startup.api;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.startup.ExitHelper;
import com.zalbemex.ping.startup.PrivacyDialogHelper;
import com.zalbemex.ping.startup.api.data.AppActivateReqDTO;
import com.zalbemex.ping.startup.api.model.ping_community.common.app.ActivateResponse;
import com.zalbemex.ping.startup.api.model.ping_community.common.app.RegisterResponse;
import com.zalbemex.ping.startup.api.service.ping_community.common.AppServiceImpl;
import com.zalbemex.ping.startup.superlaunch.utils.StartupTimeData;
import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import app.util.DeviceInfo;

import scheduler.SchedulerProvider;

import core.PingCore;

import subscriber.Subscriber2;

import logging.LogUtil;

@ServiceRegister(StartTaskApi.class)
public class StartTaskApiImpl extends AbsAxis implements StartTaskApi {
    private static final String TAG = "StartTaskApiImpl";

    /**
     * Adds nothing beyond AbsAxis setup; none of the methods below read the context passed here.
     */
    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    @Override
    public void quit(Activity activity) {
        ExitHelper.exitApp(activity);
    }

    @Override
    public void recordFirstVisiblePageCreateTime(String clazzName) {
        // The first visible page is recorded through StartupTimeData's fragment-create entry, with
        // the class name passed unchanged.
        StartupTimeData.recordFragmentCreateTime(clazzName);
    }

    @Override
    public void recordGetInstallGameCost(long cost) {
        StartupTimeData.recordGetInstallGameCost(cost);
    }

    @Override
    public void recordHomePageCreateTime() {
        StartupTimeData.recordHomeCreateTime();
    }

    @Override
    public void recordIndexLoadEndTime(boolean cache) {
        StartupTimeData.recordIndexLoadEndTime(cache);
    }

    @Override
    public void recordIndexLoadStartTime() {
        StartupTimeData.recordIndexLoadStartTime();
    }

    @Override
    public void recordIndexPageCreateTime(String clazzName) {
        StartupTimeData.recordIndexCreateTime(clazzName);
    }

    @Override
    public void recordTransformAdGameCost(long cost) {
        StartupTimeData.recordTransformAdGameCost(cost);
    }

    @Override
    public void recordTransformInstallGameCost(long cost) {
        StartupTimeData.recordTransformInstallGameCost(cost);
    }

    @Override
    public void recordViewPagerCost(long cost) {
        StartupTimeData.recordViewPagerCost(cost);
    }

    @Override
    public void recordShowContentTime() {
        // Maps to StartupTimeData's index show-content entry, not a general content timer.
        StartupTimeData.recordIndexShowContentTime();
    }

    @Override
    public void recordSplashTimeout() {
        StartupTimeData.recordSplashTimeout();
    }

    @Override
    public void activate() {
        // Builds a fresh payload, runs the request on the io scheduler and delivers callbacks on
        // the ui scheduler; the caller gets nothing back, so success cannot be observed from here.
        MasoXObservableWrapper.observeNetFirst(AppServiceImpl.INSTANCE.activate(getAppActivateReqDTO()))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<ActivateResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is logged and swallowed with no retry; activation happens
                        // again only if activate is called again.
                        LogUtil.logThrowable(e);
                    }

                    // The response, including its value flag, is discarded.
                    @Override
                    public void onNext(ActivateResponse activateResponse) {
                    }
                });
    }

    @Override
    public AppActivateReqDTO getAppActivateReqDTO() {
        // Values are gathered on every call rather than cached, so a change in PingCore's
        // restricted state shows up in the next request.
        AppActivateReqDTO appActivateReqDTO = new AppActivateReqDTO();
        // oaid stays empty unless PingCore reports the restricted state; in that case it takes
        // DeviceInfo's device identifier.
        String oaid = "";
        if (PingCore.getInstance().isRestricted()) {
            oaid = DeviceInfo.getDeviceIdentifier(FrameworkFacade.getContext());
        }
        String androidId = DeviceInfo.getAndroidId(FrameworkFacade.getContext());
        String model = Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        String mac = DeviceInfo.getMacAddress(FrameworkFacade.getContext());

        // imei, idfa and caid are always set to empty strings; only oaid, androidId, model, osVer
        // and mac can carry values.
        appActivateReqDTO.setImei("");
        appActivateReqDTO.setOaid(oaid);
        appActivateReqDTO.setAndroidId(androidId);
        appActivateReqDTO.setIdfa("");
        appActivateReqDTO.setCaid("");
        appActivateReqDTO.setModel(model);
        appActivateReqDTO.setOsVer(osVersion);
        appActivateReqDTO.setMac(mac);
        return appActivateReqDTO;
    }

    @Override
    public void register() {
        // Same flow as activate, but sent to the register call with an identical payload.
        MasoXObservableWrapper.observeNetFirst(AppServiceImpl.INSTANCE.register(getAppActivateReqDTO()))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<RegisterResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logThrowable(e);
                    }

                    @Override
                    public void onNext(RegisterResponse registerResponse) {
                    }
                });
    }

    @Override
    public void checkPrivacyUpgrade(Activity activity, String versionName, String versionCode, String pingChannel) {
        // A new helper is bound to the given activity on each call, and the version name, code and
        // channel go to checkVersion unchanged.
        PrivacyDialogHelper privacyDialogHelper = new PrivacyDialogHelper(activity);
        privacyDialogHelper.checkVersion(versionName, versionCode, pingChannel);
    }
}
