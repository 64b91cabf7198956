/*
 * Lists the kinds of betting market, each pairing a fixed English label, stored once by the shared
 * constructor, with an Android string resource id that its own constant body returns through
 * TitleResProvider. Callers use getLabel for plain text and getTitleRes for localized display.
 */
package app.betting;

import football.livescore.stream.domain.TitleResProvider;
import football.livescore.stream.feature_game.R;

/**
 * Because every constant has its own body, each is an anonymous subclass: getClass() on ODD_EVEN
 * is not BetType.class, so compare constants with == or use getDeclaringClass().
 */
public enum BetType implements TitleResProvider {
    MATCH_WINNER("Match Winner") {
        @Override
        public int getTitleRes() {
            return R.string.odd_label_match_winner;
        }
    },
    HOME_AWAY("Home/Away") {
        @Override
        public int getTitleRes() {
            return R.string.odd_label_home_away;
        }
    },
    GOALS_OVER_UNDER("Goals Over/Under") {
        @Override
        public int getTitleRes() {
            return R.string.odd_label_goals_over_under;
        }
    },
    HT_FT_DOUBLE("HT/FT Double") {
        @Override
        public int getTitleRes() {
            return R.string.odd_label_ht_ft_double;
        }
    },
    BOTH_TEAMS_SCORE("Both Teams Score") {
        @Override
        public int getTitleRes() {
            return R.string.odd_label_both_teams_score;
        }
    },
    HANDICAP_RESULT("Handicap Result") {
        @Override
        public int getTitleRes() {
            return R.string.odd_label_handicap_result;
        }
    },
    EXACT_SCORE("Exact Score") {
        @Override
        public int getTitleRes() {
            return R.string.odd_label_exact_score;
        }
    },
    DOUBLE_CHANCE("Double Chance") {
        @Override
        public int getTitleRes() {
            return R.string.odd_label_double_chance;
        }
    },
    ODD_EVEN("Odd/Even") {
        @Override
        public int getTitleRes() {
            return R.string.odd_label_odd_even;
        }
    };

    private final String label;

    BetType(String label) {
        this.label = label;
    }

    /**
     * Final, so no constant body can replace it; text such as "Odd/Even" comes only from the
     * constructor argument.
     */
    public final String getLabel() {
        return this.label;
    }
}
