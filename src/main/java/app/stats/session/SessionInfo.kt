/*
 * Mutable holder for a session's nullable name and its start and end times; both times default to
 * zero.
 */
package app.stats.session

class SessionInfo {
    private var name: String? = null

    private var startTime: Long = 0
    private var endTime: Long = 0

    fun getEndTime(): Long {
        return endTime
    }

    fun getName(): String? {
        return name
    }

    fun getStartTime(): Long {
        return startTime
    }

    fun setEndTime(endTime: Long) {
        this.endTime = endTime
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }
}
