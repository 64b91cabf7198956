package app.scores.feature.player.presentation.main;

import football.livescore.stream.domain.TitleResProvider;

import football.livescore.stream.feature_player.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PlayerMainTab
implements TitleResProvider {
    /**
     * Each constant has its own body overriding getTitleRes. Declaration order gives ordinals 0, 1
     * and 2 for Matches, Career and Transfers, and values() returns them in that order.
     */
    Matches(null) {

        @Override
        public int getTitleRes() {
            return R.string.filter_matches;
        }
    },
    Career(null) {

        @Override
        public int getTitleRes() {
            return R.string.filter_career;
        }
    },
    Transfers(null) {

        @Override
        public int getTitleRes() {
            return R.string.filter_transfers;
        }
    };

    private PlayerMainTab() {
    }

    /**
     * Called by each constant above with null; it only delegates to the no-argument constructor.
     */
    PlayerMainTab(DefaultConstructorMarker marker) {
        this();
    }
}
