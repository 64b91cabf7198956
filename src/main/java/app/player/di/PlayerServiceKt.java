/*
 * Builds the player data module once at class load, and turns a Retrofit instance into the
 * PlayerService API interface. PlayerServiceDefinition uses that helper.
 */
package app.player.di;

import app.scores.feature.player.data.retrofit.PlayerService;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

import retrofit2.Retrofit;

public final class PlayerServiceKt {
    private static final Module playerModule = org.koin.dsl.ModuleKt.module(false, false, PlayerModuleDefinition.INSTANCE);

    public static final PlayerService createPlayerService(Retrofit retrofit) {
        Object service = retrofit.create(PlayerService.class);
        // Retrofit returns a proxy that implements the interface. The not-null check guards that
        // returned value before the cast to PlayerService.
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(PlayerRetrofitService::class.java)");
        return (PlayerService) service;
    }

    public static final Module getPlayerModule() {
        return playerModule;
    }
}
