/*
 * Fetches profile data as Rx observables that do their network work on the io scheduler and
 * deliver on the ui scheduler. getUserInfoById chains the user-info request into
 * createColoredUserInfoObservable. That method sets domainColor on the returned UserInfoDTO, using
 * either a resource default or a colour taken from the first cover image through
 * PaletteColorListener. The DTO is changed in place, then emitted, and the stream completes.
 */
package com.zalbemex.ping.mine

import android.widget.ImageView
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.mine.api.model.ping_server.user.base.GetUserInfoByIdResponse
import com.zalbemex.ping.mine.api.service.ping_server.user.BaseServiceImpl
import com.zalbemex.ping.mine.polaroid.album.model.pojo.ping_community.polaroid.album.user.ListResponse
import com.zalbemex.ping.mine.polaroid.album.model.remote.ping_community.polaroid.album.UserServiceImpl
import core.PingCore
import rx.Observable
import scheduler.SchedulerProvider
import com.zalbemex.boom.R

class MineModel {

    /**
     * 获取用户拍立得
     */
    fun getUserPolaroidList(biubiuId: Long): Observable<ListResponse> {
        // Requests the polaroid list for one user with fixed paging arguments; results arrive on
        // the ui scheduler.
        return MasoXObservableWrapper.observeNetFirst(
            UserServiceImpl.INSTANCE.list(
                biubiuId,
                0,
                7,
                "",
                0
            )
        )
            .subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui())
    }

    /**
     *
     * 获取用户信息
     */
    fun getUserInfoById(
        biubiuId: Long,
        isMain: Boolean,
        hasDeclare: Boolean
    ): Observable<GetUserInfoByIdResponse.UserInfoDTO> {
        return MasoXObservableWrapper.observeNetFirst(
            BaseServiceImpl.INSTANCE.getUserInfoById(biubiuId, isMain, hasDeclare)
        ).subscribeOn(SchedulerProvider.getInstance().io())
            .flatMap({
                // Only the userInfo part of the response is passed on; the rest of the response is
                // dropped here.
                val userInfo = it.data.userInfo
                createColoredUserInfoObservable(userInfo)
                    .subscribeOn(SchedulerProvider.getInstance().io())

            })
            .observeOn(SchedulerProvider.getInstance().ui())
    }

    fun createColoredUserInfoObservable(userInfo: GetUserInfoByIdResponse.UserInfoDTO): Observable<GetUserInfoByIdResponse.UserInfoDTO> {
        // Nothing runs until subscription. The resource default colour is applied first, so the
        // no-cover, failed and cancelled paths still carry a colour.
        return Observable.create(
            Observable.OnSubscribe<GetUserInfoByIdResponse.UserInfoDTO> { emitter ->
                //统一处理用户信息可选的默认颜色
                userInfo.domainColor = PingCore.getInstance()
                    .application
                    .getColor(R.color.mine_binding_game_bg)

                //有背景图时，启动背景图片主色提取的逻辑
                if (userInfo.coverImgUrls.isEmpty()) {
                    emitter.onNext(userInfo)
                    emitter.onCompleted()
                } else {
                    // The ImageView is a detached holder built on the application context. The
                    // listener, not this call, emits the value and completes the stream.
                    ImageUtil.loadImageWithListener(
                        userInfo.coverImgUrls[0],
                        ImageView(PingCore.getInstance().application),
                        0,
                        PaletteColorListener(emitter, userInfo)
                    )
                }
            }
        )
    }

    companion object {
        const val SHOW_ACHIEVEMENT_DIALOG_KEY = "key_show_achievement_dialog"
        fun getKey() = SHOW_ACHIEVEMENT_DIALOG_KEY

    }
}
