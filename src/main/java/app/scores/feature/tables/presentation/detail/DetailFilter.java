/*
 * Lists the three views a competition detail screen can filter by, each giving the string resource
 * used as its title.
 */
package app.scores.feature.tables.presentation.detail;

import football.livescore.stream.domain.TitleResProvider;

import football.livescore.stream.feature_tables.R;

public enum DetailFilter implements TitleResProvider {
	Standings {
		@Override
		public int getTitleRes() {
			return R.string.filter_standings;
		}
	},
	Results {
		@Override
		public int getTitleRes() {
			return R.string.filter_results;
		}
	},
	Fixtures {
		@Override
		public int getTitleRes() {
			return R.string.filter_fixtures;
		}
	}
}
