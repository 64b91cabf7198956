package app.domain.model

/** One team's lineup; built by LineupMapper. */
data class TeamLineupDomainModel(
    val formation: String,
    val starters: List<PlayerBriefDomainModel>,
    val substitutes: List<PlayerBriefDomainModel>,
    val coach: String
)
