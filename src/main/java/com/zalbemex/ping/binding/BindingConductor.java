/*
 * Coordinates bind requests for one DataFetcher. enqueue, from any thread, binds a memory-cache
 * hit at once when on the UI thread, cancels another request on the same view, and queues the
 * request. A main-looper Handler then groups batched requests by param into RequestHunters and
 * starts at most one fetch per hunter. The fetcher reports back through the notify methods, which
 * post to the same Handler, so rendering, failure, cancel handling and cleanup all run on the main
 * thread. viewToRequestMap and the batch are guarded by the object lock, while paramToHunterMap is
 * touched only from Handler messages.
 */
package com.zalbemex.ping.binding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.vellatia.commonlibrary.stat.log.L;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 数据绑定指挥者
 */
public class BindingConductor<PARAM, RESULT> {
    /**
     * Message codes for the Handler below; CLEANUP fires DELAY_MILLIS_CLEANUP after a submit.
     */
    private static final int HANDLER_SUBMIT = 1;
    private static final int HANDLER_COMPLETE = 2;
    private static final int HANDLER_CANCEL = 3;
    private static final int HANDLER_UPDATE = 4;
    private static final int HANDLER_FAILED = 5;
    private static final int HANDLER_CLEANUP = 99;

    private static final int DELAY_MILLIS_CLEANUP = 10 * 1000; // 10 seconds

    /**
     * 数据提取器
     */
    private DataFetcher<PARAM, RESULT> fetcher;

    /**
     * 按照参数索引的请求狩猎集合
     */
    private Map<PARAM, RequestHunter<PARAM, RESULT>> paramToHunterMap;

    /**
     * 按照目标 View 索引的请求集合
     */
    private Map<Object, BindRequest<Object, RESULT, PARAM>> viewToRequestMap;

    /**
     * 待提交（绑定）请求
     */
    private List<BindRequest<Object, RESULT, PARAM>> submitRequestBatch;

    /**
     * 内部消息处理器
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the main thread, since the Handler is bound to the main looper.
            switch (msg.what) {
                case HANDLER_SUBMIT:
                    performBatchSubmit();
                    // Scheduled only if none is pending, so further submits do not push an
                    // existing cleanup back.
                    if (!hasMessages(HANDLER_CLEANUP)) {
                        sendEmptyMessageDelayed(HANDLER_CLEANUP, DELAY_MILLIS_CLEANUP);
                    }
                    break;

                case HANDLER_COMPLETE:
                    //noinspection unchecked
                    Pair<PARAM, RESULT> completePair = (Pair<PARAM, RESULT>) msg.obj;
                    performBatchRender(completePair.first, completePair.second, false);
                    break;

                case HANDLER_CANCEL:
                    //noinspection unchecked
                    BindRequest<Object, RESULT, PARAM> cancelRequest = (BindRequest<Object, RESULT, PARAM>) msg.obj;
                    performCancel(cancelRequest);
                    break;

                case HANDLER_UPDATE:
                    //noinspection unchecked
                    Pair<PARAM, RESULT> updatePair = (Pair<PARAM, RESULT>) msg.obj;
                    // Same render path as COMPLETE, but performBatchRender ignores it while the
                    // hunter is still fetching.
                    performBatchRender(updatePair.first, updatePair.second, true);
                    break;

                case HANDLER_FAILED:
                    //noinspection unchecked
                    Pair<PARAM, Throwable> failedPair = (Pair<PARAM, Throwable>) msg.obj;
                    performFailed(failedPair.first, failedPair.second);
                    break;

                case HANDLER_CLEANUP:
                    performCleanup();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * The WeakHashMap drops a view's entry once the view is collected. The LinkedHashMap keeps
     * hunters in insertion order for cleanup and dump.
     */
    public BindingConductor(DataFetcher<PARAM, RESULT> fetcher) {
        this.fetcher = fetcher;
        this.paramToHunterMap = new LinkedHashMap<>();
        this.viewToRequestMap = new WeakHashMap<>();
        this.submitRequestBatch = new ArrayList<>(4);
    }

    public DataFetcher<PARAM, RESULT> getFetcher() {
        return fetcher;
    }

    /**
     * 入队一个绑定请求
     * @param request 绑定请求
     */
    public synchronized void enqueue(BindRequest<Object, RESULT, PARAM> request) {
        L.i("enqueue >> begin: %s", request);

        // 目标 View 已失效，不执行绑定
        Object target = request.getView();
        // Holding the view in a local keeps it reachable for the rest of this call.
        if(target == null){
            L.w("enqueue >> stop: the target view is lost!");
            return;
        }

        int bindMode = request.getBindMode();

        // 如果在 UI 线程，先尝试缓存绑定
        if (bindMode != BindRequest.BIND_MODE_UPDATE_ONLY && isOnUiThread()) {
            boolean hasUseCache = tryFetchAndBindCache(request);
            // A ONE_TIME cache hit finishes the request without recording it. A different request
            // on the same view is canceled, because the view now shows this result.
            if (hasUseCache && bindMode == BindRequest.BIND_MODE_ONE_TIME) {
                if (viewToRequestMap.get(target) != request) {
                    cancel(target);
                }
                L.i("enqueue >> done with cache: %s", request);
                return;
            }
        }

        // 取消同一目标 View 上已有的请求
        BindRequest<Object, RESULT, PARAM> existRequest = viewToRequestMap.get(target);
        if (existRequest != null) {
            // The same instance enqueued twice is ignored the second time.
            if (existRequest == request) {
                L.w("enqueue >> stop: duplicate request: %s", request);
                return;
            } else {
                L.w("enqueue >> cancel conflict request: %s", existRequest);
                // The older request is canceled, and its map entry is then replaced by the put
                // below.
                cancelRequest(existRequest);
            }
        }

        // 把请求压入集合
        viewToRequestMap.put(target, request);
        submitRequestBatch.add(request);

        // One pending SUBMIT message covers every enqueue made before the Handler runs.
        if (!handler.hasMessages(HANDLER_SUBMIT)) {
            handler.sendEmptyMessage(HANDLER_SUBMIT);
        }
    }

    /**
     * 取消一个请求
     * @param target 目标控件
     */
    public synchronized void cancel(Object target) {

        L.i("cancel >> begin: %s", target);

        BindRequest<Object, RESULT, PARAM> request = viewToRequestMap.get(target);

        if (request == null) {
            return;
        }

        L.i("cancel >> begin: %s", request);

        // 从 View 集合中清除请求
        viewToRequestMap.remove(target);

        // 取消请求
        cancelRequest(request);
    }

    /**
     * 尝试同步获取缓存，如果获取到，则进行绑定并返回 true；否则返回 false
     */
    private boolean tryFetchAndBindCache(BindRequest<Object, RESULT, PARAM> request) {
        // 请求已过时
        if (request.isCanceled()) {
            L.w("cache >> abort: request already canceled!");
            return false;
        }

        // 同步从缓存中获取
        RESULT result = fetcher.fetchMemoryCache(request.getParam(), this);

        // Set whether or not the cache hits, so the cache is tried only through these calls.
        request.setNeedFetchCache(false);
        if (result != null) {
            request.getBinder().setProperty(request.getView(), result);
            request.setHasBindCache(true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 取消绑定请求
     */
    private void cancelRequest(BindRequest<Object, RESULT, PARAM> request) {
        // Marking the request happens on the calling thread. Detaching it from its hunter is
        // posted, because hunters are only touched on the main thread.
        request.cancel();
        handler.sendMessage(handler.obtainMessage(HANDLER_CANCEL, request));
    }

    /**
     * 执行取消
     */
    private void performCancel(BindRequest<Object, RESULT, PARAM> request) {
        L.i("perform cancel >> %s", request);

        RequestHunter<PARAM, RESULT> hunter = paramToHunterMap.get(request.getParam());
        // No hunter means the request was never submitted, or its hunter was already removed.
        if (hunter == null) {
            return;
        }

        hunter.detach(request);

        // A hunter left with no requests is dropped, so a later request for the same param creates
        // a new one.
        if (!hunter.hasRequest()) {
            paramToHunterMap.remove(request.getParam());
            L.i("perform cancel >> hunter gone: ", hunter);
        }
    }

    /**
     * 通知数据获取：同步拉取数据完成
     * @param param 参数
     * @param result 获取的数据
     */
    public void notifyFetchComplete(PARAM param, RESULT result) {
        L.i("notify complete >> param=%s, result=%s", param, result);

        // Null param or result is dropped, so nothing is rendered for it.
        if (param == null) {
            L.w("notify complete >> no param.");
            return;
        }

        if (result == null) {
            L.w("notify complete >> no result");
            return;
        }

        // Posted to the main Handler, so a fetcher may call this from any thread.
        handler.sendMessage(handler.obtainMessage(HANDLER_COMPLETE, new Pair<>(param, result)));
    }

    /**
     * 通知数据获取：同步拉取数据更新
     * @param param 参数
     * @param result 获取的数据
     */
    public void notifyDataUpdate(PARAM param, RESULT result) {
        L.i("notify init >> param=%s, result=%s", param, result);

        if (param == null) {
            L.w("notify init >> no param.");
            return;
        }

        if (result == null) {
            L.w("notify init >> no result");
            return;
        }

        handler.sendMessage(handler.obtainMessage(HANDLER_UPDATE, new Pair<>(param, result)));
    }

    /**
     * 通知数据获取：同步拉取数据失败
     * @param param 参数
     * @param t 异常
     */
    public void notifyFetchFailed(PARAM param, Throwable t) {
        L.i("notify failed >> param=%s, throwable=%s", param, t);

        // Only a null param is rejected; a null throwable is still forwarded.
        if (param == null) {
            L.w("notify failed >> no param.");
            return;
        }

        handler.sendMessage(handler.obtainMessage(HANDLER_FAILED, new Pair<>(param, t)));
    }

    /**
     * 执行待提交请求集合的绑定
     */
    private synchronized void performBatchSubmit() {
        L.i("submit >> begin: batch size=%d", submitRequestBatch.size());

        // Runs under the object lock, so enqueue calls from other threads wait until the batch is
        // cleared.
        for (BindRequest<Object, RESULT, PARAM> request : submitRequestBatch) {

            if (request.getView() == null) {
                L.w("submit >> view lost, skip: %s", request);
                continue;
            }

            if (request.isCanceled()) {
                continue;
            }

            int bindMode = request.getBindMode();

            // 提交前尝试直接绑定缓存
            if (!request.hasBindCache() && bindMode != BindRequest.BIND_MODE_UPDATE_ONLY) {
                boolean hasUseCache = tryFetchAndBindCache(request);
                if (hasUseCache && bindMode == BindRequest.BIND_MODE_ONE_TIME) {
                    L.i("submit >> done with cache: %s", request);
                    continue;
                }
            }

            // 从集合中获取已有狩猎者
            RequestHunter<PARAM, RESULT> hunter = paramToHunterMap.get(request.getParam());

            // 如果没有，新建一个狩猎者
            if (hunter == null) {
                // Requests with equal params share one hunter, and so one fetch. For example, two
                // views bound with the same param are rendered by a single result.
                hunter = new RequestHunter<>(this);
                paramToHunterMap.put(request.getParam(), hunter);
            }

            // 附加绑定请求
            hunter.attach(request);

            // 未绑定过缓存，则设置默认显示值
            if (!request.hasBindCache() && request.getDefaultValue() != null) {
                request.getBinder().setDefaultProperty(request.getView(), request.getDefaultValue());
            }

            // A fetch starts only for a request that is not UPDATE_ONLY and whose hunter is
            // neither hunting nor complete. An UPDATE_ONLY request just attaches and waits for a
            // notify call.
            if (request.getBindMode() != BindRequest.BIND_MODE_UPDATE_ONLY
                    && !hunter.isHunting()
                    && !hunter.isComplete()) {
                hunter.notifyLoadingStarted();
                hunter.hunt();
            }
        }

        L.i("submit >> end: batch size=%d", submitRequestBatch.size());

        // Cleared only after the whole batch is processed, while still holding the lock.
        submitRequestBatch.clear();
    }

    /**
     * 执行绑定请求渲染
     * @param param 参数
     * @param result 结果
     * @param update 是否是数据更新
     */
    private void performBatchRender(PARAM param, RESULT result, boolean update) {
        RequestHunter<PARAM, RESULT> hunter = paramToHunterMap.get(param);
        if (hunter == null) {
            L.w("render >> hunter not found!");
            return;
        }

        // An update that arrives while a fetch is running is dropped, leaving the fetch's own
        // result to render.
        if (update && hunter.isHunting()) {
            L.w("render >> wanna init but hunting.");
            return;
        }

        hunter.render(result);

        // After rendering, a hunter with no requests left is removed from the map.
        if (!hunter.hasRequest()) {
            paramToHunterMap.remove(param);
        }
    }

    /**
     * 执行清理：清理 GC 掉的请求，同时清理空的狩猎者
     */
    private void performCleanup() {
        L.i("cleanup >> start");
        L.d(dump());

        // Copied because hunters are removed from the map while iterating.
        Collection<RequestHunter<PARAM, RESULT>> hunters =
                new ArrayList<>(paramToHunterMap.values());

        for (RequestHunter<PARAM, RESULT> hunter : hunters) {
            final int originRequestCount = hunter.getRequestCount();
            hunter.cleanup();
            final int cleanRequestCount = hunter.getRequestCount();

            L.d("cleanup >> hunter: param=%s, recycle=%d", hunter.getParam(), originRequestCount - cleanRequestCount);

            // Hunters whose requests were all cleared are removed.
            if (cleanRequestCount == 0) {
                paramToHunterMap.remove(hunter.getParam());
                L.d("cleanup >> hunter gone.");
            }
        }

        L.i("cleanup >> end");
    }

    /**
     * 执行失败处理：通知指定的 Hunter 并执行
     */
    private void performFailed(PARAM param, Throwable t) {
        L.i("failed >> param=%s, throwable=%s", param, t);
        RequestHunter<PARAM, RESULT> hunter = paramToHunterMap.get(param);
        if (hunter == null) {
            L.w("failed >> hunter not found!");
            return;
        }

        // The hunter stays mapped after a failure; it is removed later by cancel, render or
        // cleanup once it has no requests.
        hunter.notifyLoadingFailed(t);
    }

    private boolean isOnUiThread() {
        // True only when the calling thread's looper is the main looper.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private String dump() {
        final StringBuilder sb = new StringBuilder("===============================================\n");
        Collection<RequestHunter<PARAM, RESULT>> hunters = paramToHunterMap.values();
        for (RequestHunter<PARAM, RESULT> hunter : hunters) {
            sb.append(hunter.dump()).append('\n');
        }
        sb.append("===============================================");
        return sb.toString();
    }
}
