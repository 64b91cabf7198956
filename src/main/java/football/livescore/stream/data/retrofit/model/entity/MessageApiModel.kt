/*
 * Carries a single text message from an API response, which may be null.
 */
package football.livescore.stream.data.retrofit.model.entity

data class MessageApiModel(
    val message: String?
)
