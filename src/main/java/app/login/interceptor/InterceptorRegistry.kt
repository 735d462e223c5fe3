/*
 * Holds the registered login interceptors and serves them by index, with a terminal interceptor
 * always appended last so that the chain ends by reporting success.
 */
package app.login.interceptor

import java.util.concurrent.CopyOnWriteArrayList
import login.Interceptor2

object InterceptorRegistry {

    var interceptors = CopyOnWriteArrayList<Interceptor2>()

    /**
     * 提供一个默认的穿透处理器
     */
    private val terminalInterceptor = TerminalInterceptor()

    /**
     * 注册用户登录拦截器
     */
    fun register(interceptor: Interceptor2) {
        // Registering an equal interceptor twice is ignored.
        if (!interceptors.contains(interceptor)) {
            interceptors.add(interceptor)
        }
    }

    /**
     * The list is rebuilt on every access, so each getInterceptor call copies it.
     */
    private val allInterceptors: CopyOnWriteArrayList<Interceptor2>
        get() {
            val list = CopyOnWriteArrayList<Interceptor2>()
            list.addAll(interceptors)
            list.add(terminalInterceptor)
            return list
        }

    /**
     * 根据获取当前的拦截器
     */
    fun getInterceptor(index: Int): Interceptor2 {
        // An index equal to interceptors.size returns the terminal interceptor.
        return allInterceptors[index]
    }

    /**
     * 根据获取当前拦截器个数
     */
    val interceptorCount: Int
        get() = interceptors.size + 1
}
