package app.myteams.domain.result

import app.scores.feature.myteams.presentation.list.FilterType
import football.livescore.stream.domain.model.GameBriefModel
import football.livescore.stream.domain.model.TeamBriefModel
import football.livescore.stream.marker.StreamMarker
import java.util.Date

/** What GetMyTeamsListUseCase.execute is asked for: the games of one filter. */
data class MyTeamsUseCaseParams(val filter: FilterType) : StreamMarker

// The use case builds each result by its constructor names; the view model reads the properties.

/** Live games of the favourite teams. */
class GetMyTeamsLiveResult(fixtures: List<GameBriefModel>) {
    val games: List<GameBriefModel> = fixtures
}

/** Yesterday's games of the favourite teams. */
class GetMyTeamsYesterdayResult(fixtures: List<GameBriefModel>) {
    val games: List<GameBriefModel> = fixtures
}

/** Each favourite team (by name) with its next games. */
class GetMyTeamsSortedGamesResult(teamsGames: Map<TeamBriefModel, List<GameBriefModel>>) {
    val gamesSortedByTeam: Map<TeamBriefModel, List<GameBriefModel>> = teamsGames
}

/** Games from today on, by day, earliest day first. */
class GetMyTeamsTimelineResult(sortedTimelineGames: Map<Date, List<GameBriefModel>>) {
    val gamesSortedByDate: Map<Date, List<GameBriefModel>> = sortedTimelineGames
}
