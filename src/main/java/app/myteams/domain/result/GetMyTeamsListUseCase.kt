/*
 * Turns the user's favourite teams and their games, fetched through the repository, into one of
 * four views chosen by a filter: upcoming games grouped by day, yesterday's games, games with a
 * live status, or each team's next games. Fetched teams and games are kept in two lists owned by
 * the instance and reused on later calls, so one use case carries state from call to call. A fresh
 * fetch replaces both lists only when it succeeds with at least one team. Each builder then reads
 * those lists and returns Failure with EmptyData when its view has nothing in it.
 */
package app.myteams.domain.result

import app.util.date.DateHelper
import core.common.base.domain.error.model.ErrorType
import app.myteams.domain.repository.MyTeamsRepository
import app.scores.feature.myteams.presentation.list.FilterType
import football.livescore.stream.domain.Result
import football.livescore.stream.marker.StreamMarker
import football.livescore.stream.domain.model.GameBriefModel
import football.livescore.stream.domain.model.TeamBriefModel
import football.livescore.stream.domain.types.isLive
import timber.log.Timber
import java.util.Date

class GetMyTeamsListUseCase(private val myTeamsRepository: MyTeamsRepository) {

    private var teams = mutableListOf<TeamBriefModel>()
    private var fixtures = mutableListOf<GameBriefModel>()

    suspend fun execute(params: StreamMarker?): Result<*> {
        // Params must be MyTeamsUseCaseParams with a non-null filter; anything else, null
        // included, throws instead of returning a Failure.
        val filterType = (params as? MyTeamsUseCaseParams)?.filter ?: throw Exception ("filter cannot be null")

        // Cached data is reused unless something is missing or live games are requested
        if (teams.isEmpty() || fixtures.isEmpty() || filterType == FilterType.Live) {
            when(val myTeamsResult = myTeamsRepository.getMyTeamsList()) {
                is Result.Success -> {
                    Timber.d("myTeamsRepository.getMyTeamsList: $myTeamsResult")
                    val fetchedTeams = myTeamsResult.data.myTeams
                    if (fetchedTeams.isEmpty()) {
                        // An empty team list is reported as MyTeamsListEmpty and leaves the cached
                        // lists as they were, so data from an earlier successful fetch is kept.
                        return Result.Failure<Any>(ErrorType.MyTeamsListEmpty, null)
                    } else {
                        teams.clear()
                        teams.addAll(fetchedTeams)
                        fixtures.clear()
                        fixtures.addAll(myTeamsResult.data.myTeamsGames)
                    }
                }

                is Result.Failure -> {
                    Timber.d("myTeamsRepository.getMyTeamsList: $myTeamsResult")
                    // The cache is also left untouched here, and the repository's error is passed
                    // up unchanged.
                    return Result.Failure<Any>(myTeamsResult.domainError, null)
                }
            }
        }

        return when(filterType) {
            FilterType.Timeline -> {
                buildTimelineList()
            }
            FilterType.Yesterday -> {
                buildYesterdayList()
            }
            FilterType.Live -> {
                buildLiveList()
            }
            FilterType.Teams -> {
                buildTeamsList()
            }
        }
    }

    private fun buildLiveList(): Result<*> {
        val liveGames = mutableListOf<GameBriefModel>()
        fixtures.forEach { game ->
            if (game.status.isLive) {
                liveGames.add(game)
            }
        }

        // Success carries only the live subset, not every cached fixture.
        return if (liveGames.isEmpty()) {
            Result.Failure<Any>(ErrorType.EmptyData, null)
        } else {
            Result.Success(GetMyTeamsLiveResult(fixtures = liveGames))
        }
    }

    // Per team (sorted by name): its next three upcoming games
    private fun buildTeamsList(): Result<*> {
        val teamsWithGames = mutableMapOf<TeamBriefModel, MutableList<GameBriefModel>>()
        // Timestamps are multiplied by 1000 before comparing, so they are treated as seconds
        // against this millisecond start of today; the test is strictly greater, so a game at
        // exactly midnight today is left out.
        val todayTime = DateHelper.getStartOfToday().time
        teams.sortedBy { it.name }.forEach { team ->
            teamsWithGames[team] = mutableListOf()
            val consideredGames = fixtures.filter { game ->
                game.timestamp * 1000 > todayTime && (game.home.id == team.id || game.away.id == team.id)
            }
            // Example: a team with games at timestamps 300, 100, 400 and 200, all after today's
            // start, keeps 100, 200 and 300.
            teamsWithGames[team]?.addAll(consideredGames.sortedBy { it.timestamp }.take(3))
        }

        return if (teamsWithGames.isEmpty()) {
            Result.Failure<Any>(ErrorType.EmptyData, null)
        } else {
            Result.Success(GetMyTeamsSortedGamesResult(teamsGames = teamsWithGames))
        }
    }

    private fun buildTimelineList(): Result<*> {
        val todayTime = DateHelper.getStartOfToday().time
        val upcomingGames = mutableListOf<GameBriefModel>()
        fixtures.forEach { game ->
            if (game.timestamp * 1000 > todayTime) {
                upcomingGames.add(game)
            }
        }

        val sortedGames = mutableMapOf<Date, MutableList<GameBriefModel>>()
        upcomingGames.forEach { game ->
            val date = DateHelper.getStartOfDay(game.timestamp)
            if (!sortedGames.containsKey(date)) {
                sortedGames[date] = mutableListOf()
            }
            sortedGames[date]?.add(game)
        }

        // Day keys are ordered by Date, earliest first, so the timeline reads chronologically.
        val sortedMap = sortedGames.toSortedMap()

        return if (sortedMap.isEmpty()) {
            Result.Failure<Any>(ErrorType.EmptyData, null)
        } else {
            Result.Success(GetMyTeamsTimelineResult(sortedTimelineGames = sortedMap))
        }
    }

    private fun buildYesterdayList(): Result<*> {
        val yesterdayGames = mutableListOf<GameBriefModel>()
        fixtures.forEach { game ->
            if (DateHelper.isYesterday(game.timestamp * 1000)) {
                yesterdayGames.add(game)
            }
        }

        return if (yesterdayGames.isEmpty()) {
            Result.Failure<Any>(ErrorType.EmptyData, null)
        } else {
            Result.Success(GetMyTeamsYesterdayResult(fixtures = yesterdayGames))
        }
    }
}
