/*
 * Pairs one statistic's away and home values, both kept as nullable strings.
 */
package football.livescore.stream.data.retrofit.model.entity

data class StatisticEntityApiModel(
    val away: String?,
    val home: String?
)
