/*
 * Supplies one shared Handler bound to the main looper; instance() reads the holder's static
 * field, so the handler is built when the holder class is first initialized.
 */
package cn.selberix.ieu.member.tools.looper;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {

    public MainThreadHandler(Looper looper) {
        super(looper);
    }

    public static class HandlerInstanceHolder {
        public static MainThreadHandler instance = new MainThreadHandler(Looper.getMainLooper());
    }

    public static MainThreadHandler instance() {
        return HandlerInstanceHolder.instance;
    }
}
