/*
 * Turns an NGResponse into calls on a DataCallback: parse hands over the raw response, reports a
 * failure, or parses the result with fastjson into the callback's resolved type. callSuccess and
 * callFailure then deliver the outcome. When the request's callback worker is 0 they post it to
 * the main looper; otherwise they run it on the calling thread, logging slow handlers in both
 * cases. The transform pair adapts between a one-argument PageResult callback and a two-argument
 * list-and-page callback.
 */
package cn.gardero.netadapter;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import cn.gardero.netadapter.impl.NGRequest;
import cn.gardero.netadapter.impl.NGResponse;
import cn.gardero.netadapter.log.NetLogger;
import cn.gardero.netadapter.protocal.NGCode;
import cn.gardero.netadapter.protocal.model.PageInfo;
import cn.gardero.netadapter.protocal.model.PageResult;
import cn.gardero.netadapter.util.GenericHelper;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;
import java.util.List;

public class CallbackHelper {
	public static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

	/**
	 * 对{@link NGResponse}中对{@link NGResponse#getResult()}进行解析
	 *
	 * @param response 网络返回对数据
	 */
	@SuppressWarnings("unchecked")
	public static <T> void parse(final NGRequest request, final NGResponse response, final DataCallback<T> callback) {
		if (callback == null) {
			return;
		}
		Type dataType = GenericHelper.getActualType(callback);
		// A callback whose resolved type is NGResponse or a supertype such as Object gets the
		// response object itself. This check comes before the null and success checks, so such a
		// callback may receive null or a failed response.
		if (dataType instanceof Class && ((Class) dataType).isAssignableFrom(NGResponse.class)) {
			callSuccess(request, callback, (T) response);
			return;
		}
		// A null response is reported with the no-network code and message.
		if (response == null) {
			callFailure(request, callback, NGCode.ANDROID_SYS_NO_NETWORK.getRetCode(), NGCode.ANDROID_SYS_NO_NETWORK.getMsg());
			return;
		}

		if (!response.isSuccess()) {
			callFailure(request, callback, response.getMappingCode(), response.getState().getMsg());
			return;
		}

		final T data;
		try {
			// The cache flag is written into the result before it is turned into text, so the
			// target type can read it as an isCache property.
			response.getResult().put("isCache", response.isCache());
			String result = response.getResult().toString();
			data = JSON.parseObject(result, dataType);
			// Throwing here sends an empty parse result into the same parse-error path as a
			// malformed body.
			if (data == null) {
				throw new NullPointerException("data of parsing result is null.");
			}
		} catch (Throwable e) {
			// The response itself is marked failed with the parse-error state, so callers holding
			// the same object, such as asyncCall, see the failure afterwards.
			response.setSuccess(false);
			response.setState(NGCode.ANDROID_SYS_JSONDATA_PARSE_ERROR);
			NetLogger.e(request.getNetType(), "NGNet#onThrowable: %s ==> %s %s exception: %s", request.toString(), response.getMappingCode(), response.getState().getMsg(), Log.getStackTraceString(e));
			callFailure(request, callback, response.getMappingCode(), response.getState().getMsg());
			return;
		}

		callSuccess(request, callback, data);
	}

	private static <T> void callSuccess(final NGRequest request, final DataCallback<T> callback, final T data) {
		// 0: 切换到主线程回调
		if (request.getCallbackWorker() == 0) {
			UI_HANDLER.post(new Runnable() {
				@Override
				public void run() {
					long startTime = SystemClock.uptimeMillis();
					callback.onSuccess(data);
					// A handler that holds the main thread for 2000 ms or more is logged as a
					// warning with its duration and API name.
					if (SystemClock.uptimeMillis() - startTime >= 2000) {
						NetLogger.w(request.getNetType(), "NGANR#callSuccess#%s#%s", SystemClock.uptimeMillis() - startTime, request.getApiName());
					}
				}
			});
		} else {
			long startTime = SystemClock.uptimeMillis();
			callback.onSuccess(data);
			// In this branch the handler runs on the calling thread, so the slow-call warning
			// applies only when that thread is the main one.
			if (Looper.getMainLooper() == Looper.myLooper() && SystemClock.uptimeMillis() - startTime >= 2000) {
				NetLogger.w(request.getNetType(), "NGANR#callSuccess#%s#%s", SystemClock.uptimeMillis() - startTime, request.getApiName());
			}
		}
	}

	private static <T> void callFailure(final NGRequest request, final DataCallback<T> callback, final String errorCode, final String errorMessage) {
		// 0: 切换到主线程回调
		if (request.getCallbackWorker() == 0) {
			UI_HANDLER.post(new Runnable() {
				@Override
				public void run() {
					long startTime = SystemClock.uptimeMillis();
					callback.onFailure(errorCode, errorMessage);
					if (SystemClock.uptimeMillis() - startTime >= 2000) {
						NetLogger.w(request.getNetType(), "NGANR#callFailure#%s#%s", SystemClock.uptimeMillis() - startTime, request.getApiName());
					}
				}
			});
		} else {
			long startTime = SystemClock.uptimeMillis();
			callback.onFailure(errorCode, errorMessage);
			if (Looper.getMainLooper() == Looper.myLooper() && SystemClock.uptimeMillis() - startTime >= 2000) {
				NetLogger.w(request.getNetType(), "NGANR#callFailure#%s#%s", SystemClock.uptimeMillis() - startTime, request.getApiName());
			}
		}
	}

	/**
	 * Unpacks a PageResult into its list and page for a ListDataCallback; failures pass through
	 * unchanged.
	 */
	static <T> DataCallback<PageResult<T>> transform(final ListDataCallback<List<T>, PageInfo> callback) {
		return new DataCallback<PageResult<T>>() {
			@Override
			public void onSuccess(PageResult<T> data) {
				callback.onSuccess(data.getList(), data.getPage());
			}

			@Override
			public void onFailure(String errorCode, String errorMessage) {
				callback.onFailure(errorCode, errorMessage);
			}
		};
	}

	static <T> ListDataCallback<List<T>, PageInfo> transform(final DataCallback<PageResult<T>> callback) {
		return new ListDataCallback<List<T>, PageInfo>() {
			@Override
			public void onSuccess(List<T> data, PageInfo extra) {
				PageResult<T> pageResult = new PageResult<>();
				pageResult.setList(data);
				pageResult.setPage(extra);
				callback.onSuccess(pageResult);
			}

			@Override
			public void onFailure(String errorCode, String errorMsg) {
				callback.onFailure(errorCode, errorMsg);
			}
		};
	}
}
