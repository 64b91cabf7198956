package football.livescore.stream.di;

import football.livescore.stream.domain.StreamController;
import football.livescore.stream.featured.FeaturedTrackerImpl;

import kotlin.i0.c.p;
import kotlin.i0.d.l_2;

final class CacheRepositoryDefinition extends l_2<StreamController> implements p<k.a.c.m.a, k.a.c.j.a, StreamController> {
    public static final CacheRepositoryDefinition INSTANCE = new CacheRepositoryDefinition();

    CacheRepositoryDefinition() {
        super(2);
    }

    /**
     * The declared type is StreamController, so callers get this FeaturedTrackerImpl only by
     * asking for StreamController.
     */
    @Override
    public final StreamController o(k.a.c.m.a scope, k.a.c.j.a it) {
        return new FeaturedTrackerImpl();
    }
}
