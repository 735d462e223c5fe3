// Stand-in for a package of the Taobao TStudio (debug studio) SDK (named so in the app's code), which no registry serves.
package studio;

import com.taobao.android.tstudio.TStudioInterface;

public class StudioInterfaceProvider {
    /** No studio is connected here: null for every business. */
    public static TStudioInterface getInterface(String bizName) {
        return null;
    }
}
