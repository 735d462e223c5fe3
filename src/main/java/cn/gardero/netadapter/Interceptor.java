package cn.gardero.netadapter;

import cn.gardero.netadapter.impl.NGRequest;
import cn.gardero.netadapter.impl.NGResponse;

/**
 * 拦截器
 *
 * @see NGNetwork#addNetworkInterceptor(int, Interceptor)
 */
public interface Interceptor {
	/**
	 * 拦截处理逻辑必须实现
	 *
	 * @param chain 调用链
	 * @return 请求返回对象
	 */
	NGResponse intercept(Chain chain);

	/**
	 * An interceptor may pass a request to proceed that differs from the one chain.request()
	 * returned.
	 */
	interface Chain {
		/**
		 * 请求对象
		 *
		 * @return 封装的请求对象
		 */
		NGRequest request();

		/**
		 * 继续处理请求
		 *
		 * @param request 请求对象
		 * @return 封装返回对象
		 */
		NGResponse proceed(NGRequest request);
	}
}
