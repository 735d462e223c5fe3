/*
 * Holds a share target's display word, icon integer and platform string, compared by value.
 */
package share

data class SharePlatformItem (
    val mShowWord:String,
    val mIcon:Int,
    val mPlatform:String)
