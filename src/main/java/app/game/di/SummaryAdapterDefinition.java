/*
 * Koin definition function that returns a new summary GameAdapter, built with no arguments and
 * ignoring its parameters. FeatureModuleConfig binds it as a factory, so every lookup of that
 * class gets a fresh adapter.
 */
package app.game.di;

import app.game.summary.adapter.GameAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class SummaryAdapterDefinition extends Lambda<GameAdapter> implements Function2<Scope, DefinitionParameters, GameAdapter> {
    public static final SummaryAdapterDefinition instance = new SummaryAdapterDefinition();

    SummaryAdapterDefinition() {
        super(2);
    }

    @Override
    public final GameAdapter invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GameAdapter();
    }
}
