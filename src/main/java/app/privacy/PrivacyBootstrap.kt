/*
 * Registers protocol and service factories with the shared privacy-protocol manager, then offers
 * static entry points that check an activity for a privacy upgrade or show the privacy dialog.
 */
package app.privacy

import android.app.Activity
import com.r2.diablo.oneprivacy.protocol.IPrivacyDialog
import com.r2.diablo.oneprivacy.protocol.IPrivacyProtocol
import com.r2.diablo.oneprivacy.protocol.PrivacyDialogHelper
import com.r2.diablo.oneprivacy.protocol.PrivacyProtocolManager
import com.r2.diablo.oneprivacy.protocol.impl.PrivacyProtocolFactory
import com.r2.diablo.oneprivacy.protocol.impl.PrivacyServiceFactory

class PrivacyBootstrap {
    companion object {
        /**
         * Runs once, on first use of the companion, so both factories are registered before either
         * entry point calls the manager.
         */
        init {
            PrivacyProtocolManager.getInstance().setProtocolFactory(PrivacyProtocolFactory())
            PrivacyProtocolManager.getInstance().initPrivacyService(PrivacyServiceFactory())
        }

        @JvmStatic
        fun initPrivacy(activity: Activity) {
            PrivacyProtocolManager.getInstance().checkPrivacyUpgrade(activity)
        }

        @JvmStatic
        fun showPrivacyDialog(activity: Activity, protocol: IPrivacyProtocol, callback: IPrivacyDialog.OnDialogActionListener?) {
            PrivacyDialogHelper.showPrivacyDialog(activity, protocol, callback)
        }
    }
}
