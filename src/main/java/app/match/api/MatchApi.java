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

/**
 * Each call follows Kotlin's suspend convention: the result comes back through the continuation,
 * and the returned Object is either that result or the suspension marker.
 */
public interface MatchApi {
    Object fetchMatch(int matchId, Continuation<? super Result<GameTable>> continuation);
    /**
     * The page argument selects which slice of the chat history to load for the match.
     */
    Object fetchChatHistory(int matchId, int page, Continuation<? super Result<List<TableItemModel>>> continuation);
    Object fetchLiveEvents(int matchId, Continuation<? super Result<List<TableItemModel>>> continuation);
    Object fetchMatchInfo(int matchId, Continuation<? super Result<GameH2H>> continuation);
    Object fetchMatchStats(int matchId, Continuation<? super Result<GameOdds>> continuation);
    Object fetchLineup(int matchId, Continuation<? super Result<GameLineups>> continuation);
    Object fetchStandings(int matchId, Continuation<? super Result<GameSummary>> continuation);
    Object fetchPlayerStats(int matchId, Continuation<? super Result<GameStats>> continuation);
    Object fetchMatchSummary(int matchId, Continuation<? super Result<GameDetail>> continuation);
}
