/*
 * An API error body: an optional message and optional typed data.
 */
package football.livescore.stream.data.retrofit.adapter

/**
 * Covariant in T, so a body of a subtype passes as its supertype.
 */
interface ApiErrorBody<out T>
{

    val message: String?

    val data: T?
}
