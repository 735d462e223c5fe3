/*
 * A singleton that runs each request through an interceptor chain chosen by the request's net
 * type. syncCall builds that chain from the custom interceptors for the type, adds the cache
 * interceptor for the cache strategies, and ends with the call-server interceptor that wraps the
 * executor from addNetworkExecutor. asyncCall, combine and sequence run this blocking call on a
 * shared pool. asyncCall passes each response to CallbackHelper.parse, while combine (in parallel)
 * and sequence (in order) gather responses into one map and post a single onComplete to the main
 * thread.
 */
package cn.gardero.netadapter;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import cn.gardero.netadapter.impl.NGRequest;
import cn.gardero.netadapter.impl.NGResponse;
import cn.gardero.netadapter.impl.interceptor.CacheInterceptor;
import cn.gardero.netadapter.impl.interceptor.CallServerInterceptor;
import cn.gardero.netadapter.impl.interceptor.RealInterceptorChain;
import cn.gardero.netadapter.log.NetLogger;
import cn.gardero.netadapter.protocal.NGCode;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 封装ANet/Mtop/文件上传/Link等SDK都网络请求
 *
 */
public final class NGNetwork {
    /**
     * Used by syncCall only for requests whose own type is UNKNOWN; while it stays UNKNOWN no
     * request type is rewritten.
     */
    private int mDefaultNetType = NetType.UNKNOWN;

	/**
	 * Pool that runs asyncCall, combine and sequence work; built in init and replaceable through
	 * setCallExecutor.
	 */
	private Executor mCallExecutor;
	private final Handler mUiExecutor = new Handler(Looper.getMainLooper());
    /**
     * Both registries are keyed by net type and filled together by addNetworkExecutor;
     * SparseArray.get returns null for a type never registered.
     */
    private final SparseArray<Interceptor> mCacheInterceptors = new SparseArray<>();
    private final SparseArray<Interceptor> mCallServerInterceptors = new SparseArray<>();
	/**
	 * Custom interceptors per net type, kept in the order they were added and run before the cache
	 * and call-server ones.
	 */
	private Map<Integer, List<Interceptor>> mInterceptorsMap = new ConcurrentHashMap<>();

	public static NGNetwork getInstance() {
		return InstanceHolder.INSTANCE;
	}

	private NGNetwork() {
		init();
	}

	private void init() {
		// Pool sizes scale with the processor count: for example, 4 processors give 5 core threads
		// and at most 9, with idle extra threads kept for 1 second.
		int CPU_COUNT = Runtime.getRuntime().availableProcessors();
		int CORE_POOL_SIZE = CPU_COUNT + 1;
		int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
		int KEEP_ALIVE = 1;
		// The work queue has no capacity bound, so once the core threads are busy, new tasks wait
		// in it instead of going to the rejection policy.
		mCallExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r);
            }
        }, new ThreadPoolExecutor.DiscardOldestPolicy());
	}

    /**
     * 设置默认网络请求类型
     * <p>
     * 主要是将触发请求但执行类型自动转换为{@code defaultNetType}对应但执行类型
     * </p>
     *
     * @param defaultNetType 请求类型为{@link NetType#UNKNOWN}时使用的类型
     */
    @Deprecated
    public void setDefaultNetType(@NetType int defaultNetType) {
        mDefaultNetType = defaultNetType;
    }

    /**
     * 设置请求执行线程池
     *
     * @param executor 线程池
     * @apiNote 初始已有设置，如无特殊需要无需设置
     */
    public void setCallExecutor(Executor executor) {
        mCallExecutor = executor;
    }

    /**
     * @param netType     请求类型
     * @param interceptor 对应请求执行器，每个{@code netType}只保留最后设置的一个
     * @param logger      当前请求类型对应的日志输出器
     * @apiNote 为{@code netType}注册{@link CallServerInterceptor}、{@link CacheInterceptor}
     */
    public void addNetworkExecutor(@NetType int netType, INetworkExecutor interceptor, NetLogger.ILog logger) {
        // Each call replaces this type's call-server and cache interceptors with new ones, so only
        // the last executor and a fresh cache interceptor remain. It also sets the logger
        // NetLogger uses for the type.
        mCallServerInterceptors.put(netType, new CallServerInterceptor(interceptor));
        mCacheInterceptors.put(netType, new CacheInterceptor());
        NetLogger.LOGGERS.put(netType, logger);
	}

	/**
	 * 添加自定义处理拦截器
	 * @param netType     请求类型
	 * @param interceptor 拦截器
     */
	public void addNetworkInterceptor(@NetType int netType, Interceptor interceptor) {
		// A new list is made for the first interceptor of a type and later ones are appended, so
		// interceptors run in the order they were added.
		List<Interceptor> interceptors = mInterceptorsMap.get(netType);
		if (interceptors == null) {
			interceptors = new ArrayList<>();
		}
		interceptors.add(interceptor);
		mInterceptorsMap.put(netType, interceptors);
	}

    private NGResponse getResponseWithInterceptorChain(NGRequest originalRequest) {
        int netType = originalRequest.getNetType();
        List<Interceptor> interceptors = mInterceptorsMap.get(netType);
        // A copy is taken so appending the cache and call-server interceptors below does not
        // change the registered list.
        interceptors = interceptors == null ? new ArrayList<Interceptor>() : new ArrayList<Interceptor>(interceptors);
        // Build a full stack of interceptors.
		if (originalRequest.getStrategyType() == StrategyType.CACHE || originalRequest.getStrategyType() == StrategyType.CACHE_AND_NET) {
			interceptors.add(mCacheInterceptors.get(netType));
		}
		// The call-server interceptor is always added last, so it ends the chain; for a type with
		// no registered executor this entry is null.
		interceptors.add(mCallServerInterceptors.get(netType));
        Interceptor.Chain chain = new RealInterceptorChain(interceptors, 0, originalRequest);
        return chain.proceed(originalRequest);
	}

    /**
     * 同步调用方法
     *
     * @param request 封装请求对象
     * @return 返回封装返回对象
     */
    public NGResponse syncCall(NGRequest request) {
        // The request object itself is changed, so the default type stays on it for later calls.
        if (request.getNetType() == NetType.UNKNOWN && mDefaultNetType != NetType.UNKNOWN) {
            request.setNetType(mDefaultNetType);
        }
        NetLogger.d(request.getNetType(), "NGNet#onRequest: %s", request.toString());
        NGResponse ngResponse = getResponseWithInterceptorChain(request);
		if (ngResponse.isSuccess()) {
			NetLogger.i(request.getNetType(), "NGNet#onSuccess: %s ==> %s", request.toString(), ngResponse.getResult());
		} else {
			NetLogger.w(request.getNetType(), "NGNet#onFailure: %s ==> %s %s", request.toString(), ngResponse.getMappingCode(), ngResponse.getState().getMsg());
		}
		return ngResponse;
	}

	/**
	 * 异步调用方法
	 *
	 * @param request  封装请求对象
	 * @param callback 结果返回回调
	 */
	public <T> void asyncCall(final NGRequest request, final DataCallback<T> callback) {
		// The request and the parsing run on a pool thread, so this method returns at once;
		// CallbackHelper decides which thread the callback runs on.
		mCallExecutor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					NGResponse response = syncCall(request);
					CallbackHelper.parse(request, response, callback);
					// With CACHE_AND_NET, a first answer served from cache is delivered and then
					// the same request is sent again and its answer delivered too. The callback
					// can therefore run twice: once with cached data, once with the later result.
					if (request.getStrategyType() == StrategyType.CACHE_AND_NET && response.isCache()) {
						response = syncCall(request);
						CallbackHelper.parse(request, response, callback);
					}
				} catch (Throwable e) {
					NGResponse response = new NGResponse();
					response.setSuccess(false);
					response.setState(NGCode.ANDROID_SYS_NETWORK_ERROR);
					NetLogger.e(request.getNetType(), "NGNet#onThrowable: %s ==> %s %s exception: %s", request.toString(), response.getMappingCode(), response.getState().getMsg(), Log.getStackTraceString(e));
					CallbackHelper.parse(request, response, callback);
				}
			}
		});
    }

    /**
     * 异步基于ANet调用方法
     * <p>
     * 等效{@code request.setNetType(NetType.ANET);asyncCall(request, callback)}
     * </p>
     *
     * @param request  封装请求对象
     * @param callback 结果返回回调
     */
    public <T> void asyncAnetCall(NGRequest request, DataCallback<T> callback) {
        request.setNetType(NetType.ANET);
        asyncCall(request, callback);
	}

    /**
     * 异步基于Mtop调用方法
     * <p>
     * 等效{@code request.setNetType(NetType.MTOP);asyncCall(request, callback)}
     * </p>
     *
     * @param request  封装请求对象
     * @param callback 结果返回回调
     */
    public <T> void asyncMtopCall(NGRequest request, DataCallback<T> callback) {
        request.setNetType(NetType.MTOP);
        asyncCall(request, callback);
    }

    /**
     * 异步基于文件上传方式
     * <p>
     * 等效{@code request.setNetType(NetType.ANET_FILE);asyncCall(request, callback)}
     * </p>
     *
     * @param request  封装请求对象
     * @param callback 结果返回回调
     */
    public <T> void asyncUpload(NGRequest request, DataCallback<T> callback) {
        request.setNetType(NetType.ANET_FILE);
        asyncCall(request, callback);
    }

    /**
     * 异步基于Link调用方式
     * <p>
     * 等效{@code request.setNetType(NetType.LINK);asyncCall(request, callback)}
     * </p>
     *
     * @param request  封装请求对象
     * @param callback 结果返回回调
     */
    public <T> void asyncLinkCall(NGRequest request, DataCallback<T> callback) {
        request.setNetType(NetType.LINK);
        asyncCall(request, callback);
    }

    /**
     * 异步基于ACG-SDK方式
     *
     * @param request  封装请求对象
     * @param callback 结果返回回调
     */
    public <T> void asyncAcgSdkCall(NGRequest request, DataCallback<T> callback) {
        request.setNetType(NetType.SDK_ACG);
		asyncCall(request, callback);
    }

    /**
     * 异步基于IM-SDK方式
     *
     * @param request  封装请求对象
     * @param callback 结果返回回调
     */
    public <T> void asyncImSdkCall(NGRequest request, DataCallback<T> callback) {
        request.setNetType(NetType.SDK_IM);
		asyncCall(request, callback);
    }

    /**
     * 异步基于TTG-SDK方式
     *
     * @param request  封装请求对象
     * @param callback 结果返回回调
     */
    public <T> void asyncTtgSdkCall(NGRequest request, DataCallback<T> callback) {
        request.setNetType(NetType.SDK_TTG);
        asyncCall(request, callback);
    }

    /**
     * 异步基于ADP-SDK方式
     *
     * @param request  封装请求对象
     * @param callback 结果返回回调
     */
    public <T> void asyncAdpSdkCall(NGRequest request, DataCallback<T> callback) {
        request.setNetType(NetType.SDK_ADP);
        asyncCall(request, callback);
    }

    /**
     * 异步基于Game-SDK方式
     *
     * @param request  封装请求对象
     * @param callback 结果返回回调
     */
    public <T> void asyncGameSdkCall(NGRequest request, DataCallback<T> callback) {
        request.setNetType(NetType.SDK_GAME);
        asyncCall(request, callback);
    }

    public <T> void asyncPayCall(NGRequest request, DataCallback<T> callback) {
        // SDK_PAY has the same value as SDK_GAME, so this uses the same executor and interceptors
        // as asyncGameSdkCall.
        request.setNetType(NetType.SDK_PAY);
		asyncCall(request, callback);
	}

    /**
     * @param requests           请求列表
     * @param callback           回调函数
     * @param interruptByFailure 某个请求失败时立即回调完成，不再等待其他请求
     */
    public void combine(final List<NGRequest> requests, final CombineCallback callback, final boolean interruptByFailure) {
        // A null or empty list still completes: onComplete is posted with the empty map.
        int size = requests == null ? 0 : requests.size();
        final Map<NGRequest, NGResponse> responseMap = new HashMap<>(size);
        if (requests == null || requests.isEmpty()) {
            mUiExecutor.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(responseMap);
                }
            });
            return;
        }
        // undoCalls holds requests whose response is not yet recorded, and callbackDone becomes
        // non-empty once onComplete has been posted. Both are read and changed only inside the
        // block synchronized on callbackDone.
        final List<NGRequest> undoCalls = new ArrayList<>(requests);
        final List<Object> callbackDone = new CopyOnWriteArrayList<>();
        boolean has_call = false;
        for (final NGRequest request : requests) {
            has_call = true;
            mCallExecutor.execute(new Runnable() {
				@Override
				public void run() {
					NGResponse response = new NGResponse();
					try {
						// An API name starting with mtop in any case forces the MTOP type; a null
						// name throws here and is reported as a failure.
						if (request.getApiName().toLowerCase().startsWith("mtop")) {
							request.setNetType(NetType.MTOP);
						}
						response = syncCall(request);
					} catch (Throwable e) {
						try {
							// syncCall threw, so response is still the fresh object made above; it
							// is filled in as a failed response with code -1 and the parse-error
							// state.
							response.setResponseCode(-1);
							response.setSuccess(false);
							response.setState(NGCode.ANDROID_SYS_JSONDATA_PARSE_ERROR);
						} finally {
							synchronized (callbackDone) {
								if (callbackDone.isEmpty()) {
									undoCalls.remove(request);
									responseMap.put(request, response);
									// Completion fires once: when the last pending request is
									// recorded, or, with interruptByFailure, at the first failure.
									// For example, with 3 requests and interruptByFailure true, a
									// failure arriving second posts a 2-entry map, and the third
									// response is never added.
									boolean calback = undoCalls.isEmpty() || (!response.isSuccess() && interruptByFailure);
									if (calback) {
										callbackDone.add(new Object());
										mUiExecutor.post(new Runnable() {
											@Override
											public void run() {
												callback.onComplete(responseMap);
											}
										});
									}
								}
							}
						}
						return;
					}
					synchronized (callbackDone) {
						// Once completion has been posted no task writes the map again, so the map
						// read on the main thread no longer changes.
						if (callbackDone.isEmpty()) {
							undoCalls.remove(request);
							// The same request object listed twice shares one map key, so the
							// second response replaces the first. undoCalls loses one occurrence
							// per task, so completion still waits for both.
							responseMap.put(request, response);
							boolean calback = undoCalls.isEmpty() || (!response.isSuccess() && interruptByFailure);
							if (calback) {
								callbackDone.add(new Object());
								mUiExecutor.post(new Runnable() {
									@Override
									public void run() {
										callback.onComplete(responseMap);
									}
								});
							}
						}
					}
				}
			});
		}
        if (!has_call) {
            mUiExecutor.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(responseMap);
                }
            });
        }
    }

    /**
     * Runs all requests one after another in a single pool task, through callback.execute, which
     * defaults to syncCall and may be overridden.
     */
    public <T> void sequence(final List<NGRequest> requests, final SequenceCallback callback) {
		int size;
		if (requests == null) {
			size = 0;
		} else {
			size = requests.size();
		}
		final Map<NGRequest, NGResponse> responseMap = new HashMap<>(size);
        if (requests == null || requests.isEmpty()) {
            mUiExecutor.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(responseMap);
                }
            });
            return;
        }
        final List<NGRequest> undoCalls = new ArrayList<>(requests);
        final List<Object> callbackDone = new CopyOnWriteArrayList<>();
		mCallExecutor.execute(new Runnable() {
			@Override
			public void run() {
				for (final NGRequest request : requests) {
					NGResponse response = new NGResponse();
					try {
						// Unlike combine, any API name containing mtop, not only one starting with
						// it, forces the MTOP type.
						if (request.getApiName().toLowerCase().contains("mtop")) {
							request.setNetType(NetType.MTOP);
						}
						NGResponse result = callback.execute(request);
						// A null result from execute leaves the fresh NGResponse in place, and
						// that is what gets recorded.
						if (result != null) {
							response = result;
						}
					} catch (Throwable e) {
						try {
							response.setResponseCode(-1);
							response.setSuccess(false);
							response.setState(NGCode.ANDROID_SYS_JSONDATA_PARSE_ERROR);
						} finally {
							synchronized (callbackDone) {
								if (callbackDone.isEmpty()) {
									undoCalls.remove(request);
									responseMap.put(request, response);
									// Here any failure ends recording, with no interrupt flag:
									// onComplete is posted after the first failed or the last
									// request. The loop still runs any remaining requests, but
									// since callbackDone is then non-empty, their responses are
									// not added.
									boolean calback = undoCalls.isEmpty() || !response.isSuccess();
									if (calback) {
										callbackDone.add(new Object());
										mUiExecutor.post(new Runnable() {
											@Override
											public void run() {
												callback.onComplete(responseMap);
											}
										});
									}
								}
							}
						}
						continue;
					}
					synchronized (callbackDone) {
						if (callbackDone.isEmpty()) {
							undoCalls.remove(request);
							responseMap.put(request, response);
							boolean calback = undoCalls.isEmpty() || !response.isSuccess();
							if (calback) {
								callbackDone.add(new Object());
								mUiExecutor.post(new Runnable() {
									@Override
									public void run() {
										callback.onComplete(responseMap);
									}
								});
							}
						}
					}
				}
			}
		});
	}

    /**
     * Holder idiom: the JVM builds INSTANCE once, when getInstance first touches this class.
     */
    private static class InstanceHolder {
        private static final NGNetwork INSTANCE = new NGNetwork();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface NetType {
        /**
         * 未知请求类型
         */
        int UNKNOWN = -1;
        /**
         * ANet请求
         */
        int ANET = 0;
        /**
         * Mtop请求
         */
        int MTOP = 1;
        /**
         * 文件上传
         */
        int ANET_FILE = 2;
        /**
         * Link请求
         */
        int LINK = 3;
        /**
         * ACG-SDK请求
         */
        int SDK_ACG = 4;
        /**
         * IM-SDK请求
         */
        int SDK_IM = 5;
        /**
         * TTG-SDK请求
         */
        int SDK_TTG = 6;
        /**
         * ADP-SDK请求
         */
        int SDK_ADP = 7;
        /**
         * Game-SDK请求
         */
        int SDK_GAME = 8;

        /**
         * 与{@link #SDK_GAME}取值相同
         */
        int SDK_PAY = 8;
    }

    /**
     * 缓存策略
     *
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StrategyType {
        /**
         * 不缓存
         */
        int NET = 0;
        /**
         * 使用缓存
         */
        int CACHE = 1;
        /**
         * 先返回缓存，再请求网络
         */
        int CACHE_AND_NET = 2;
	}
}
