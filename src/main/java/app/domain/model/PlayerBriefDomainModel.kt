package app.domain.model

/** A lineup entry (player, or coach with no id); built by LineupMapper. */
data class PlayerBriefDomainModel(val id: Int?, val name: String, val countryFlag: String, val stats: GameStats?) {
    data class GameStats(
        val goals: Int,
        val isYellowCard: Boolean,
        val isSecondYellowCard: Boolean,
        val isRedCard: Boolean,
        val isSubstitute: Boolean
    )
}
