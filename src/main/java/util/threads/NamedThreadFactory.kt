/*
 * Creates threads named prefix-1, prefix-2 and so on, each with the priority given at
 * construction.
 */
package util.threads

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class NamedThreadFactory(
    val namePrefix: String,
    val priority: Int = Thread.NORM_PRIORITY
) : ThreadFactory {
    /**
     * Atomic, so concurrent newThread calls never get the same number; numbering is kept per
     * factory instance.
     */
    val threadCounter = AtomicInteger(0)

    override fun newThread(r: Runnable): Thread {
        return Thread(r).apply {
            priority = this@NamedThreadFactory.priority
            name = "$namePrefix-${threadCounter.incrementAndGet()}"
        }
    }
}
