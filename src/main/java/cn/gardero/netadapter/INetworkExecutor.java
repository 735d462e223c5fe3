package cn.gardero.netadapter;

import cn.gardero.netadapter.impl.NGRequest;
import cn.gardero.netadapter.impl.NGResponse;

/**
 * 网络执行器
 * <p>必须是线程安全的</p>
 *
 * @see NGNetwork#addNetworkExecutor(int, INetworkExecutor, NetLogger.ILog)
 */
public interface INetworkExecutor {
	/**
	 * 执行网络请求
	 *
	 * @param request 封装请求对象
	 * @return 封装返回对象
	 */
	NGResponse execute(NGRequest request);
}
