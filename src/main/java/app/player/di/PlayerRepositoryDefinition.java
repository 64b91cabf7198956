/*
 * Koin definition backing the PlayerRemoteDataSource Single. It builds a PlayerRepositoryImpl
 * around the PlayerService resolved from the same scope. Consumers see only the
 * PlayerRemoteDataSource type.
 */
package app.player.di;

import app.scores.feature.player.data.repository.PlayerRepositoryImpl;
import app.scores.feature.player.data.retrofit.PlayerService;
import player.career.source.PlayerRemoteDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class PlayerRepositoryDefinition extends Lambda<PlayerRemoteDataSource> implements Function2<Scope, DefinitionParameters, PlayerRemoteDataSource> {
    public static final PlayerRepositoryDefinition INSTANCE = new PlayerRepositoryDefinition();

    PlayerRepositoryDefinition() {
        super(2);
    }

    @Override
    public final PlayerRemoteDataSource invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // PlayerService must be resolvable when this runs. Its definition sits in
        // PlayerModuleDefinition and itself needs a Retrofit, so a missing binding surfaces here
        // on the first repository request.
        return new PlayerRepositoryImpl((PlayerService) scope.get(Reflection.getOrCreateKotlinClass(PlayerService.class), null, null));
    }
}
