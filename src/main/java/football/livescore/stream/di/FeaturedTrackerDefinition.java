/*
 * A Koin definition function whose invoke reads neither its Scope nor its parameters, needs no
 * other definition and creates a new FeaturedTrackerImpl on each call.
 */
package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import football.livescore.stream.domain.FeaturedTracker;
import football.livescore.stream.featured.FeaturedTrackerImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class FeaturedTrackerDefinition extends Lambda<FeaturedTracker> implements Function2<Scope, DefinitionParameters, FeaturedTracker> {
    /**
     * One field-less instance serves as the definition lambda.
     */
    public static final FeaturedTrackerDefinition INSTANCE = new FeaturedTrackerDefinition();

    FeaturedTrackerDefinition() {
        // Arity 2 matches the two arguments of Function2.
        super(2);
    }

    /**
     * The declared type is FeaturedTracker, so callers get this FeaturedTrackerImpl only by
     * asking for FeaturedTracker.
     */
    @Override
    public final FeaturedTracker invoke(Scope scope, DefinitionParameters it) {
        return new FeaturedTrackerImpl();
    }
}
