/*
 * Computes how long to wait before the next reconnect attempt, using a separate doubling backoff
 * for each failure stage: fetching a connector (also used when a connection is refused), fetching
 * a token, and connecting. Each decideReconnect call returns that stage's current delay and then
 * doubles it for the next call, stopping at the stage maximum. onConnected drops all three delays
 * back to their minimums. When the device reports no usable network, the answer is a flat 30
 * seconds and no backoff state moves. Unrecognised reasons get a fixed 3 seconds.
 */
package cn.selberix.ucc.core.export.dependencies.impl;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.selberix.ucc.core.export.constants.Reason;
import cn.selberix.ucc.core.export.dependencies.IReconnectPolicy;

/**
 * Description: 带有延时的重连
 */
public class DelayReconnectPolicy implements IReconnectPolicy {

    /**
     * Default caps of 60 seconds and floors of 2 seconds, in milliseconds, used by the
     * single-argument constructor.
     */
    private static final long MAX_FETCH_CONNECTOR_DELAY = 1000 * 60;
    private static final long MAX_FETCH_TOKEN_DELAY = 1000 * 60;
    private static final long MAX_CONNECT_DELAY = 1000 * 60;

    private static final long MIN_FETCH_CONNECTOR_DELAY = 1000 * 2;
    private static final long MIN_FETCH_TOKEN_DELAY = 1000 * 2;
    private static final long MIN_CONNECT_DELAY = 1000 * 2;


    private final ConnectivityManager connectivityManager;

    private final long max_fetch_connector_delay;
    private final long max_fetch_token_delay;
    private final long max_connect_delay;
    private final long min_fetch_connector_delay;
    private final long min_fetch_token_delay;
    private final long min_connect_delay;
    /**
     * Running delays, starting at their floors; decideReconnect advances them and onConnected
     * resets them.
     */
    private long fetch_connector_delay;
    private long fetch_token_delay;
    private long connect_delay;

    public DelayReconnectPolicy(final Application app, final long max_fetch_connector_delay, final long max_fetch_token_delay, final long max_connect_delay,
                                final long min_fetch_connector_delay, final long min_fetch_token_delay, final long min_connect_delay) {
        // If the system returns no ConnectivityManager, isNetworkAvailable reports false and every
        // decision becomes the 30-second no-network wait.
        this.connectivityManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.max_fetch_connector_delay = max_fetch_connector_delay;
        this.max_fetch_token_delay = max_fetch_token_delay;
        this.max_connect_delay = max_connect_delay;
        this.min_fetch_connector_delay = min_fetch_connector_delay;
        this.min_fetch_token_delay = min_fetch_token_delay;
        this.min_connect_delay = min_connect_delay;
        this.fetch_connector_delay = min_fetch_connector_delay;
        this.fetch_token_delay = min_fetch_token_delay;
        this.connect_delay = min_connect_delay;
    }

    public DelayReconnectPolicy(final Application app) {
        this(app, MAX_FETCH_CONNECTOR_DELAY, MAX_FETCH_TOKEN_DELAY, MAX_CONNECT_DELAY, MIN_FETCH_CONNECTOR_DELAY, MIN_FETCH_TOKEN_DELAY, MIN_CONNECT_DELAY);
    }

    @Override
    public void onConnected() {
        this.fetch_connector_delay = this.min_fetch_connector_delay;
        this.fetch_token_delay = this.min_fetch_token_delay;
        this.connect_delay = this.min_connect_delay;
    }

    @Override
    public long decideReconnect(Reason reason) {
        if (!isNetworkAvailable()) {
            // Returned before any branch, so the backoff counters do not advance while offline.
            return 1000 * 30L;
        }

        long res;
        if ((Reason.FETCH_CONNECTOR_FAIL.equals(reason)) ||
                (Reason.CONNECT_REFUSED.equals(reason))) {
            res = this.fetch_connector_delay;
            // Doubling is skipped once the delay passes half the cap, so the delay jumps straight
            // to the cap rather than overshooting it. With the defaults, the returned sequence is
            // 2000, 4000, 8000, 16000, 32000, then 60000 on every later call. A floor of 0 would
            // stay 0.
            if (this.fetch_connector_delay > (this.max_fetch_connector_delay >>> 1)) {
                this.fetch_connector_delay = this.max_fetch_connector_delay;
            } else {
                this.fetch_connector_delay = this.fetch_connector_delay << 1;
            }
        } else if (Reason.FETCH_TOKEN_FAIL.equals(reason)) {
            res = this.fetch_token_delay;
            if (this.fetch_token_delay > (this.max_fetch_token_delay >>> 1)) {
                this.fetch_token_delay = this.max_fetch_token_delay;
            } else {
                this.fetch_token_delay = this.fetch_token_delay << 1;
            }
        } else if (Reason.CONNECT_FAIL.equals(reason)) {
            res = this.connect_delay;
            if (this.connect_delay > (this.max_connect_delay >>> 1)) {
                this.connect_delay = this.max_connect_delay;
            } else {
                this.connect_delay = this.connect_delay << 1;
            }
        } else {
            res = 3000L;
        }
        return res;
    }

    private boolean isNetworkAvailable() {
        if (connectivityManager == null) {
            return false;
        } else {
            NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
            return networkinfo != null && networkinfo.isAvailable();
        }
    }

}
