// Stand-in for the set-up bundle of the file-uploader SDK (named so in the app's sdk.init2.SdkInitializer), which no registry serves.
package sdkconfig;

import android.content.Context;

/** Holds what SdkAgent.configure is given: context, user settings, start settings and logger. */
public class SdkContext {
    public final Context context;
    public final UserConfig userConfig;
    public final InitConfig initConfig;
    public final SdkLog log;

    public SdkContext(Context context, UserConfig userConfig, InitConfig initConfig, SdkLog log) {
        this.context = context;
        this.userConfig = userConfig;
        this.initConfig = initConfig;
        this.log = log;
    }

    @Override
    public String toString() {
        return "user(" + userConfig + "), init(" + initConfig + ")";
    }
}
