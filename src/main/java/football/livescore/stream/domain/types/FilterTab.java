/*
 * Standings filter tabs; each constant overrides getTitleRes to return its own string resource, so
 * a new tab must supply one.
 */
package football.livescore.stream.domain.types;

import football.livescore.stream.R;
import football.livescore.stream.domain.TitleResProvider;

/**
 * Declaration order sets ordinal() and the order of values().
 */
public enum FilterTab implements TitleResProvider {
    /**
     * Live maps to the filter_live_standings string.
     */
    Live {
        @Override
        public int getTitleRes() {
            return R.string.filter_live_standings;
        }
    },
    Overall {
        @Override
        public int getTitleRes() {
            return R.string.filter_overall;
        }
    },
    TopScorers {
        @Override
        public int getTitleRes() {
            return R.string.filter_top_scorers;
        }
    },
    Home {
        @Override
        public int getTitleRes() {
            return R.string.filter_home;
        }
    },
    Away {
        @Override
        public int getTitleRes() {
            return R.string.filter_away;
        }
    },
    Form {
        @Override
        public int getTitleRes() {
            return R.string.filter_form;
        }
    }
}
