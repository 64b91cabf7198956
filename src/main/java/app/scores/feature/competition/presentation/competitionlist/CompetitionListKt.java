package app.scores.feature.competition.presentation.competitionlist;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class CompetitionListKt {
    // Loads the feature's dependency modules once, on first access.
    private static final Lazy lazyState = LazyKt.lazy(PreloadAction.INSTANCE);

    private static final Unit ensureLoaded() {
        lazyState.getValue();
        return Unit.INSTANCE;
    }

    private static final void initAll() {
        ensureLoaded();
    }

    /**
     * Repeated calls run the module preload only once, because the lazy value is computed a single
     * time.
     */
    public static final void init() {
        initAll();
    }
}
