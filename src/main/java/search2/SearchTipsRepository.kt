/*
 * Requests search tips for a scene's type and topic id through TipsServiceImpl, wrapped by
 * MasoXObservableWrapper.observeForceNet and subscribed on the io scheduler.
 */
package search2

import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.search.model.ping_feed.search.tips.ListResponse
import com.zalbemex.ping.search.model.remote.ping_feed.tips.TipsServiceImpl
import com.zalbemex.ping.search.widget.search.SceneParam
import com.zalbemex.ping.setting.api.SettingApi
import scheduler.SchedulerProvider
import rx.Observable
import service.ServiceLocator

public class SearchTipsRepository {

    fun fetchTips(sceneParam: SceneParam): Observable<ListResponse> {
        // The recommendation-management state is read from SettingApi on every call and sent with
        // the request, so a changed setting applies to the next fetch.
        val recommendation = ServiceLocator.getService(SettingApi::class.java)
                .getRecommendationManagementState()
        return MasoXObservableWrapper.observeForceNet(TipsServiceImpl.INSTANCE.list(sceneParam.sceneType, sceneParam.topicId, recommendation))
                .subscribeOn(SchedulerProvider.getInstance().io())
    }
}
