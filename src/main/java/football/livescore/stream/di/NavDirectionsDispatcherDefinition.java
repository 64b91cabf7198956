/*
 * A Koin definition function for NavDirectionsDispatcher. Whether screens share one dispatcher
 * depends on registering it as single or as factory, because invoke itself never reuses an object.
 */
package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import football.livescore.stream.featured.store.NavDirectionsDispatcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NavDirectionsDispatcherDefinition extends Lambda<NavDirectionsDispatcher> implements Function2<Scope, DefinitionParameters, NavDirectionsDispatcher> {
    /**
     * The definition lambda is one shared instance with no fields.
     */
    public static final NavDirectionsDispatcherDefinition INSTANCE = new NavDirectionsDispatcherDefinition();

    NavDirectionsDispatcherDefinition() {
        // Arity 2 matches the two arguments of Function2.
        super(2);
    }

    /**
     * Takes nothing from scope and builds a new NavDirectionsDispatcher each time invoke runs.
     */
    @Override
    public final NavDirectionsDispatcher invoke(Scope scope, DefinitionParameters it) {
        return new NavDirectionsDispatcher();
    }
}
