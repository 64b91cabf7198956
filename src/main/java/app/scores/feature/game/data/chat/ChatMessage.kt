/*
 * JSON shape of one message; fixtureId is read from the "fixture_id" key.
 */
package app.scores.feature.game.data.chat

import com.squareup.moshi.Json

data class ChatMessage(
    @Json(name = "fixture_id") val fixtureId: Int,
    val userName: String,
    val message: String,
    val createdAt: String
)
