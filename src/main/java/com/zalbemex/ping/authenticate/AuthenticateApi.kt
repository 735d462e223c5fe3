/*
 * Declares the real-name verification entry points exposed as an axis service. verify runs the
 * token, SDK and result flow, and the three start methods open the RN, RNRP and RP native flows
 * for a business id and session id.
 */
package com.zalbemex.ping.authenticate

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.r2.diablo.arch.componnent.axis.IAxis
import sdk.init2.ReportCallback

interface AuthenticateApi : IAxis{

    companion object {

        /**
         * Fixed business and game ids offered to callers; the implementation here does not read
         * them itself.
         */
        const val BIZ_ID = "biubiu"

        const val GAME_ID: Long = 1010100L
    }

    /**
     * 启动实名认证
     */
    fun verify(
        context: Context,
        verifyStrategy: Int,
        realName: String?,
        idNumber: String?,
        idType: Int,
        callback: ReportCallback
    )

    fun startRNByNative(
        activity: FragmentActivity?,
        bizId: String?,
        sid: String?,
        windowFeature: Int,
        scene: String?,
        gameId: Long,
        callback: ReportCallback
    )

    fun startRNRPByNative(
        activity: FragmentActivity?,
        bizId: String?,
        sid: String?,
        windowFeature: Int,
        scene: String?,
        gameId: Long,
        callback: ReportCallback
    )

    /**
     * Unlike the two RN variants, this one takes no gameId.
     */
    fun startRPByNative(
        activity: FragmentActivity?,
        bizId: String?,
        sid: String?,
        windowFeature: Int,
        scene: String?,
        callback: ReportCallback
    )


}
