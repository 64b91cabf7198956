/*
 * Koin definition that builds a MatchListAdapter with no dependencies.
 * PlayerPresentationModuleDefinition registers this INSTANCE as a Single, so every injection point
 * gets the same adapter.
 */
package app.player.di;

import player.match.adapter.MatchListAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class MatchListAdapterDefinition extends Lambda<MatchListAdapter> implements Function2<Scope, DefinitionParameters, MatchListAdapter> {
    public static final MatchListAdapterDefinition INSTANCE = new MatchListAdapterDefinition();

    MatchListAdapterDefinition() {
        super(2);
    }

    @Override
    public final MatchListAdapter invoke(Scope scope, DefinitionParameters it) {
        // The label strings only name the argument in the exception raised on null. Scope and
        // parameters are otherwise unused.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MatchListAdapter();
    }
}
