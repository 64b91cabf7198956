/*
 * Holds a match's score strings for halftime, fulltime, extra time and penalties, each nullable.
 */
package football.livescore.stream.data.retrofit.model.entity

data class ScoreApiModel(
    val extratime: String?,
    val fulltime: String?,
    val halftime: String?,
    val penalty: String?
)
