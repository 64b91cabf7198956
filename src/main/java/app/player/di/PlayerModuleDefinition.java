/*
 * Body of the player data Koin module. It registers PlayerRemoteDataSource and PlayerService as
 * Singles in the root scope, with no qualifier and no secondary types. PlayerServiceKt hands
 * INSTANCE to module(...), and Koin calls invoke with the Module, which forwards to defineModule.
 * Resolving PlayerRemoteDataSource runs PlayerRepositoryDefinition, which in turn resolves
 * PlayerService. That definition needs a Retrofit supplied by some other loaded module.
 */
package app.player.di;

import org.koin.core.module.ModuleKt;

import java.util.List;

import app.scores.feature.player.data.retrofit.PlayerService;
import player.career.source.PlayerRemoteDataSource;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

final class PlayerModuleDefinition extends Lambda implements Function1 {
    public static final PlayerModuleDefinition INSTANCE = new PlayerModuleDefinition();

    PlayerModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        defineModule((Module) module);
        return Unit.INSTANCE;
    }

    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        PlayerRepositoryDefinition playerRepositoryDefinition = PlayerRepositoryDefinition.INSTANCE;
        // Both option flags are false, so this definition neither overrides an existing one nor is
        // created at start. It is built on first lookup.
        Options options = module.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        Qualifier rootScope = module.getRootScope();
        List secondaryTypes = CollectionsKt.emptyList();
        // The null qualifier means lookup by type alone finds this Single. It is bound only to
        // PlayerRemoteDataSource, not to the PlayerRepositoryImpl class it actually returns.
        BeanDefinition definition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PlayerRemoteDataSource.class), null, playerRepositoryDefinition, Kind.Single, secondaryTypes, options, new org.koin.core.definition.Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        PlayerServiceDefinition playerServiceDefinition = PlayerServiceDefinition.INSTANCE;
        Options options2 = module.makeOptions(false, false);
        Qualifier rootScope2 = module.getRootScope();
        List secondaryTypes2 = CollectionsKt.emptyList();
        // The PlayerService Single is added after the repository, which is fine because the
        // repository only fetches PlayerService lazily, when it is first created.
        BeanDefinition definition2 = new BeanDefinition(rootScope2, Reflection.getOrCreateKotlinClass(PlayerService.class), null, playerServiceDefinition, Kind.Single, secondaryTypes2, options2, new org.koin.core.definition.Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition2);
    }
}
