package ui.recycler

/**
 * Remembers that the user clicked an item of the post feed (like, topic, challenge card, image,
 * video ...) and at which position, so the feed can tell whether the user has already interacted
 * with it; the recommend feed offers its feedback card only before that.
 */
object ChallengeTracker {

    @Volatile
    private var lastClickPosition = -1

    fun recordClickPosition(position: Int) {
        lastClickPosition = position
    }

    fun track(position: Int) {
        recordClickPosition(position)
    }

    fun trackClick(index: Int) {
        recordClickPosition(index)
    }

    object ClickTrackerHolder {
        fun recordClickPosition(position: Int) {
            ChallengeTracker.recordClickPosition(position)
        }

        fun isTracked(): Boolean = lastClickPosition >= 0
    }
}
