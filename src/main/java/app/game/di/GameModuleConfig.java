/*
 * Registers three singles in a Koin module, each at the root scope with no qualifier: MatchApi
 * backed by the repository definition, GetGameDetailUseCase, and GameApiService. They form a chain
 * that is resolved lazily on first get. The use case needs MatchApi, the repository needs
 * GameApiService and LeagueDao, and the service needs Retrofit.
 */
package app.game.di;

import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;

import java.util.List;

import app.game.data.api.GameApiService;
import app.game.domain.usecase.GetGameDetailUseCase;
import app.match.api.MatchApi;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

final class GameModuleConfig extends Lambda implements Function1 {
    public static final GameModuleConfig instance = new GameModuleConfig();

    GameModuleConfig() {
        super(1);
    }

    public final void defineModule(Module receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        GameRepositoryDefinition gameRepositoryDefinition = GameRepositoryDefinition.instance;
        Options repositoryOptions = receiver.makeOptions(false, false);
        List repositoryTypes = CollectionsKt.emptyList();
        // One Single kind is shared by all three bindings, so each object is built once and then
        // reused.
        Kind kind = Kind.Single;
        // Keyed by the MatchApi interface rather than the implementation class, so a request for
        // the implementation class finds no binding.
        BeanDefinition repositoryBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(MatchApi.class), null, gameRepositoryDefinition, kind, repositoryTypes, repositoryOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), repositoryBean);
        GameInteractorDefinition gameInteractorDefinition = GameInteractorDefinition.instance;
        Options interactorOptions = receiver.makeOptions(false, false);
        List interactorTypes = CollectionsKt.emptyList();
        BeanDefinition interactorBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(GetGameDetailUseCase.class), null, gameInteractorDefinition, kind, interactorTypes, interactorOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), interactorBean);
        GameServiceDefinition gameServiceDefinition = GameServiceDefinition.instance;
        Options serviceOptions = receiver.makeOptions(false, false);
        List serviceTypes = CollectionsKt.emptyList();
        // GameApiService is registered after the repository that consumes it. This works because
        // these singles are not created at start and are looked up only when first needed.
        BeanDefinition serviceBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(GameApiService.class), null, gameServiceDefinition, kind, serviceTypes, serviceOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), serviceBean);
    }

    @Override
    public Object invoke(Object obj) {
        defineModule((Module) obj);
        return Unit.INSTANCE;
    }
}
