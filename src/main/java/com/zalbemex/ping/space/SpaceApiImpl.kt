/*
 * Implements SpaceApi as an axis service that reports a fixed state: every query answers a
 * constant, and most commands have empty bodies. getState returns 1, getRomVersion returns 1 and
 * getSdkVersion returns 12. The checks answer false, and the lookups return empty strings, empty
 * collections or null. installVM and startVM read the framework's current activity and pass it to
 * init, whose body is empty. startApp branches on getState, so with the fixed value of 1 it
 * neither skips its block nor starts the VM.
 */
package com.zalbemex.ping.space

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import com.zalbemex.ping.space.api.SpaceApi
import com.r2.diablo.arch.componnent.axis.AbsAxis
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import app.request.QueryState
import app.request.RequestCallback
import app.request.ResultCallback
import app.request.TypedMarker
import callback.ResultCallback2
import java.util.HashMap

@ServiceRegister(SpaceApi::class)
class SpaceApiImpl : AbsAxis(), SpaceApi {
    override fun init(activity: Activity) {
    }

    /**
     * Fixed at 1, which startApp compares against 0 and 2.
     */
    override fun getState(): Int {
        return 1
    }

    override fun isVMInstalling(): Boolean {
        return false
    }

    override fun isInstalling(pkgName: String): Boolean {
        return false
    }

    override fun getInstallingList(): MutableList<String> {
           // A new empty list is built on each call, so a caller may modify it without affecting
           // later results.
           return arrayListOf()
    }

    override fun VMHasInstalled(): Boolean {
        return false
    }

    override fun getRomVersion(): Int {
        return 1
    }

    override fun installVM(installListener: ResultCallback) {
        // currentActivity is whatever the framework environment reports at call time, and
        // installListener is never invoked here.
        val activity = FrameworkFacade.getInstance().environment.currentActivity
        init(activity)

    }

    override fun updateRom(rom: QueryState, installListener: ResultCallback) {
    }

    override fun startVM(context: Context) {
        val activity = FrameworkFacade.getInstance().environment.currentActivity
        init(activity)

    }

    override fun installApp(pkgName: String, pkgPath: String, context: Context) {
    }

    override fun shutdown() {
    }

    override fun uninstallApp(pkgName: String) {
    }

    override fun removeVM() {
    }

    override fun checkRomNeedUpdate(versionCode: Int): Boolean {
        return false
    }

    override fun checkRomExist(): Boolean {
        return false
    }

    /**
     * The body is empty, so getRomVersion keeps returning 1 whatever value is passed.
     */
    override fun setRomVersion(romVersion: Int) {
    }

    override fun setRomPath(romPath: String) {
    }

    override fun getSdkVersion(): Int {
        return 12
    }

    override fun startApp(pkgName: String?, gameName: String?, gameIcon: String?) {
        // Only state 0 starts the VM first; 2 skips the whole
        // block.
        if (getState() != 2) {
            // Trace: getState() is 1, so the outer check passes, this check fails and startVM is
            // not called.
            if (getState() == 0) {
                startVM(context)
            }
            FrameworkFacade.getInstance().environment.currentActivity
        }
    }

    override fun getVMApkPath(pkgName: String): String {
        return ""
    }

    override fun getVMAppInfo(packageName: String?): PackageInfo? {
        return null
    }

    override fun getVMAppList(): MutableMap<String, PackageInfo> {
        // Returns a new empty map on each call, like getInstallingList.
        return HashMap()
    }

    override fun getVMRootDir(): String {
        return ""
    }

    override fun isRomFullUpdate(versionCode: Int): Boolean {
        return false
    }

    override fun killApp(pkgName: String) {
    }

    override fun getRunningApp(callback: TypedMarker<MutableList<String>>) {
    }

    override fun showSpaceInstallDialog() {
    }

    override fun registerVMBootListener(bootListener: RequestCallback) {
    }

    override fun unregisterVMBootListener(bootListener: RequestCallback) {
    }

    override fun showImportFail(bundle: Bundle) {
    }

    override fun checkAndShowUpgradeIfNeed(params: Bundle, listener: ResultCallback2<Void>) {
    }
}
