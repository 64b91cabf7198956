/*
 * Koin definition that answers a TeamsTableAdapter request by calling its no-argument constructor;
 * nothing is looked up in the scope, so no other binding is needed.
 */
package app.game.di;

import app.table.teams.adapter.TeamsTableAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a TeamsTableAdapter. It takes no dependencies or parameters, and every caller gets a new
 * instance.
 */
final class TeamsTableAdapterDefinition extends Lambda<TeamsTableAdapter> implements Function2<Scope, DefinitionParameters, TeamsTableAdapter> {
    /**
     * One stateless object is enough, since invoke keeps nothing between calls.
     */
    public static final TeamsTableAdapterDefinition instance = new TeamsTableAdapterDefinition();

    TeamsTableAdapterDefinition() {
        super(2);
    }

    @Override
    public final TeamsTableAdapter invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Any definition parameters the caller passes are ignored.
        return new TeamsTableAdapter();
    }
}
