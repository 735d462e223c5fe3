/*
 * Tracks request state for one PermissionItem: retry and request counts, grant, forbidden and
 * rationale flags, and the creation time.
 */
package app.permission

import com.r2.diablo.oneprivacy.permission.PermissionItem

class PermissionItemState(var item: PermissionItem) {
    var retryCount: Int = 0
    private var requestCount: Int = 0
    var hasGrant = false
    var hasForbidden = false
    var shouldShowRationale = false
    var timestamp: Long = System.currentTimeMillis()
    fun getRequestCount() = requestCount

    fun setRequestCount(value: Int){
        requestCount = value
    }

    /**
     * Identity is the item alone, so states for the same item compare equal in sets or maps even
     * when their counts or flags differ; hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionItemState) return false
        if (item != other.item) return false
        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    /**
     * Omits the item and the timestamp.
     */
    override fun toString(): String {
        return "PermissionItemState(retryCount=$retryCount, " +
                "requestCount=$requestCount, " +
                "hasGrant=$hasGrant, " +
                "hasForbidden=$hasForbidden, " +
                "shouldShowRationale=$shouldShowRationale)"
    }
}
