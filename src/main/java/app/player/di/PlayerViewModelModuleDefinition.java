/*
 * Body of the player view-model Koin module. It registers PlayerViewModel,
 * PlayerSubMatchesViewModel, PlayerCareerViewModel and SubTransfersViewModel in the root scope.
 * PlayerViewModelModuleKt passes INSTANCE to module(...), and Koin calls invoke, which casts to
 * Module and runs defineModule. Each is a Factory rather than a Single, so every request builds a
 * new view model from the player id passed as parameter 0. All four depend on the
 * PlayerRemoteDataSource Single from PlayerModuleDefinition, and PlayerViewModel also needs
 * NavDirectionsDispatcher, so this module works only alongside the modules providing those.
 */
package app.player.di;

import org.koin.core.module.ModuleKt;

import java.util.List;

import app.player.career.PlayerCareerViewModel;
import app.scores.feature.player.presentation.main.PlayerViewModel;
import football.livescore.player.submatches.PlayerSubMatchesViewModel;
import player.subtransfers.SubTransfersViewModel;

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

final class PlayerViewModelModuleDefinition extends Lambda implements Function1 {
    public static final PlayerViewModelModuleDefinition INSTANCE = new PlayerViewModelModuleDefinition();

    PlayerViewModelModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        defineModule((Module) module);
        return Unit.INSTANCE;
    }

    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        PlayerViewModelDefinition playerViewModelDefinition = PlayerViewModelDefinition.INSTANCE;
        // Both flags are false, so these factories cannot replace an existing binding of the same
        // type.
        Options options = module.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        Qualifier rootScope = module.getRootScope();
        List secondaryTypes = CollectionsKt.emptyList();
        // Kind.Factory means Koin calls PlayerViewModelDefinition on every lookup. Registering as
        // Single would pin one view model to the first player id requested.
        BeanDefinition definition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PlayerViewModel.class), null, playerViewModelDefinition, Kind.Factory, secondaryTypes, options, new org.koin.core.definition.Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        // each factory definition is then flagged as a view model
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);
        PlayerSubMatchesViewModelDefinition playerSubMatchesViewModelDefinition = PlayerSubMatchesViewModelDefinition.INSTANCE;
        Options options2 = module.makeOptions(false, false);
        Qualifier rootScope2 = module.getRootScope();
        List secondaryTypes2 = CollectionsKt.emptyList();
        // Same Factory pattern for PlayerSubMatchesViewModel. The definition must be added before
        // it is flagged, since the flag is set on this exact BeanDefinition object.
        BeanDefinition definition2 = new BeanDefinition(rootScope2, Reflection.getOrCreateKotlinClass(PlayerSubMatchesViewModel.class), null, playerSubMatchesViewModelDefinition, Kind.Factory, secondaryTypes2, options2, new org.koin.core.definition.Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition2);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition2);
        PlayerCareerViewModelDefinition playerCareerViewModelDefinition = PlayerCareerViewModelDefinition.INSTANCE;
        Options options3 = module.makeOptions(false, false);
        Qualifier rootScope3 = module.getRootScope();
        List secondaryTypes3 = CollectionsKt.emptyList();
        // PlayerCareerViewModel follows the same sequence. Leaving out the setIsViewModel step
        // would make it an ordinary factory.
        BeanDefinition definition3 = new BeanDefinition(rootScope3, Reflection.getOrCreateKotlinClass(PlayerCareerViewModel.class), null, playerCareerViewModelDefinition, Kind.Factory, secondaryTypes3, options3, new org.koin.core.definition.Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition3);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition3);
        SubTransfersViewModelDefinition subTransfersViewModelDefinition = SubTransfersViewModelDefinition.INSTANCE;
        Options options4 = module.makeOptions(false, false);
        Qualifier rootScope4 = module.getRootScope();
        List secondaryTypes4 = CollectionsKt.emptyList();
        // SubTransfersViewModel is the fourth Factory, built per request with its own player id.
        BeanDefinition definition4 = new BeanDefinition(rootScope4, Reflection.getOrCreateKotlinClass(SubTransfersViewModel.class), null, subTransfersViewModelDefinition, Kind.Factory, secondaryTypes4, options4, new org.koin.core.definition.Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition4);
        // Flagging the definition as a view model lets Koin's Android view-model lookup build it
        // for a screen rather than treating it as a plain factory.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition4);
    }
}
