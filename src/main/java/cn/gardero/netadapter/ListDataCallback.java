/*
 * Result callback delivering data and an extra value, such as page info, together.
 */
package cn.gardero.netadapter;

public interface ListDataCallback<T, E> {
	void onSuccess(T data, E extra);

	void onFailure(String errorCode, String errorMessage);
}
