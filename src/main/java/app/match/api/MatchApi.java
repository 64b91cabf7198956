/*
 * Declares the match data fetches as Kotlin suspend functions seen from Java: each takes a
 * Continuation and returns Object, which is either the Result or the coroutine suspension marker.
 * Table and form table are looked up by league id, and all other fetches by match id, each wrapped
 * in the domain Result type.
 */
package app.match.api;

import app.match.model.GameDetail;
import app.match.model.GameH2H;
import app.match.model.GameLineups;
import app.match.model.GameOdds;
import app.match.model.GameStats;
import app.match.model.GameSummary;
import app.match.model.GameTable;

import football.livescore.stream.domain.Result;
import football.livescore.stream.domain.model.TableItemModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MatchApi {
    Object fetchTable(int leagueId, Continuation<? super Result<GameTable>> continuation);
    /**
     * The games argument is how many of each team's last games the form table counts.
     */
    Object fetchFormTable(int leagueId, int games, Continuation<? super Result<List<TableItemModel>>> continuation);
    /**
     * Keyed by match rather than league, and returns bare table rows instead of a GameTable.
     */
    Object fetchLiveTable(int matchId, Continuation<? super Result<List<TableItemModel>>> continuation);
    Object fetchH2H(int matchId, Continuation<? super Result<GameH2H>> continuation);
    Object fetchOdds(int matchId, Continuation<? super Result<GameOdds>> continuation);
    Object fetchLineup(int matchId, Continuation<? super Result<GameLineups>> continuation);
    Object fetchSummary(int matchId, Continuation<? super Result<GameSummary>> continuation);
    Object fetchStats(int matchId, Continuation<? super Result<GameStats>> continuation);
    Object fetchDetail(int matchId, Continuation<? super Result<GameDetail>> continuation);
}
