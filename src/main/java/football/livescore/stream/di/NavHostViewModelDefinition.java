package football.livescore.stream.di;

import android.app.Application;

import app.settings.contract.DateSetting;
import football.livescore.stream.domain.StreamController;
import football.livescore.stream.settings.repository.UserSettingsRepository;
import football.livescore.stream.featured.store.NavDirectionsDispatcher;
import football.livescore.stream.presentation.activity.navhost.NavHostViewModel;

import kotlin.i0.c.p;
import kotlin.i0.d.k_2;
import kotlin.i0.d.l_2;
import kotlin.i0.d.w;

/**
 * Builds NavHostViewModel from five dependencies resolved by type. UserSettingsRepository and
 * DateSetting come from DataModuleDefinitions. Application, NavDirectionsDispatcher and
 * StreamController are registered by neither DataModule nor ViewModelModule.
 */
final class NavHostViewModelDefinition extends l_2<NavHostViewModel> implements p<k.a.c.m.a, k.a.c.j.a, NavHostViewModel> {
    public static final NavHostViewModelDefinition INSTANCE = new NavHostViewModelDefinition();

    @Override
    public final NavHostViewModel o(k.a.c.m.a $this$viewModel, k.a.c.j.a it) {
        k_2.e($this$viewModel, "$this$viewModel");
        k_2.e(it, "it");
        Application application = (Application) $this$viewModel.g(w.b(Application.class), null, null);
        NavDirectionsDispatcher navDirectionsDispatcher = (NavDirectionsDispatcher) $this$viewModel.g(w.b(NavDirectionsDispatcher.class), null, null);
        StreamController streamController = (StreamController) $this$viewModel.g(w.b(StreamController.class), null, null);
        UserSettingsRepository repository = (UserSettingsRepository) $this$viewModel.g(w.b(UserSettingsRepository.class), null, null);
        // Through ConstantDefinition, this DateSetting lookup always resolves to
        // SelectedDateStore.INSTANCE.
        return new NavHostViewModel(application, navDirectionsDispatcher, streamController, repository, (DateSetting) $this$viewModel.g(w.b(DateSetting.class), null, null));
    }

    NavHostViewModelDefinition() {
        super(2);
    }
}
