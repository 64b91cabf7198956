/*
 * Exposes the game Koin module and the factory that turns a Retrofit instance into a
 * GameApiService, which GameServiceDefinition calls. If Retrofit returns null, createGameService
 * throws instead of passing the null on.
 */
package app.game.di;

import app.game.data.api.GameApiService;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.module.Module;

import retrofit2.Retrofit;

public final class GameModuleProvider {
    public static final Module getGameModule() {
        return gameModule;
    }

    public static final GameApiService createGameService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object service = retrofit.create(GameApiService.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(GameRetrofitService::class.java)");
        return (GameApiService) service;
    }

    // Koin module with the game repository, use case and API service bindings.
    private static final Module gameModule = org.koin.dsl.ModuleKt.module(false, false, GameModuleConfig.instance);
}
