/*
 * Koin definition that builds a CareerStatsAdapter with no dependencies.
 * PlayerPresentationModuleDefinition registers this INSTANCE as a Single, so Koin reuses the one
 * adapter it returns.
 */
package app.player.di;

import player.career.adapter.CareerStatsAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class CareerStatsAdapterDefinition extends Lambda<CareerStatsAdapter> implements Function2<Scope, DefinitionParameters, CareerStatsAdapter> {
    public static final CareerStatsAdapterDefinition INSTANCE = new CareerStatsAdapterDefinition();

    CareerStatsAdapterDefinition() {
        super(2);
    }

    @Override
    public final CareerStatsAdapter invoke(Scope scope, DefinitionParameters it) {
        // The strings are only labels for the exception thrown if Koin passes null. Neither
        // argument is used to build the adapter.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CareerStatsAdapter();
    }
}
