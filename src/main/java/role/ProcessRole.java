package role;

import android.text.TextUtils;

import com.r2.diablo.base.DiablobaseApp;

import process.ProcessNames;

/** Whether this process is the app's main process (named after the package). */
public final class ProcessRole {
    private ProcessRole() {
    }

    public static boolean isMainProcess() {
        return TextUtils.equals(ProcessNames.getCurrent(), DiablobaseApp.getInstance().getApplication().getPackageName());
    }
}
