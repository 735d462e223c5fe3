package sdkconfig;

import android.content.Context;

/**
 * Stand-in for the uploader SDK's dependency bundle (see sdkagent.SdkAgent): the context,
 * user settings, start-up settings and log sink handed to SdkAgent.configure.
 */
public class SdkContext {
    private final Context context;
    private final UserConfig userConfig;
    private final InitConfig initConfig;
    private final SdkLog log;

    public SdkContext(Context context, UserConfig userConfig, InitConfig initConfig, SdkLog log) {
        this.context = context;
        this.userConfig = userConfig;
        this.initConfig = initConfig;
        this.log = log;
    }

    public Context getContext() {
        return context;
    }

    public UserConfig getUserConfig() {
        return userConfig;
    }

    public InitConfig getInitConfig() {
        return initConfig;
    }

    public SdkLog getLog() {
        return log;
    }
}
