// Stand-in for the Taobao MTOP SDK, which no registry serves: only what the app calls.
package mtopsdk.mtop.common;

import android.util.Log;

public class DefaultMtopListener implements MtopListener {
    public void onFinished(MtopFinishEvent event, Object context) {
        Log.d("mtopsdk.DefaultMtopListener", "onFinished " + event.getMtopResponse().getRetCode());
    }
}
