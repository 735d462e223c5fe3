/*
 * Orders (domain, priority) pairs by priority, from highest to lowest.
 */
package gateway

internal class PriorityDescComparator: Comparator<Pair<String, Int>> {
    override fun compare(o1: Pair<String, Int>, o2: Pair<String, Int>): Int {
        return o2.second.compareTo(o1.second)
    }
}
