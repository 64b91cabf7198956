/*
 * Koin creator that ignores its scope and parameters and returns a new DetailAdapter per call.
 * TablesPresentationModuleDefinitions registers this instance as a Single, so Koin hands out one
 * shared adapter.
 */
package app.scores.feature.tables.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.scores.feature.tables.presentation.detail.adapter.DetailAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class TablesDetailDefinition extends Lambda<DetailAdapter>
        implements Function2<Scope, DefinitionParameters, DetailAdapter> {
    public static final TablesDetailDefinition instance = new TablesDetailDefinition();

    TablesDetailDefinition() {
        super(2);
    }

    @Override
    public final DetailAdapter invoke(Scope scope, DefinitionParameters it) {
        return new DetailAdapter();
    }
}
