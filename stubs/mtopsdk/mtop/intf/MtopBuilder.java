// Stand-in for the Taobao MTOP SDK, which no registry serves: only what the app calls.
// There is no MTOP gateway here: a request is logged and answered with a network-error response.
package mtopsdk.mtop.intf;

import android.util.Log;

import mtopsdk.mtop.common.DefaultMtopListener;
import mtopsdk.mtop.common.MtopFinishEvent;
import mtopsdk.mtop.common.MtopListener;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.util.MtopSDKThreadPoolExecutorFactory;

public class MtopBuilder {
    private static final String NO_GATEWAY = "ANDROID_SYS_NETWORK_ERROR";
    protected final Mtop mtop;
    public final MtopRequest request;
    protected MtopListener listener;

    public MtopBuilder(Mtop mtop, MtopRequest request, String ttid) {
        this.mtop = mtop;
        this.request = request;
    }

    public MtopBuilder addListener(MtopListener listener) {
        this.listener = listener;
        return this;
    }

    /** What the stand-in answers every request with: no gateway can be reached. */
    public MtopResponse syncRequest() {
        Log.i("mtopsdk.MtopBuilder", "request " + request + " (no MTOP gateway in this build)");
        return new MtopResponse(request.getApiName(), request.getVersion(), NO_GATEWAY, "MTOP gateway not available");
    }

    public void asyncRequest() {
        MtopSDKThreadPoolExecutorFactory.getDefaultThreadPoolExecutor().submit(() -> {
            MtopResponse response = syncRequest();
            if (listener instanceof DefaultMtopListener) {
                ((DefaultMtopListener) listener).onFinished(new MtopFinishEvent(response), null);
            }
        });
    }
}
