/*
 * Koin definition that answers a request for H2hAdapter with a newly built adapter; the scope and
 * definition parameters are checked for null but otherwise unused.
 */
package app.game.di;

import app.game.h2h.adapter.H2hAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds an H2hAdapter. It has no dependencies, and every caller resolving H2hAdapter gets a
 * new instance.
 */
final class H2hAdapterDefinition extends Lambda<H2hAdapter> implements Function2<Scope, DefinitionParameters, H2hAdapter> {
    /**
     * Holds no state, so one shared object serves as the definition.
     */
    public static final H2hAdapterDefinition instance = new H2hAdapterDefinition();

    H2hAdapterDefinition() {
        // Arity 2, for invoke's scope and parameters.
        super(2);
    }

    @Override
    public final H2hAdapter invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new H2hAdapter();
    }
}
