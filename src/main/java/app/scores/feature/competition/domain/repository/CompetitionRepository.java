/*
 * Data access contract for the competition feature: one competition with its games for a date, a
 * paged competitions list for a timestamp, the featured league ids, and a page of games for a
 * date. Each method is a Kotlin suspend function that takes a Continuation and returns Object.
 */
package app.scores.feature.competition.domain.repository;

import app.scores.feature.competition.domain.model.CompetitionDomainModel;
import app.scores.feature.competition.domain.model.CompetitionsItemDomainModel;
import app.scores.feature.competition.domain.model.CountedFixturesPagedList;

import football.livescore.stream.domain.Result;
import football.livescore.stream.domain.model.GameBriefModel;
import football.livescore.stream.domain.model.PagedResult;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CompetitionRepository {
    Object getCompetition(int competitionId, String date, Continuation<? super Result<CompetitionDomainModel>> continuation);

    Object getCompetitionsItems(long timestamp, int page, int limit, Continuation<? super Result<CountedFixturesPagedList<CompetitionsItemDomainModel>>> continuation);

    /**
     * Unlike the other three methods, this one yields the plain id list, not a Result wrapper.
     */
    Object getFeaturedLeagueIds(Continuation<? super List<Integer>> continuation);

    Object getGamesPage(String date, int page, int limit, Continuation<? super Result<PagedResult<GameBriefModel>>> continuation);
}
