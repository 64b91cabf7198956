/*
 * Koin definition for OddsAdapter: invoke null-checks its two arguments, then returns a new
 * adapter built with the no-argument constructor.
 */
package app.game.di;

import feature.game.odds.ui.OddsAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds an OddsAdapter. It has no dependencies, and every caller resolving OddsAdapter gets a
 * new instance.
 */
final class OddsAdapterDefinition extends Lambda<OddsAdapter> implements Function2<Scope, DefinitionParameters, OddsAdapter> {
    /**
     * With no fields, this one object is all a module needs to register.
     */
    public static final OddsAdapterDefinition instance = new OddsAdapterDefinition();

    OddsAdapterDefinition() {
        super(2);
    }

    @Override
    public final OddsAdapter invoke(Scope receiver, DefinitionParameters it) {
        // A null receiver or parameters object throws here, before construction.
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new OddsAdapter();
    }
}
