/*
 * Factory lambda that Koin calls each time a NavHostViewModel is requested. It resolves five
 * constructor arguments from the calling scope by type and passes them in constructor order.
 * Because the kind is Factory, each call makes a new view model. The repository and DateSetting it
 * receives are Singles shared with every other consumer.
 */
package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.app.Application;

import app.settings.contract.DateSetting;
import football.livescore.stream.domain.FeaturedTracker;
import football.livescore.stream.settings.repository.UserSettingsRepository;
import football.livescore.stream.featured.store.NavDirectionsDispatcher;
import football.livescore.stream.presentation.activity.navhost.NavHostViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds NavHostViewModel from five dependencies resolved by type. UserSettingsRepository and
 * DateSetting come from DataModuleDefinitions. Application, NavDirectionsDispatcher and
 * FeaturedTracker are registered by neither DataModule nor ViewModelModule.
 */
final class NavHostViewModelDefinition extends Lambda<NavHostViewModel> implements Function2<Scope, DefinitionParameters, NavHostViewModel> {
    /**
     * Has no state, so this one instance serves every NavHostViewModel lookup.
     */
    public static final NavHostViewModelDefinition INSTANCE = new NavHostViewModelDefinition();

    @Override
    public final NavHostViewModel invoke(Scope $this$viewModel, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run top to bottom; if a type has no definition in the loaded modules, Koin
        // throws at that lookup, the later lookups never run and no view model is built.
        Application application = (Application) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        NavDirectionsDispatcher navDirectionsDispatcher = (NavDirectionsDispatcher) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NavDirectionsDispatcher.class), null, null);
        FeaturedTracker streamController = (FeaturedTracker) $this$viewModel.get(Reflection.getOrCreateKotlinClass(FeaturedTracker.class), null, null);
        // This is the same cached AppRepositoryImpl that SplashViewModel receives, because the
        // repository is a Single.
        UserSettingsRepository repository = (UserSettingsRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserSettingsRepository.class), null, null);
        // Through DateSettingDefinition, this DateSetting lookup always resolves to
        // SelectedDateStore.INSTANCE.
        return new NavHostViewModel(application, navDirectionsDispatcher, streamController, repository, (DateSetting) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DateSetting.class), null, null));
    }

    /**
     * Arity 2 matches the scope and parameters arguments of invoke.
     */
    NavHostViewModelDefinition() {
        super(2);
    }
}
