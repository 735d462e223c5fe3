/*
 * Rewrites a topic header response in place: logged-in users keep at most 15 followed topics and
 * guests keep none. An empty or null hot or following section is then reported to MetaLogManager.
 * A null response, or one with null data, passes through unchanged.
 */
package topic.feed

import account.login.LoginHelper
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.header.ListResponse
import com.r2.diablo.sdk.metalog.MetaLogManager
import functions.Func

/**
 * Filter of ListResponse
 */
internal class TopicListFilter : Func<ListResponse, ListResponse> {

    override fun call(response: ListResponse?): ListResponse? {
        if (response?.data == null) {
            return response
        }

        val data = response.data

        // Keep at most 15 followed topics for logged-in users; guests get none
        if (LoginHelper.isLoggedIn()) {
            // subList gives a view of the first min(size, 15) items; for example, 20 topics become
            // 15, while 4 stay 4. A null list stays null.
            data.followList = data.followList?.let { it.subList(0, it.size.coerceAtMost(15)) }
        } else {
            // Guests always end with an empty or null followList, so the following_topic report
            // below fires for every guest response.
            data.followList?.clear()
        }

        // Report empty topic sections
        if (data.hotList == null || data.hotList.isEmpty()) {
            MetaLogManager.newBuilder().setPageName("topic_tab").setSpmBlock("trending_topic").setSpmDetail("topic").addProperty("ac_type", "none")
                .addProperty("topic_id", "unnecessary").addProperty("status", "unnecessary").addProperty("position", "unnecessary").commit()
        }
        if (data.followList == null || data.followList.isEmpty()) {
            MetaLogManager.newBuilder().setPageName("topic_tab").setSpmBlock("following_topic").setSpmDetail("topic").addProperty("ac_type", "none")
                .addProperty("topic_id", "unnecessary").addProperty("status", "unnecessary").addProperty("position", "unnecessary").commit()
        }
        return response
    }
}
