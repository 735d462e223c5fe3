/*
 * Picks which location-permission dialog to show and reports the choice through the given
 * LocationDialogListener rather than returning it. It checks the app context's permission state
 * first, then the current fragment's activity and the LocationApi flag read through
 * ServiceLocator.
 */
package location

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.navigation.CurrentFragmentHelper
import com.zalbemex.boom.location.LocationDialogListener
import com.zalbemex.boom.location.api.LocationApi
import core.PingCore
import service.ServiceLocator

object LocationPermissionHelper {
    /**
     * 请求位置权限
     */
    fun requestLocationPermission(
        locationPermissionCallBack: LocationDialogListener
    ) {
        val context = PingCore.getInstance().application
        // 判断是否获取了权限
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_DENIED
            && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_DENIED
        ) {
            // Reached only when neither coarse nor fine location reports PERMISSION_DENIED.
            locationPermissionCallBack.showSystemDialog()
        }
        //如果APP已经首次打开并拒绝了定位权限，但始终选的是不提示，则意味着我们无法再拉起系统弹框，直接弹我们的自定义弹框
        //初次才拉起弹框
        else {
            //获取当前Fragment
            val activity: FragmentActivity? =
                CurrentFragmentHelper.getCurrentFragment()?.activity
            //获取上次用户的选择
            activity?.let {
                // The system dialog is picked when the rationale is wanted for both permissions,
                // or when the stored flag says location was denied. If no current fragment or
                // activity exists, neither callback fires.
                if ((ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                            && ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )) || isLocationFirstDenied()
                ) {
                    locationPermissionCallBack.showSystemDialog()
                } else {
                    // For example, rationale false for both and flag false leads here.
                    locationPermissionCallBack.showAppDialog()
                }
            }
        }
    }

    /**
     * 获取定位授权状态，ture被拒绝，false未拒绝
     */
    fun isLocationFirstDenied(): Boolean {
        // Per the doc comment, true means denied and false means not denied.
        return ServiceLocator.get(LocationApi::class.java).getLocationFirstDeniedStatus()
    }
}
