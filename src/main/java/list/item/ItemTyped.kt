/*
 * Declares a single read-only integer type code that implementers must supply.
 */
package list.item

interface ItemTyped {
    val itemType: Int
}
