// Stand-in for a class of the Taobao Phenix image library (named so in the app's code), which no
// registry serves.
package imageevent;

import com.taobao.phenix.intf.event.PhenixEvent;

/** A load that was cancelled. */
public class LoadCancelEvent extends PhenixEvent {
    public LoadCancelEvent(String url) {
        super(url);
    }
}
