/*
 * Factory lambda that builds a new SplashViewModel on each request. It takes an Application, the
 * shared UserSettingsRepository and the AppSettings bean, each fetched from the calling scope by
 * type with no qualifier or parameters.
 */
package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.app.Application;

import app.settings.contract.AppSettings;
import football.livescore.stream.settings.repository.UserSettingsRepository;
import football.livescore.stream.presentation.activity.splash.SplashViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SplashViewModelDefinition extends Lambda<SplashViewModel> implements Function2<Scope, DefinitionParameters, SplashViewModel> {
    public static final SplashViewModelDefinition INSTANCE = new SplashViewModelDefinition();

    @Override
    public final SplashViewModel invoke(Scope $this$viewModel, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved left to right in constructor order; the DefinitionParameters are
        // checked for null but never read, so values passed at injection time have no effect.
        return new SplashViewModel((Application) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (UserSettingsRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserSettingsRepository.class), null, null), (AppSettings) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
    }

    SplashViewModelDefinition() {
        super(2);
    }
}
