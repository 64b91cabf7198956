/*
 * Koin definition function for the GetGameDetailUseCase key. It asks the calling scope for
 * whatever is bound to MatchApi, with no qualifier or parameters, and wraps it in a new use case.
 * It is registered as a single, so that lookup and construction happen only on first use.
 */
package app.game.di;

import app.game.domain.usecase.GetGameDetailUseCase;
import app.match.api.MatchApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class GameInteractorDefinition extends Lambda<GetGameDetailUseCase> implements Function2<Scope, DefinitionParameters, GetGameDetailUseCase> {
    public static final GameInteractorDefinition instance = new GameInteractorDefinition();

    GameInteractorDefinition() {
        super(2);
    }

    @Override
    public final GetGameDetailUseCase invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GetGameDetailUseCase((MatchApi) receiver.get(Reflection.getOrCreateKotlinClass(MatchApi.class), null, null));
    }
}
