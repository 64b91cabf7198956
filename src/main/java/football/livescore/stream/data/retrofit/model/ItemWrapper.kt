/*
 * Wraps a single nullable item whose type parameter is non-null.
 */
package football.livescore.stream.data.retrofit.model

data class ItemWrapper<out T : Any>(
    val item: T?
)
