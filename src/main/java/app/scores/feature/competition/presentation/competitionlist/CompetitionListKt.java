package app.scores.feature.competition.presentation.competitionlist;

import app.scores.feature.competition.di.CompetitionModule;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class CompetitionListKt {
    // Loads the feature's dependency modules once, on first access.
    private static final Lazy lazyState = LazyKt.lazy(PreloadAction.INSTANCE);

    private static final Unit ensureLoaded() {
        lazyState.getValue();
        // A Koin stopped and started again (each Robolectric test starts a new app) has lost the
        // modules the lazy loaded once; they are loaded again then.
        if (!CompetitionModule.getCompetitionModule().isLoaded()) {
            PreloadAction.INSTANCE.installModules();
        }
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
