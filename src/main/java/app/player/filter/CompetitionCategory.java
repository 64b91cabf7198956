/*
 * Enumerates the competition filter categories. Each constant pairs a lowercase label string with
 * a title string resource, returned by its own getTitleRes override to satisfy TitleResProvider.
 */
package app.player.filter;

import football.livescore.stream.domain.TitleResProvider;
import football.livescore.stream.feature_player.R;

public enum CompetitionCategory implements TitleResProvider {
    CHAMPIONSHIP("championship") {
        @Override
        public int getTitleRes() {
            return R.string.filter_championship;
        }
    },
    CUP("cup") {
        @Override
        public int getTitleRes() {
            return R.string.filter_cup;
        }
    },
    WORLD("world") {
        @Override
        public int getTitleRes() {
            return R.string.filter_world;
        }
    },
    NATIONAL("national") {
        @Override
        public int getTitleRes() {
            return R.string.filter_national;
        }
    };

    /**
     * Lowercase text fixed per constant, separate from the string resource id that getTitleRes
     * returns.
     */
    private final String label;

    CompetitionCategory(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
