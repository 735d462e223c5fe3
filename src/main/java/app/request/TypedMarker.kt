/*
 * Generic interface with no members, carrying only type parameter T.
 */
package app.request

interface TypedMarker<T>
