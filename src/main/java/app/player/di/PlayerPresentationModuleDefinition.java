/*
 * Body of the presentation Koin module. It registers PlayerMainAdapter, MatchListAdapter,
 * CareerStatsAdapter and PlayerItemsAdapter as Singles in the root scope, each built by its
 * matching definition object. PlayerPresentationModuleKt passes INSTANCE to module(...), and Koin
 * calls invoke, which casts the argument to Module and runs defineModule. Because each kind is
 * Single, one adapter instance of each type is shared by every class that injects it, for as long
 * as the module stays loaded. None of these adapters needs other dependencies, so this module can
 * be loaded on its own.
 */
package app.player.di;

import org.koin.core.module.ModuleKt;

import java.util.List;

import player.career.adapter.CareerStatsAdapter;
import app.scores.feature.player.presentation.main.adapter.PlayerMainAdapter;
import player.match.adapter.MatchListAdapter;
import app.player.transfers.adapter.PlayerItemsAdapter;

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

final class PlayerPresentationModuleDefinition extends Lambda implements Function1 {
    public static final PlayerPresentationModuleDefinition INSTANCE = new PlayerPresentationModuleDefinition();

    PlayerPresentationModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        defineModule((Module) module);
        return Unit.INSTANCE;
    }

    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        PlayerMainAdapterDefinition playerMainAdapterDefinition = PlayerMainAdapterDefinition.INSTANCE;
        // Each definition gets fresh options with both flags false, so nothing is created eagerly
        // or allowed to replace an existing binding.
        Options options = module.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        Qualifier rootScope = module.getRootScope();
        List secondaryTypes = CollectionsKt.emptyList();
        // Bound by class with a null qualifier and an empty secondary-type list, so only a request
        // for exactly PlayerMainAdapter resolves here.
        BeanDefinition definition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PlayerMainAdapter.class), null, playerMainAdapterDefinition, Kind.Single, secondaryTypes, options, new org.koin.core.definition.Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        MatchListAdapterDefinition matchListAdapterDefinition = MatchListAdapterDefinition.INSTANCE;
        Options options2 = module.makeOptions(false, false);
        Qualifier rootScope2 = module.getRootScope();
        List secondaryTypes2 = CollectionsKt.emptyList();
        // Same Single pattern, with MatchListAdapterDefinition as the factory. A second definition
        // for MatchListAdapter in another loaded module would clash, since override is off.
        BeanDefinition definition2 = new BeanDefinition(rootScope2, Reflection.getOrCreateKotlinClass(MatchListAdapter.class), null, matchListAdapterDefinition, Kind.Single, secondaryTypes2, options2, new org.koin.core.definition.Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition2);
        CareerStatsAdapterDefinition careerStatsAdapterDefinition = CareerStatsAdapterDefinition.INSTANCE;
        Options options3 = module.makeOptions(false, false);
        Qualifier rootScope3 = module.getRootScope();
        List secondaryTypes3 = CollectionsKt.emptyList();
        // CareerStatsAdapter is registered the same way, so a single adapter instance is shared by
        // every screen that injects it.
        BeanDefinition definition3 = new BeanDefinition(rootScope3, Reflection.getOrCreateKotlinClass(CareerStatsAdapter.class), null, careerStatsAdapterDefinition, Kind.Single, secondaryTypes3, options3, new org.koin.core.definition.Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition3);
        PlayerItemsAdapterDefinition playerItemsAdapterDefinition = PlayerItemsAdapterDefinition.INSTANCE;
        Options options4 = module.makeOptions(false, false);
        Qualifier rootScope4 = module.getRootScope();
        List secondaryTypes4 = CollectionsKt.emptyList();
        // PlayerItemsAdapter completes the four Singles. Adding another adapter means repeating
        // this options, BeanDefinition and addDefinition sequence.
        BeanDefinition definition4 = new BeanDefinition(rootScope4, Reflection.getOrCreateKotlinClass(PlayerItemsAdapter.class), null, playerItemsAdapterDefinition, Kind.Single, secondaryTypes4, options4, new org.koin.core.definition.Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition4);
    }
}
