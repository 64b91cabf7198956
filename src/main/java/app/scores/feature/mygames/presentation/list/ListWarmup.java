package app.scores.feature.mygames.presentation.list;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class ListWarmup {
    // Loads the feature's DI modules once, on first use.
    private static final Lazy<Unit> warmupLazy = LazyKt.lazy(ModuleLoader.INSTANCE);

    /**
     * Safe to call repeatedly. ModuleLoader runs on the first call only, and runs again only if an
     * earlier run threw.
     */
    public static final void warmUp() {
        warmUpInternal();
    }

    private static final Unit readValue() {
        warmupLazy.getValue();
        return Unit.INSTANCE;
    }

    private static final void warmUpInternal() {
        readValue();
    }
}
