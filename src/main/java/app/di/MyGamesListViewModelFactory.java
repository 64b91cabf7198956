/*
 * Builds a MyGamesListViewModel from four dependencies resolved in the calling Koin scope: the
 * Application, a NavDirectionsDispatcher, the FeaturedRepository and a FeaturedTracker.
 * MyGamesViewModelModuleDefinition registers it as a Factory, so this runs on each request.
 */
package app.di;

import android.app.Application;

import app.scores.feature.mygames.presentation.list.MyGamesListViewModel;

import app.featured.domain.FeaturedRepository;

import football.livescore.stream.domain.FeaturedTracker;
import football.livescore.stream.featured.store.NavDirectionsDispatcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class MyGamesListViewModelFactory extends Lambda<MyGamesListViewModel>
        implements Function2<Scope, DefinitionParameters, MyGamesListViewModel> {
    public static final MyGamesListViewModelFactory INSTANCE = new MyGamesListViewModelFactory();

    MyGamesListViewModelFactory() {
        super(2);
    }

    /**
     * Definition parameters are ignored, and every dependency is fetched by class with no
     * qualifier. FeaturedRepository is a Single, so each view model built here shares one
     * repository.
     */
    @Override
    public final MyGamesListViewModel invoke(Scope $receiver, DefinitionParameters it) {
        return new MyGamesListViewModel(
                (Application) $receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (NavDirectionsDispatcher) $receiver.get(Reflection.getOrCreateKotlinClass(NavDirectionsDispatcher.class), null, null),
                (FeaturedRepository) $receiver.get(Reflection.getOrCreateKotlinClass(FeaturedRepository.class), null, null),
                (FeaturedTracker) $receiver.get(Reflection.getOrCreateKotlinClass(FeaturedTracker.class), null, null));
    }
}
