/*
 * Builds a MyTeamsListViewModel from the Application, a NavDirectionsDispatcher and the
 * GetMyTeamsListUseCase, all resolved in the calling Koin scope. MyTeamsViewModelModuleDefinition
 * registers it as a Factory, so this runs on each request.
 */
package app.myteams.di;

import android.app.Application;

import app.scores.feature.myteams.presentation.list.MyTeamsListViewModel;

import app.myteams.domain.result.GetMyTeamsListUseCase;

import football.livescore.stream.featured.store.NavDirectionsDispatcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class MyTeamsListViewModelFactory extends Lambda<MyTeamsListViewModel>
        implements Function2<Scope, DefinitionParameters, MyTeamsListViewModel> {
    public static final MyTeamsListViewModelFactory INSTANCE = new MyTeamsListViewModelFactory();

    MyTeamsListViewModelFactory() {
        super(2);
    }

    /**
     * Definition parameters are ignored and every lookup has no qualifier. The use case is a
     * Single, so every view model built here shares one instance.
     */
    @Override
    public final MyTeamsListViewModel invoke(Scope $receiver, DefinitionParameters it) {
        return new MyTeamsListViewModel(
                (Application) $receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (NavDirectionsDispatcher) $receiver.get(Reflection.getOrCreateKotlinClass(NavDirectionsDispatcher.class), null, null),
                (GetMyTeamsListUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(GetMyTeamsListUseCase.class), null, null));
    }
}
