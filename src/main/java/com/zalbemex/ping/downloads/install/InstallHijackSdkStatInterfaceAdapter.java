/*
 * Implements the install SDK's event-stat callbacks without acting on any of them.
 * offerGuideLayout supplies -1 and offerInstallFinishActivity supplies null. The fetch, start,
 * attach, success and firewall callbacks only write a line to the debug log, built from the
 * install info and identity they receive. With L.DEBUG off, each callback does nothing, so the
 * adapter never changes how the SDK runs an install.
 */
package com.zalbemex.ping.downloads.install;

import com.vellatia.commonlibrary.stat.log.L;
import com.common.had.external.IEventStatInterface;
import com.common.had.vo.Identity;

public class InstallHijackSdkStatInterfaceAdapter implements IEventStatInterface {

    @Override
    public int offerGuideLayout() {
        return -1;
    }

    @Override
    public Class<?> offerInstallFinishActivity() {
        return null;
    }

    @Override
    public void onLocalIdentityFetch(com.common.had.vo.InstallInfo installInfo, Identity identity) {
        // The string is built only inside the debug check, so release builds skip both toString
        // calls.
        if (L.DEBUG) {
            L.i("install_sdk_fetch:" + installInfo.toString() + "\n" + identity);
        }
    }

    @Override
    public void onInstallStart(com.common.had.vo.InstallInfo installInfo, Identity identity) {
        if (L.DEBUG) {
            L.i("install_sdk_start:" + installInfo.toString() + "\n" + identity);
        }
    }

    @Override
    public void onProgramAttach(com.common.had.vo.InstallInfo installInfo) {
        // onProgramAttach gets no identity, so only the install info is logged.
        if (L.DEBUG) {
            L.i("install_sdk_attach:" + installInfo.toString());
        }
    }

    @Override
    public void onInstallSuccess(com.common.had.vo.InstallInfo installInfo, Identity identity) {
        if (L.DEBUG) {
            L.i("install_sdk_success:" + installInfo.toString() + "\n" + identity);
        }
    }

    @Override
    public void onFirewallEvent(int evt, String identityCode) {
        // The raw event code and identity code are logged unchanged, without being mapped to
        // names.
        if (L.DEBUG) {
            L.i("install_sdk_firewall_event: " + evt + "\n" + identityCode);
        }
    }
}
