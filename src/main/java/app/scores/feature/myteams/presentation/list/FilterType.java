/*
 * Four filter choices for the my-teams list, each supplying its title string resource through
 * TitleResProvider.
 */
package app.scores.feature.myteams.presentation.list;

import football.livescore.stream.domain.TitleResProvider;
import football.livescore.stream.feature_my_teams.R;

public enum FilterType implements TitleResProvider {
    /**
     * Constants keep declaration order in values() and ordinal(), so reordering them changes both.
     */
    Timeline{
        @Override
        public int getTitleRes() {
            return R.string.filter_timeline;
        }
    },
    Yesterday{
        @Override
        public int getTitleRes() {
            return R.string.filter_yesterday;
        }
    },
    Live{
        @Override
        public int getTitleRes() {
            return R.string.filter_live;
        }
    },
    Teams{
        @Override
        public int getTitleRes() {
            return R.string.filter_teams;
        }
    }
}
