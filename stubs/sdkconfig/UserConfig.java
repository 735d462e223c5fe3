// Stand-in for the user and environment settings of the file-uploader SDK (named so in the app's sdk.init2.SdkInitializer), which no registry serves.
package sdkconfig;

import android.content.Context;

/** The app's context, the SDK's environment mode and the user id the app gives it. */
public class UserConfig {
    private final Context context;
    private int mode;

    public UserConfig(Context context) {
        this.context = context;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getUserId() {
        return "";
    }

    @Override
    public String toString() {
        return "mode=" + mode + ", userId=" + getUserId();
    }
}
