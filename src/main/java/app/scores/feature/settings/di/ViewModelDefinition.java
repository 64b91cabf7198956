package app.scores.feature.settings.di;

import android.app.Application;

import app.scores.feature.settings.presentation.list.GameViewModel;
import app.settings.contract.AppSettings;

import football.livescore.stream.featured.store.NavDirectionsDispatcher;
import football.livescore.stream.settings.repository.UserSettingsRepository;

import kotlin.i0.d.w;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Each invoke builds a new GameViewModel from four dependencies taken from the scope.
 */
final class ViewModelDefinition extends Lambda<GameViewModel>
        implements Function2<k.a.c.m.a, k.a.c.j.a, GameViewModel> {
    public static final ViewModelDefinition instance = new ViewModelDefinition();

    ViewModelDefinition() {
        super(2);
    }

    @Override
    public final GameViewModel invoke(k.a.c.m.a scope, k.a.c.j.a it) {
        // Every dependency is looked up by class with both extra arguments null, then cast. The
        // argument order must match the GameViewModel constructor: Application,
        // NavDirectionsDispatcher, AppSettings, UserSettingsRepository.
        return new GameViewModel((Application) scope.g(w.b(Application.class), null, null), (NavDirectionsDispatcher) scope.g(w.b(NavDirectionsDispatcher.class), null, null), (AppSettings) scope.g(w.b(AppSettings.class), null, null), (UserSettingsRepository) scope.g(w.b(UserSettingsRepository.class), null, null));
    }
}
