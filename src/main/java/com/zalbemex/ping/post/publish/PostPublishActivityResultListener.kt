/*
 * Reacts to a launched activity finishing. If neither coarse nor fine location permission is
 * denied, it calls jumpToAdat(2) on the PowerPageApi service. The result bundle is not read, and
 * the start callbacks do nothing.
 */
package com.zalbemex.ping.post.publish

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zalbemex.boom.powerpage.api.PowerPageApi
import router.NavigationRouter
import service.ServiceLocator

class PostPublishActivityResultListener(val fragment: PostPublishFragment) :
    NavigationRouter.ActivityCallback {
    override fun onStartActivity() {
    }

    override fun onStartActivityFail() {
    }

    override fun onFinishActivity(resultBundle: Bundle?) {
        if (
            (ContextCompat.checkSelfPermission(fragment.context!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_DENIED)
            &&
            (ContextCompat.checkSelfPermission(fragment.context!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED)
        ) {
            ServiceLocator.getService(PowerPageApi::class.java).jumpToAdat(2)
        }
    }

}
