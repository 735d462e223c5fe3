/*
 * Fetches the ads for one position and item by building a single search entry, sending it through
 * BaseServiceImpl's listByPosition call with cache settings, and running the call on
 * NetworkExecutor. A successful response is handed to the caller's callback unchanged, and a
 * failure is turned into a code and message pair; a null callback means both outcomes are dropped.
 */
package com.zalbemex.ping.banner.model

import android.text.TextUtils
import com.zalbemex.ping.banner.model.base.ListByPositionRequest
import com.zalbemex.ping.banner.model.base.ListByPositionResponse
import com.zalbemex.ping.banner.model.service.BaseServiceImpl
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call
import com.r2.diablo.arch.component.maso.core.network.net.NetworkExecutor
import callback.ResultCallback2
import java.util.Arrays

class BannerModel {

    fun listByPosition(positionId: Int, itemId: Int, callback: ResultCallback2<ListByPositionResponse?>?) {
        val requestSearch = ListByPositionRequest.RequestSearch()
        requestSearch.positionId = positionId.toLong()
        requestSearch.itemId = itemId
        requestSearch.adCh = if (TextUtils.isEmpty("")) "official" else ""
        // The service takes a list of searches, so this single search is wrapped in a one-element
        // list.
        val call = BaseServiceImpl.INSTANCE.listByPosition(Arrays.asList(requestSearch))
        call.cacheControl(NGMagaHttpCall.CacheControl.NET_FIRST)
        // 60 * 60 * 24 * 7 = 604800, the number of seconds in seven days.
        call.cacheTime(60 * 60 * 24 * 7)
        NetworkExecutor.execute(call, object : NGCallback<ListByPositionResponse> {
            override fun onResponse(call: Call<ListByPositionResponse>?, response: ListByPositionResponse?) {
                // The response may be null and is passed on as is.
                callback?.onResult(response)
            }

            override fun onFailure(call: Call<ListByPositionResponse>?, ngState: NGState?) {
                callback?.let {
                    // A missing NGState is reported as code 0 with an empty message, so onError
                    // always receives non-null values.
                    val code = ngState?.let {
                        ngState.code
                    } ?: 0
                    val msg = ngState?.msg ?: ""
                    callback.onError(code, msg)
                }
            }
        })
    }
}
