package cn.gardero.netadapter;

/**
 * 网络请求结果回调
 *
 * @see NGNetwork#asyncCall(NGRequest, DataCallback)
 */
public interface DataCallback<T> {
	/**
	 * 请求成功回调
	 *
	 * @param data 请求返回数据结果
	 */
	void onSuccess(T data);

	/**
	 * 请求失败回调
	 *
	 * @param errorCode    失败code 404、错误码等
	 * @param errorMessage 失败原因
	 */
	void onFailure(String errorCode, String errorMessage);
}
