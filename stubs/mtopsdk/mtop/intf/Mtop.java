// Stand-in for the Taobao MTOP SDK, which no registry serves: only what the app calls.
package mtopsdk.mtop.intf;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.MtopRequest;

/**
 * One Mtop per id; the context, which MTOP initialises with, goes unused here.
 */
public class Mtop {
    private static final Map<String, Mtop> INSTANCES = new HashMap<>();
    private final String instanceId;

    private Mtop(String instanceId) {
        this.instanceId = instanceId;
    }

    public static synchronized Mtop instance(String instanceId, Context context) {
        Mtop mtop = INSTANCES.get(instanceId);
        if (mtop == null) {
            mtop = new Mtop(instanceId);
            INSTANCES.put(instanceId, mtop);
        }
        return mtop;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public MtopBuilder build(MtopRequest request, String ttid) {
        return new MtopBuilder(this, request, ttid);
    }
}
