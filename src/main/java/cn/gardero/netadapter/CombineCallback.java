package cn.gardero.netadapter;

import cn.gardero.netadapter.impl.NGRequest;
import cn.gardero.netadapter.impl.NGResponse;

import java.util.Map;

/**
 * 批量并行请求结果回调处理
 *
 */
public interface CombineCallback {
	/**
	 * 调用完成回调
	 *
	 * @param responseMap 请求与响应结果的映射
	 *
	 * @see NGNetwork#combine(List, CombineCallback, boolean)
	 */
	void onComplete(Map<NGRequest, NGResponse> responseMap);
}
