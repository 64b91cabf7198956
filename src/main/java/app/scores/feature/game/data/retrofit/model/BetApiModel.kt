/*
 * One betting market parsed by Moshi: a label id and name, plus nullable outcome values, each with
 * odds and trend data.
 */
package app.scores.feature.game.data.retrofit.model

import com.squareup.moshi.Json as e_2

data class BetApiModel(
    @field:e_2(name = "label_id") val labelId: Int?,
    @field:e_2(name = "label_name") val labelName: String?,
    val values: List<Value>?,

    ) {
    data class Value(
        val value: String?,
        val odd: String?,
        val prevValue: String?,
        val trend: String?,
        val trendValue: Double?,

        )

}
