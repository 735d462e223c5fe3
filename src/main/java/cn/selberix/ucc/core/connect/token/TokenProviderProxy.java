/*
 * Sits in front of an external ITokenProvider. A token comes from memory, else from the persisted
 * cache (checked once per instance), else from one background request shared by all waiting
 * callers. Callers arriving while a fetch is pending are queued in callbackList, and only the
 * first one triggers work. onData and onError drain the queue under the instance lock and invoke
 * callbacks outside it. Each path reports start, success or fail statistics through the ticket
 * fields.
 */
package cn.selberix.ucc.core.connect.token;

import android.text.TextUtils;

import com.zalbemex.boom.R;
import cn.selberix.ucc.core.export.callback.DataCallback;
import cn.selberix.ucc.core.export.dependencies.ITokenProvider;
import cn.selberix.ucc.tools.env.Env;
import cn.selberix.ucc.tools.log.LogProxy;
import cn.selberix.ucc.tools.stat.RecyclableMapImp;
import cn.selberix.ucc.tools.stat.StatisticsReporterProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class TokenProviderProxy implements Runnable, DataCallback<ITokenProvider.Token>, ITokenProvider {
    private static final String TAG = "TokenProviderProxy";

    private final Env env;
    private final ITokenProvider proxy;
    private final ExecutorService executorService;
    private final StatisticsReporterProxy statisticsReporter;
    /**
     * A non-empty list means a fetch is in flight; fetchToken relies on this to avoid a second
     * request.
     */
    private final List<DataCallback<ITokenProvider.Token>> callbackList;
    /**
     * Ensures the persisted cache is consulted only on this instance's first request.
     */
    private final AtomicBoolean hasFetchLocal;

    private volatile TokenCache tokenCache;

    // 标记本次fetch
    private volatile long ticket = 0, ticket2 = 0;

    public TokenProviderProxy(Env env, ITokenProvider proxy, StatisticsReporterProxy statisticsReporter) {
        this.executorService = Executors.newCachedThreadPool();
        this.callbackList = new ArrayList<>(4);
        this.hasFetchLocal = new AtomicBoolean(false);

        this.env = env;
        this.proxy = proxy;
        this.statisticsReporter = statisticsReporter;
    }

    @Override
    public void fetchToken(DataCallback<ITokenProvider.Token> callback) {
        ITokenProvider.Token target = null;
        boolean needRequest = false;
        synchronized (TokenProviderProxy.this) {
            // The memory copy is checked only for expiry, not with the stricter isValid.
            if(this.tokenCache == null || this.tokenCache.isExpire()) {
                // Only the caller that finds the list empty starts a fetch. Example: three calls
                // during one request produce one request, and onData serves all three.
                needRequest = this.callbackList.isEmpty();
                this.callbackList.add(callback);
            } else {
                target = this.tokenCache.getToken();
            }
        }

        // On a memory hit, start and success are reported together and the callback runs on the
        // caller's thread.
        if (target != null) {
            this.ticket = this.statisticsReporter.reportStart("ucc", "fetch_token_start");
            this.statisticsReporter.reportSuccess(this.ticket, "ucc", "fetch_token_success");
            callback.onData(target);
        } else if(needRequest){
            this.ticket = this.statisticsReporter.reportStart("ucc", "fetch_token_start");
            // After the first call, compareAndSet fails and the disk is skipped. On the first
            // call, fetchLocal runs and the network is used only if it returns false.
            if (!this.hasFetchLocal.compareAndSet(false, true) || !fetchLocal()) {
                LogProxy.d(TAG, "向外部请求token");
                this.ticket2 = this.statisticsReporter.reportStart("ucc", "fetch_token_net_start");
                // run() calls the external provider on the pool, with this object as its callback.
                this.executorService.execute(this);
            }
        }
    }

    private boolean fetchLocal() {
        TokenCache tokenCache = TokenCache.readCache(env);
        // The disk cache must pass the full isValid check, including the reboot and clock tests.
        if(tokenCache != null && tokenCache.isValid()) {
            LogProxy.d(TAG, "token缓存有效");
            this.statisticsReporter.reportSuccess(this.ticket, "ucc", "fetch_token_success");
            ITokenProvider.Token target = tokenCache.getToken();
            List<DataCallback<ITokenProvider.Token>> temp;
            synchronized (TokenProviderProxy.this) {
                this.tokenCache = tokenCache;
                temp = new ArrayList<>(this.callbackList);
                this.callbackList.clear();
            }
            for (DataCallback<ITokenProvider.Token> callback : temp) {
                callback.onData(target);
            }
            return true;
        }

        LogProxy.d(TAG, "token缓存无效");
        // Wipes an absent or invalid entry so a later read doesn't reuse it.
        TokenCache.clearCache(this.env);
        return false;
    }

    @Override
    public void run() {
        this.proxy.fetchToken(this);
    }

    @Override
    public void onData(ITokenProvider.Token token) {
        // A null token becomes error 3000 with a string-resource message and fails every queued
        // callback.
        if (token == null) {
            onError(3000, env.getString(R.string.null_token));
            return;
        }
        LogProxy.d(TAG, "获取外部token成功 onData() called");
        this.statisticsReporter.reportSuccess(this.ticket, "ucc", "fetch_token_success");
        this.statisticsReporter.reportSuccess(this.ticket2, "ucc", "fetch_token_net_success");
        TokenCache tokenCache = null;
        // If the new token equals the one in memory, it is reported as a duplicate, the stored
        // copy is cleared and the memory cache becomes null, so the next fetchToken requests
        // again; waiting callbacks still receive the token.
        if(this.tokenCache != null && TextUtils.equals(this.tokenCache.getToken().token, token.token)) {
            this.statisticsReporter.reportData("ucc", "duplicate_token",
                    RecyclableMapImp.obtain().put2("message", token.token));
            TokenCache.clearCache(env);
        } else {
            tokenCache = TokenCache.obtain(token);
            TokenCache.writeCache(env, tokenCache);
        }
        List<DataCallback<ITokenProvider.Token>> temp;
        synchronized (TokenProviderProxy.this) {
            this.tokenCache = tokenCache;
            // Copying and clearing under the lock, then calling outside it, lets a callback call
            // fetchToken again and start a new round without touching the list being iterated.
            temp = new ArrayList<>(this.callbackList);
            this.callbackList.clear();
        }
        for (DataCallback<ITokenProvider.Token> callback : temp) {
            callback.onData(token);
        }
    }

    @Override
    public void onError(int code, String errorMsg, Object... extra) {
        LogProxy.d(TAG, "获取外部token失败 onError() called with: code = [ %d ], errorMsg = [ %s ]", code, errorMsg);
        this.statisticsReporter.reportFail(this.ticket, "ucc", "fetch_token_fail", code, errorMsg);
        this.statisticsReporter.reportFail(this.ticket2, "ucc", "fetch_token_net_fail", code, errorMsg);
        List<DataCallback<ITokenProvider.Token>> temp;
        // A failure leaves tokenCache unchanged.
        synchronized (TokenProviderProxy.this) {
            temp = new ArrayList<>(this.callbackList);
            this.callbackList.clear();
        }
        for (DataCallback<ITokenProvider.Token> callback : temp) {
            callback.onError(code, errorMsg);
        }
    }

    /**
     * Drops only the memory copy. After the first request hasFetchLocal is already set, so the
     * next fetchToken goes to the network.
     */
    public void invalidate() {
        synchronized (TokenProviderProxy.this) {
            this.tokenCache = null;
        }
    }
}
