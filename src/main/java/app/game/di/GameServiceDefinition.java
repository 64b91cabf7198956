/*
 * Koin definition function for GameApiService. It gets the Retrofit instance bound in the calling
 * scope and hands it to GameModuleProvider.createGameService, which builds the interface
 * implementation. As a single it runs once, so every consumer shares one service object.
 */
package app.game.di;

import app.game.data.api.GameApiService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class GameServiceDefinition extends Lambda<GameApiService> implements Function2<Scope, DefinitionParameters, GameApiService> {
    public static final GameServiceDefinition instance = new GameServiceDefinition();

    GameServiceDefinition() {
        super(2);
    }

    @Override
    public final GameApiService invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return GameModuleProvider.createGameService((Retrofit) receiver.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null));
    }
}
