package session

/**
 * The largest thumbnail a picker grid cell asks for, in pixels.
 */
data class ThumbnailSize(val width: Int, val height: Int)
