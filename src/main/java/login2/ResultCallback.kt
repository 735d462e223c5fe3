/*
 * Generic callback carrying either a result or an error code and message.
 */
package login2

public interface ResultCallback<T> {
    fun onSuccess(result: T)
    fun onError(code: String, message: String)
}
