package ui.recycler

/**
 * The vote colours of a moment post, keyed by the colour name the server sends. The values are the
 * row styles the feed draws: 1 red, 2 blue, 3 yellow, 4 black (the times_pic_triangle_* drawables and
 * the post_vote_*_color_N colours).
 */
object VoteColorConfig {
    private val colorMapForMoments = mapOf("red" to 1, "blue" to 2, "yellow" to 3, "black" to 4)

    @JvmStatic
    fun getColorMapForMoments(): Map<String, Int> = colorMapForMoments
}
