package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import football.livescore.stream.domain.StreamController;
import football.livescore.stream.featured.FeaturedTrackerImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class StreamControllerDefinition extends Lambda<StreamController> implements Function2<Scope, DefinitionParameters, StreamController> {
    public static final StreamControllerDefinition INSTANCE = new StreamControllerDefinition();

    StreamControllerDefinition() {
        super(2);
    }

    /**
     * The declared type is StreamController, so callers get this FeaturedTrackerImpl only by
     * asking for StreamController.
     */
    @Override
    public final StreamController invoke(Scope scope, DefinitionParameters it) {
        return new FeaturedTrackerImpl();
    }
}
