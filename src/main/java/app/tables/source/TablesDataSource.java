/*
 * A contract for fetching tables data, written as Kotlin suspend functions: each method takes a
 * Continuation and returns Object, which is either the result or the coroutine suspension marker.
 * Competition briefs are fetched by page; fixtures, results, the table header and table items are
 * keyed by competition id, and items also by season.
 */
package app.tables.source;

import app.tables.model.CompetitionBrief;

import football.livescore.stream.domain.Result;

import football.livescore.stream.domain.model.GameBriefModel;
import football.livescore.stream.domain.model.PagedResult;
import football.livescore.stream.domain.model.TableItemModel;

import football.livescore.stream.table.model.Table;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TablesDataSource {
    Object getCompetitionBriefs(int page, Continuation<? super Result<PagedResult<CompetitionBrief>>> continuation);

    Object getFixtures(int competitionId, Continuation<? super Result<? extends List<GameBriefModel>>> continuation);

    Object getResults(int competitionId, Continuation<? super Result<? extends List<GameBriefModel>>> continuation);

    Object getTableHeader(int competitionId, Continuation<? super Result<Table>> continuation);

    Object getTableItems(int competitionId, int seasonId, Continuation<? super Result<? extends List<TableItemModel>>> continuation);
}
