/*
 * Declares, as an IAxis service contract, the operations for a virtual-machine space: setting and
 * checking a ROM path and version, installing, starting, stopping and removing the VM, and
 * installing, launching, listing, killing and uninstalling apps inside it. Several operations
 * report through callback objects passed in rather than through return values.
 */
package com.zalbemex.ping.space.api

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import com.r2.diablo.arch.componnent.axis.IAxis
import callback.ResultCallback2
import app.request.QueryState
import app.request.RequestCallback
import app.request.ResultCallback
import app.request.TypedMarker

interface SpaceApi: IAxis {

    /**
     * 初始化边玩空间
     */
    fun init(activity: Activity)

    fun setRomPath(romPath: String)

    fun setRomVersion(versionCode: Int)

    fun getRomVersion(): Int

    fun updateRom(rom: QueryState, installListener: ResultCallback)

    fun showSpaceInstallDialog()

    fun isVMInstalling(): Boolean

    fun removeVM()

    fun installVM(installListener: ResultCallback)

    fun checkRomExist(): Boolean

    fun getSdkVersion(): Int

    fun checkAndShowUpgradeIfNeed(bundle: Bundle, callback: ResultCallback2<Void>)

    /**
     * Pairs with unregisterVMBootListener, which takes the same RequestCallback type to remove a
     * listener.
     */
    fun registerVMBootListener(bootListener: RequestCallback)

    fun unregisterVMBootListener(bootListener: RequestCallback)

    fun isRomFullUpdate(versionCode: Int): Boolean

    fun checkRomNeedUpdate(versionCode: Int): Boolean

    fun showImportFail(bundle: Bundle)

    fun startVM(context: Context)

    fun shutdown()

    fun installApp(pkgName: String, pkgPath: String, context: Context)

    fun getInstallingList(): List<String>

    fun isInstalling(pkgName: String): Boolean

    fun getVMApkPath(pkgName: String): String

    fun getVMRootDir(): String

    fun getVMAppList(): Map<String, PackageInfo>

    /**
     * Takes a nullable package name and may return null, so callers must handle a missing
     * PackageInfo.
     */
    fun getVMAppInfo(packageName: String?): PackageInfo?

    fun startApp(pkgName: String?, gameName: String?, gameIcon: String?)

    /**
     * Returns nothing directly; the running package names arrive as a MutableList<String> through
     * cb.
     */
    fun getRunningApp(cb: TypedMarker<MutableList<String>>)

    fun killApp(pkgName: String)

    fun VMHasInstalled(): Boolean

    fun getState(): Int

    fun uninstallApp(pkgName: String)

}
