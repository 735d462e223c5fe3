/*
 * Folds both outcomes of a DataCallback of NGResponse into onComplete. A success passes the
 * response on, and a failure is wrapped in a new failed NGResponse carrying the error code and
 * message, so subclasses handle both in one method.
 */
package cn.gardero.netadapter;

import cn.gardero.netadapter.impl.NGResponse;

public abstract class NetworkCallback implements DataCallback<NGResponse> {
	@Override
	public void onSuccess(NGResponse data) {
		onComplete(data);
	}

	/**
	 * 异常回调已经有统一处理，不能重写
	 */
	@Override
	public final void onFailure(String errorCode, String errorMessage) {
		NGResponse response = new NGResponse();
		response.setSuccess(false);
		response.setState(new NGResponse.State(errorCode, errorMessage, "NETWORK_RESPONSE_EXCEPTION"));
		onComplete(response);
	}

	/**
	 * 请求结果回调处理
	 *
	 * @param response 网络返回值
	 * @see NGNetwork#asyncAnetCall(NGRequest, DataCallback)
	 */
	public abstract void onComplete(NGResponse response);
}
