/*
 * swap exchanges type codes 1 and 2. Any other value, including 0, maps to 0.
 */
package app.types

interface TypeConstants {
    companion object {

        fun swap(type: Long): Int {
            return when (type) {
                1L -> {
                    2
                }
                2L -> {
                    1
                }
                else -> {
                    0
                }
            }
        }
    }
}
