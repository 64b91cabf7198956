package app.di;

import app.scores.feature.mygames.presentation.list.adapter.GameListAdapter;

import football.livescore.stream.domain.StreamController;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Creates the my-games GameListAdapter. Its only dependency is the StreamController from the same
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
        // Resolved by class with no qualifier, so an unqualified StreamController must be
        // registered.
        return new GameListAdapter(
                (StreamController) scope.get(Reflection.getOrCreateKotlinClass(StreamController.class), null, null));
    }
}
