// Stand-in for the HAD install-helper SDK, which no registry serves: only what the app calls.
package com.common.had.external;

import com.common.had.vo.Identity;
import com.common.had.vo.InstallInfo;

public interface IEventStatInterface {
    /** The activity to show when an install finishes; null for none. */
    Class<?> offerInstallFinishActivity();

    /** The layout of the install guide; -1 for none. */
    int offerGuideLayout();

    void onLocalIdentityFetch(InstallInfo info, Identity identity);

    void onProgramAttach(InstallInfo info);

    void onFirewallEvent(int event, String info);

    void onInstallStart(InstallInfo info, Identity identity);

    void onInstallSuccess(InstallInfo info, Identity identity);
}
