package app.game.di;

import app.game.lineups.adapter.LineupsAdapter;
import feature.game.lineups.ui.LineupsItemViewHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a new LineupsAdapter around a player click listener that the caller supplies at
 * resolution time.
 */
final class LineupsAdapterDefinition extends Lambda<LineupsAdapter> implements Function2<Scope, DefinitionParameters, LineupsAdapter> {
    public static final LineupsAdapterDefinition instance = new LineupsAdapterDefinition();

    LineupsAdapterDefinition() {
        super(2);
    }

    @Override
    public final LineupsAdapter invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "$dstr$listener");
        // The click listener is passed as the first definition parameter.
        LineupsItemViewHolder.PlayerClickListener playerClickListener = (LineupsItemViewHolder.PlayerClickListener) it.elementAt(0, Reflection.getOrCreateKotlinClass(LineupsItemViewHolder.PlayerClickListener.class));
        return new LineupsAdapter(playerClickListener);
    }
}
