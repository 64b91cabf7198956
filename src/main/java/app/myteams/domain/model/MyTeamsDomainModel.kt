package app.myteams.domain.model

import football.livescore.stream.domain.model.GameBriefModel
import football.livescore.stream.domain.model.TeamBriefModel

/** The favourite teams and the games they play, from one favourites answer. */
data class MyTeamsDomainModel(
    val myTeams: List<TeamBriefModel>,
    val myTeamsGames: List<GameBriefModel>
)
