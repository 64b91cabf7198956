package app.di;

import app.scores.feature.mygames.presentation.list.adapter.GameListAdapter;

import football.livescore.stream.domain.FeaturedTracker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Creates the my-games GameListAdapter. Its only dependency is the FeaturedTracker from the same
 * scope.
 */
final class MyGamesGameListAdapterFactory extends Lambda<GameListAdapter>
        implements Function2<Scope, DefinitionParameters, GameListAdapter> {
    public static final MyGamesGameListAdapterFactory INSTANCE = new MyGamesGameListAdapterFactory();

    MyGamesGameListAdapterFactory() {
        super(2);
    }

    @Override
    public final GameListAdapter invoke(Scope scope, DefinitionParameters it) {
        // Resolved by class with no qualifier, so an unqualified FeaturedTracker must be
        // registered.
        return new GameListAdapter(
                (FeaturedTracker) scope.get(Reflection.getOrCreateKotlinClass(FeaturedTracker.class), null, null));
    }
}
