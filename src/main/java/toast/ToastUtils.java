package toast;

import android.content.Context;
import android.widget.Toast;

import com.zalbemex.boom.R;

/**
 * Short toasts of a text or a string resource.
 * Joined here: vs., util., location.ToastUtils.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    /** The place search's failure, with its error code. */
    public static void showError(Context context, int errorCode) {
        show(context, context.getString(R.string.location_search_error, errorCode));
    }
}
