/*
 * Koin definition for the PlayerService Single. It takes the Retrofit instance from the scope and
 * hands it to PlayerServiceKt.createPlayerService. Retrofit is not defined in these player
 * modules, so another loaded module must provide it.
 */
package app.player.di;

import app.scores.feature.player.data.retrofit.PlayerService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class PlayerServiceDefinition extends Lambda<PlayerService> implements Function2<Scope, DefinitionParameters, PlayerService> {
    public static final PlayerServiceDefinition INSTANCE = new PlayerServiceDefinition();

    PlayerServiceDefinition() {
        super(2);
    }

    @Override
    public final PlayerService invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Runs once per container because of the Single kind, so a single Retrofit-built service
        // object is reused afterwards.
        return PlayerServiceKt.createPlayerService((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null));
    }
}
