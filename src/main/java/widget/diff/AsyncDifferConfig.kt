package widget.diff

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Configuration object for [AsyncListDiffer].
 *
 * @param T Type of items in the Lists, and being compared.
 */
class AsyncDifferConfig<T>(
  @field:RestrictTo(RestrictTo.Scope.LIBRARY) val mainThreadExecutor: Executor?,
  val backgroundThreadExecutor: Executor, val diffCallback: DiffUtil.ItemCallback<T>
) {
  class Builder<T>(  private val mDiffCallback: DiffUtil.ItemCallback<T>) {
    private var mainThreadExecutor: Executor? = null
    private var backgroundThreadExecutor: Executor? = null

    /**
     * Creates a [AsyncDifferConfig] with the given parameters.
     *
     * @return A new AsyncDifferConfig.
     */
    fun build(): AsyncDifferConfig<T> {
      // When no background executor is set, every config shares one lazily created two-thread pool
      // rather than building its own.
      if (backgroundThreadExecutor == null) {
        // The lock makes concurrent builds create that shared pool only once.
        synchronized(sExecutorLock) {
          if (sDefaultExecutor == null) {
            sDefaultExecutor = Executors.newFixedThreadPool(2)
          }
        }
        backgroundThreadExecutor = sDefaultExecutor
      }
      return AsyncDifferConfig(
        mainThreadExecutor,
        backgroundThreadExecutor!!,
        mDiffCallback
      )
    }

    companion object {
      private val sExecutorLock = Any()
      private var sDefaultExecutor: Executor? = null
    }
  }

}
