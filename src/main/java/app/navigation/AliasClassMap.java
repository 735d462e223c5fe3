/*
 * Builds a new map from short aliases to fully qualified fragment class names, and more than one
 * alias can point at the same class; PageRegistry merges these pairs straight into the navigation
 * alias table.
 */
package app.navigation;

import java.util.HashMap;

public class AliasClassMap {

   public static HashMap<String, String> buildClassNameMap() {
        HashMap<String, String> ret = new HashMap<>(32);
        ret.put("topicDetail", "com.zalbemex.ping.topic.topicdetail.TopicDetailFragment");
        ret.put("mine", "com.zalbemex.ping.mine.HomeMineFragment");
        ret.put("personal_info", "com.zalbemex.ping.mine.HomeMineFragment");
        ret.put("social_home", "com.zalbemex.ping.home.HomepageFragment");
        ret.put("topic", "com.zalbemex.ping.topic.topicsquare.TopicSquareFragment");
        ret.put("moment", "com.zalbemex.ping.community.moments.IndexMomentsFragment");
        ret.put("message", "com.zalbemex.ping.messagebox.MessageBoxFragment");
        return ret;
    }


}
