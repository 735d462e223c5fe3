// Stand-in for a package of the Taobao MTOP SDK (named so in the app's copy of its APM monitor), which no registry serves.
package mtopmonitor;

import java.util.HashMap;

/** Told of each MTOP request stage (TYPE_REQUEST, TYPE_RESPONSE, TYPE_ERROR_*). */
public interface CommitListener {
    void onCommit(String type, HashMap<String, String> params);
}
