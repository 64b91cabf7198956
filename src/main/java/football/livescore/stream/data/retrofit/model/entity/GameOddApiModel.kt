/*
 * Describes one bookmaker's odds under one label, as parsed by Moshi, with e_2 renaming the
 * snake_case keys.
 */
package football.livescore.stream.data.retrofit.model.entity

import com.squareup.moshi.Json as e_2

data class GameOddApiModel(
    @field:e_2(name = "bookmaker_id")
    val bookmakerId: Int?,
    @field:e_2(name = "bookmaker_name")
    val bookmakerName: String?,
    @field:e_2(name = "label_id")
    val labelId: Int?,
    @field:e_2(name = "label_name")
    val labelName: String?,
    val values: List<Value>?
) {
    /**
     * This class has no annotations, so its JSON keys must match these property names exactly;
     * trendValue is its only numeric field.
     */
    data class Value(
        val odd: String?,
        val value: String?,
        val prevValue: String?,
        val trend: String?,
        val trendValue: Double?
    )
}
