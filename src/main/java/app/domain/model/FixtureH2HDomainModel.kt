package app.domain.model

/** One earlier meeting of the two teams; built by FixtureMapper.toFixtureSummary. */
data class FixtureH2HDomainModel(
    val fixtureId: Int,
    val homeTeamName: String,
    val awayTeamName: String,
    val date: String,
    val goalsHomeTeam: Int,
    val goalsAwayTeam: Int
)
