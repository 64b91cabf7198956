/*
 * Module declaration that Koin runs while building the competition module. invoke receives the
 * Module, and defineViewModels adds three factory bean definitions in the root scope, one each for
 * the list, detail and all-games view models. Each definition is backed by its creator singleton
 * and flagged as a view model.
 */
package app.scores.feature.competition.di;

import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

import app.scores.feature.competition.presentation.allgames.AllGamesViewModel;
import app.scores.feature.competition.presentation.competitiondetail.CompetitionDetailViewModel;
import app.scores.feature.competition.presentation.competitionlist.CompetitionListViewModel;

import java.util.List;

import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CompetitionModuleDefinition extends Lambda implements Function1 {
    public static final CompetitionModuleDefinition instance = new CompetitionModuleDefinition();

    CompetitionModuleDefinition() {
        // Arity 1, because the lambda takes the Module being declared.
        super(1);
    }

    // Registers each view model as a factory definition in the module.
    public final void defineViewModels(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");

        CompetitionListViewModelCreator competitionListCreator = CompetitionListViewModelCreator.instance;
        // Each definition gets its own Options object, built with both flags off.
        Options competitionListOptions = module.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        Qualifier competitionListScope = module.getRootScope();
        List competitionListTypes = CollectionsKt.emptyList();
        // Factory kind means Koin calls the creator again on each resolution instead of caching
        // one instance. The same kind value is reused for all three definitions.
        Kind factoryKind = Kind.Factory;
        // With no qualifier and an empty secondary-type list, this definition is found by
        // CompetitionListViewModel's own class.
        BeanDefinition competitionListDefinition = new BeanDefinition<>(competitionListScope, Reflection.getOrCreateKotlinClass(CompetitionListViewModel.class), null, competitionListCreator, factoryKind, competitionListTypes, competitionListOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), competitionListDefinition);
        // Marking the definition as a view model lets Koin's AndroidX view model support resolve
        // it.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(competitionListDefinition);


        CompetitionDetailViewModelCreator competitionDetailCreator = CompetitionDetailViewModelCreator.instance;
        Options competitionDetailOptions = module.makeOptions(false, false);
        Qualifier competitionDetailScope = module.getRootScope();
        List competitionDetailTypes = CollectionsKt.emptyList();
        // The detail definition has the same shape as the list definition; its creator also reads
        // the competition id from the request parameters.
        BeanDefinition competitionDetailDefinition = new BeanDefinition<>(competitionDetailScope, Reflection.getOrCreateKotlinClass(CompetitionDetailViewModel.class), null, competitionDetailCreator, factoryKind, competitionDetailTypes, competitionDetailOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), competitionDetailDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(competitionDetailDefinition);


        AllGamesViewModelCreator allGamesCreator = AllGamesViewModelCreator.instance;
        Options allGamesOptions = module.makeOptions(false, false);
        Qualifier allGamesScope = module.getRootScope();
        List allGamesTypes = CollectionsKt.emptyList();
        // The all-games definition repeats the same shape, so adding a fourth view model would
        // repeat these lines with its own creator and class.
        BeanDefinition allGamesDefinition = new BeanDefinition<>(allGamesScope, Reflection.getOrCreateKotlinClass(AllGamesViewModel.class), null, allGamesCreator, factoryKind, allGamesTypes, allGamesOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), allGamesDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(allGamesDefinition);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast assumes Koin passes the Module under construction, and Unit is returned because
        // the declaration produces no value.
        defineViewModels((Module) obj);
        return Unit.INSTANCE;
    }
}
