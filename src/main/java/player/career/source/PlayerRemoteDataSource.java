/*
 * Contract for remote player data: the player by id, their matches, career statistics for one
 * season, and transfers, each wrapped in Result. Each method takes a Continuation and returns
 * Object, which is the coroutine convention: the return is either the value itself or the
 * suspension marker, with the value delivered to the continuation later.
 */
package player.career.source;

import app.player.domain.model.PlayerCareerItem;
import app.player.domain.model.PlayerDomainModel;
import app.player.domain.model.PlayerMatchDomainModel;
import app.player.domain.model.PlayerTransfer;

import football.livescore.stream.domain.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlayerRemoteDataSource {
    @Nullable
    Object getPlayer(int id, @NotNull Continuation<? super Result<PlayerDomainModel>> $completion);

    @Nullable
    Object getMatches(int playerId, @NotNull Continuation<? super Result<? extends List<PlayerMatchDomainModel>>> $completion);

    @Nullable
    Object getCareerStats(int id, @NotNull String season, @NotNull Continuation<? super Result<? extends List<PlayerCareerItem>>> $completion);

    @Nullable
    Object getTransfers(int playerId, @NotNull Continuation<? super Result<? extends List<PlayerTransfer>>> $completion);
}
