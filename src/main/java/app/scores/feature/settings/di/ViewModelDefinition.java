/*
 * Koin creator for GameViewModel that ignores its definition parameters. Each call resolves
 * Application, NavDirectionsDispatcher, AppSettings and UserSettingsRepository from the given
 * scope, with no qualifier and no parameters, and passes them to the constructor in that order.
 */
package app.scores.feature.settings.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.app.Application;

import app.scores.feature.settings.presentation.list.GameViewModel;
import app.settings.contract.AppSettings;

import football.livescore.stream.featured.store.NavDirectionsDispatcher;
import football.livescore.stream.settings.repository.UserSettingsRepository;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ViewModelDefinition extends Lambda<GameViewModel>
        implements Function2<Scope, DefinitionParameters, GameViewModel> {
    public static final ViewModelDefinition instance = new ViewModelDefinition();

    ViewModelDefinition() {
        super(2);
    }

    @Override
    public final GameViewModel invoke(Scope scope, DefinitionParameters it) {
        // The four scope.get calls run left to right before the constructor; if any type has no
        // definition Koin can reach from this scope, resolution throws and no view model is built.
        return new GameViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (NavDirectionsDispatcher) scope.get(Reflection.getOrCreateKotlinClass(NavDirectionsDispatcher.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (UserSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(UserSettingsRepository.class), null, null));
    }
}
