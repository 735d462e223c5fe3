/*
 * Reacts to the return from the location-settings screen: when coarse and fine location permission
 * are both granted by then, it has the owning fragment fetch the current location.
 */
package com.zalbemex.boom.powerpage.local

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import router.NavigationRouter

/**
 * 定位与开启
 */
class LocationSettingsCallback(private val context: Context, private val fragment: PowerPageLocalFragment) : NavigationRouter.ActivityCallback {

    override fun onStartActivity() {

    }

    override fun onStartActivityFail() {

    }

    override fun onFinishActivity(result: Bundle?) {
        // If either permission is still denied nothing happens, so the page keeps its previous
        // data.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION ) == PackageManager.PERMISSION_DENIED
            || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION ) == PackageManager.PERMISSION_DENIED) {

        } else {
            fragment.getLocation(context)
        }
    }
}
