/*
 * Forwards each login event to a wrapped listener on the thread of a given Handler's looper. Every
 * method makes the same checks: with no wrapped listener the event is dropped, and on the looper
 * thread or with no handler it runs inline. From any other thread, each event posts a new
 * anonymous runnable. The arguments are captured as final locals, so each post keeps its own
 * values, and events that overlap do not overwrite one another.
 */
package cn.selberix.ieu.member.tools.callback;

import android.os.Handler;

import cn.selberix.ieu.member.core.export.listener.ILoginListener;

public class HandlerLoginListener implements ILoginListener {

    /**
     * Both fields are final and set only by the constructor, so the listener and handler cannot
     * change after creation, and either may be null.
     */
    public final ILoginListener loginListener;
    public final Handler handler;

    public HandlerLoginListener(Handler handler, ILoginListener loginListener) {
        this.loginListener = loginListener;
        this.handler = handler;
    }

    @Override
    public void onDestroyAccount() {
        if (loginListener == null) {
            return;
        }
        // The check compares against the looper's own thread rather than the main thread, so any
        // handler backed by a looper can be the target.
        if (handler != null && !Thread.currentThread().equals(handler.getLooper().getThread())) {
            // post returns at once, and onDestroyAccount then runs later from the handler's queue,
            // after any messages posted to it earlier.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loginListener.onDestroyAccount();
                }
            });
        } else {
            loginListener.onDestroyAccount();
        }
    }

    @Override
    public void onInitCompleted() {
        if (loginListener == null) {
            return;
        }
        if (handler != null && !Thread.currentThread().equals(handler.getLooper().getThread())) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loginListener.onInitCompleted();
                }
            });
        } else {
            loginListener.onInitCompleted();
        }
    }

    @Override
    public void onKickOff(final String msg) {
        if (loginListener == null) {
            return;
        }
        if (handler != null && !Thread.currentThread().equals(handler.getLooper().getThread())) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loginListener.onKickOff(msg);
                }
            });
        } else {
            loginListener.onKickOff(msg);
        }
    }

    @Override
    public void onLoginCancel(final String action) {
        if (loginListener == null) {
            return;
        }
        if (handler != null && !Thread.currentThread().equals(handler.getLooper().getThread())) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loginListener.onLoginCancel(action);
                }
            });
        } else {
            loginListener.onLoginCancel(action);
        }
    }

    @Override
    public void onLoginFail(final String code) {
        if (loginListener == null) {
            return;
        }
        if (handler != null && !Thread.currentThread().equals(handler.getLooper().getThread())) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loginListener.onLoginFail(code);
                }
            });
        } else {
            loginListener.onLoginFail(code);
        }
    }

    @Override
    public void onLoginSuccess(final boolean isRegister, final String uid) {
        if (loginListener == null) {
            return;
        }
        if (handler != null && !Thread.currentThread().equals(handler.getLooper().getThread())) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loginListener.onLoginSuccess(isRegister, uid);
                }
            });
        } else {
            loginListener.onLoginSuccess(isRegister, uid);
        }
    }

    @Override
    public void onLogout() {
        if (loginListener == null) {
            return;
        }
        if (handler != null && !Thread.currentThread().equals(handler.getLooper().getThread())) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loginListener.onLogout();
                }
            });
        } else {
            loginListener.onLogout();
        }
    }

    @Override
    public void onUnbind(final String uid, final String type) {
        if (loginListener == null) {
            return;
        }
        if (handler != null && !Thread.currentThread().equals(handler.getLooper().getThread())) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loginListener.onUnbind(type, uid);
                }
            });
        } else {
            loginListener.onUnbind(type, uid);
        }
    }
}
