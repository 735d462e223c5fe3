package sdkconfig;

import android.content.Context;

/**
 * Stand-in for the uploader SDK's environment (user id and mode) (see sdkagent.SdkAgent): the app subclasses
 * it to give the user id; it keeps the mode that is set.
 */
public class UserConfig {
    private final Context context;
    private int mode;

    public UserConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getUserId() {
        return "";
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
