/*
 * Registers a media-store observer on the main looper between startListen and stopListen. On each
 * change it queries the newest image and reports it if the image was added within the last ten
 * seconds and its path contains "screenshot" in any case. Only the application context is kept, so
 * the manager can outlive an activity; a null context makes starting and querying do nothing.
 */
package screenshot

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/**
 * Watches the media store for new screenshots while listening is on: an image added in the last
 * few seconds whose name or folder says "screenshot" is handed to the listener with its path.
 */
class ScreenShotListenManager private constructor(private val context: Context?) {

    fun interface OnScreenShotListener {
        fun onShot(imagePath: String)
    }

    private var listener: OnScreenShotListener? = null
    private var observer: ContentObserver? = null
    private var lastReportedPath: String? = null

    fun setListener(listener: OnScreenShotListener) {
        this.listener = listener
    }

    fun startListen() {
        val resolver = context?.contentResolver ?: return
        // A second start while already observing returns early, so only one observer is registered
        // at a time.
        if (observer != null) return
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) = checkLatest(uri)
        }.also { resolver.registerContentObserver(uri, true, it) }
    }

    fun stopListen() {
        observer?.let { context?.contentResolver?.unregisterContentObserver(it) }
        observer = null
    }

    private fun checkLatest(uri: Uri) {
        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED)
        context?.contentResolver?.query(uri, projection, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC")?.use {
            if (!it.moveToFirst()) return
            // Column indexes follow the projection: 0 is the file path and 1 the time added, in
            // seconds.
            val path = it.getString(0) ?: return
            val addedSeconds = it.getLong(1)
            // Example: an image added at 1000 s and checked at 1008 s is 8 s old and passes;
            // checked at 1011 s it is 11 s old and is skipped.
            if (System.currentTimeMillis() / 1000 - addedSeconds <= MAX_AGE_SECONDS &&
                path.contains("screenshot", ignoreCase = true) && path != lastReportedPath) {
                // Remembering the path stops repeated change notifications for the same image from
                // reporting it twice.
                lastReportedPath = path
                listener?.onShot(path)
            }
        }
    }

    companion object {
        private const val MAX_AGE_SECONDS = 10

        @JvmStatic
        fun newInstance(context: Context?): ScreenShotListenManager = ScreenShotListenManager(context?.applicationContext)
    }
}
