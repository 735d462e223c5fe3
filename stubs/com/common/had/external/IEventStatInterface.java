// Stand-in for the HAD install-helper SDK, which no registry serves: only what the app calls.
package com.common.had.external;

import com.common.had.vo.Identity;
import com.common.had.vo.InstallInfo;

public interface IEventStatInterface {
    void onLocalIdentityFetch(InstallInfo info, Identity identity);

    void onProgramAttach(InstallInfo info);

    void onFirewallEvent(int event, String info);

    void onInstallStart(InstallInfo info, Identity identity);

    void onInstallSuccess(InstallInfo info, Identity identity);
}
