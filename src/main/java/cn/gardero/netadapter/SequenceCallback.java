/*
 * Supplies how NGNetwork.sequence runs each request, as a blocking syncCall on the singleton
 * unless execute is overridden, and receives the gathered map.
 */
package cn.gardero.netadapter;

import cn.gardero.netadapter.impl.NGRequest;
import cn.gardero.netadapter.impl.NGResponse;

import java.util.Map;

/**
 * 多请求顺序执行结果回调处理
 *
 */
public abstract class SequenceCallback {

	protected NGResponse execute(NGRequest request) {
		return NGNetwork.getInstance().syncCall(request);
	}

	/**
	 * 调用完成回调
	 *
	 * @param responseMap 请求与响应结果的映射，当某个请求出错时立即回调，之后的响应不再记录，因此返回的响应map大小总等于或小于请求列表大小
	 *
	 * @see NGNetwork#sequence(List, SequenceCallback)
	 */
	public abstract void onComplete(Map<NGRequest, NGResponse> responseMap);
}
