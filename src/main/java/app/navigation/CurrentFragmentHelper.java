/*
 * Finds the fragment shown by the activity the framework reports as current, and returns null when
 * that activity is not a BaseActivity.
 */
package app.navigation;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.r2.diablo.arch.componnent.gundamx.core.BaseActivity;

public class CurrentFragmentHelper {

    @Nullable
    public static Fragment getCurrentFragment() {
        Activity activity = com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity instanceof BaseActivity) {
            return ((BaseActivity) activity).getCurrentFragment();
        }
        return null;
    }
}
