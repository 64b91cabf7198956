package football.livescore.stream.di;

import android.app.Application;

import app.settings.contract.AppSettings;
import football.livescore.stream.settings.repository.UserSettingsRepository;
import football.livescore.stream.presentation.activity.splash.SplashViewModel;

import kotlin.i0.c.p;
import kotlin.i0.d.k_2;
import kotlin.i0.d.l_2;
import kotlin.i0.d.w;

/**
 * Builds SplashViewModel from Application, UserSettingsRepository and AppSettings. The last two
 * resolve to the AppRepositoryImpl and SharedPrefsSettings singletons from DataModuleDefinitions.
 * Application is registered by neither module.
 */
final class SplashViewModelDefinition extends l_2<SplashViewModel> implements p<k.a.c.m.a, k.a.c.j.a, SplashViewModel> {
    public static final SplashViewModelDefinition INSTANCE = new SplashViewModelDefinition();

    @Override
    public final SplashViewModel o(k.a.c.m.a $this$viewModel, k.a.c.j.a it) {
        k_2.e($this$viewModel, "$this$viewModel");
        k_2.e(it, "it");
        return new SplashViewModel((Application) $this$viewModel.g(w.b(Application.class), null, null), (UserSettingsRepository) $this$viewModel.g(w.b(UserSettingsRepository.class), null, null), (AppSettings) $this$viewModel.g(w.b(AppSettings.class), null, null));
    }

    SplashViewModelDefinition() {
        super(2);
    }
}
