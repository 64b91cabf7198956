/*
 * Koin definition function behind the MatchApi key: it builds a GameRepositoryImpl from the
 * GameApiService and LeagueDao bound in the calling scope. Both are fetched by class with no
 * qualifier or parameters. If either has no definition in the running Koin container, the get
 * fails and no repository is built.
 */
package app.game.di;

import app.match.api.MatchApi;
import app.game.data.api.GameApiService;
import app.scores.feature.game.data.repository.impl.GameRepositoryImpl;
import football.livescore.stream.data.db.dao.LeagueDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class GameRepositoryDefinition extends Lambda<MatchApi> implements Function2<Scope, DefinitionParameters, MatchApi> {
    public static final GameRepositoryDefinition instance = new GameRepositoryDefinition();

    GameRepositoryDefinition() {
        super(2);
    }

    @Override
    public final MatchApi invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GameRepositoryImpl((GameApiService) receiver.get(Reflection.getOrCreateKotlinClass(GameApiService.class), null, null), (LeagueDao) receiver.get(Reflection.getOrCreateKotlinClass(LeagueDao.class), null, null));
    }
}
