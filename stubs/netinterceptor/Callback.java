// Stand-in for a package of the Taobao ANet network SDK (named so in the app's copy of its APM monitor), which no registry serves.
package netinterceptor;

import anetwork.channel.aidl.DefaultFinishEvent;
import buffer.ByteChunk;

/** Gets the answer to a request. */
public interface Callback {
    void onDataReceived(int index, int total, ByteChunk data);

    void onFinish(DefaultFinishEvent event);
}
