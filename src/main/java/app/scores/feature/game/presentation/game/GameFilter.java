/*
 * Lists seven filters, each supplying the string resource used as its title through
 * TitleResProvider, so callers can label any constant without switching on it.
 */
package app.scores.feature.game.presentation.game;

import football.livescore.stream.feature_game.R;

import football.livescore.stream.domain.TitleResProvider;

/**
 * Declaration order is the order values() returns, so reordering constants changes the order of
 * anything built from values() and shifts every ordinal.
 */
public enum GameFilter implements TitleResProvider {
   Summary {
      @Override
      public int getTitleRes() {
         return R.string.filter_summary;
      }
   },
   H2H {
      @Override
      public int getTitleRes() {
         return R.string.filter_h2h;
      }
   },
   Standings {
      @Override
      public int getTitleRes() {
         return R.string.filter_standings;
      }
   },
   Stats {
      @Override
      public int getTitleRes() {
         return R.string.filter_stats;
      }
   },
   Lineups {
      @Override
      public int getTitleRes() {
         return R.string.filter_lineups;
      }
   },
   Odds {
      @Override
      public int getTitleRes() {
         return R.string.filter_odds;
      }
   },
   Chat {
      @Override
      public int getTitleRes() {
         return R.string.filter_chat;
      }
   };
}
