/*
 * Models one row of the match timeline, holding an optional event for the home side and one for
 * the away side. Each side's event carries the minute, an optional added-time minute, the player
 * and an optional icon resource. Equality and hash go by value across every field, nulls included,
 * so a rebuilt row with identical data equals the old one.
 */
package app.game.summary.model;

import football.livescore.stream.feature_game.R;

import app.ui.list.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class GameEventModel implements ListItem {
    private final GameTeamEventModel homeEvent;
    private final GameTeamEventModel awayEvent;

    /**
     * elapsedPlus and playerId have no getters. They are used only in equals, hashCode and
     * toString, yet two events differing only in added time or player id still count as different.
     */
    public static final class GameTeamEventModel {
        private final int elapsed;
        private final Integer elapsedPlus;
        private final Integer eventIconResId;
        private final String playerName;
        private final Integer playerId;

        /**
         * Only playerName is checked for null; elapsedPlus, playerId and eventIconResId may be
         * null.
         */
        public GameTeamEventModel(int elapsed, Integer elapsedPlus, Integer playerId, String playerName, Integer eventIconResId) {
            Intrinsics.checkNotNullParameter(playerName, "playerName");
            this.elapsed = elapsed;
            this.elapsedPlus = elapsedPlus;
            this.playerId = playerId;
            this.playerName = playerName;
            this.eventIconResId = eventIconResId;
        }

        public final int getElapsed() {
            return this.elapsed;
        }

        public final Integer getEventIconResId() {
            return this.eventIconResId;
        }

        public final String getPlayerName() {
            return this.playerName;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GameTeamEventModel)) {
                return false;
            }
            GameTeamEventModel model = (GameTeamEventModel) other;
            if (this.elapsed != model.elapsed) {
                return false;
            }
            if (!Intrinsics.areEqual(this.elapsedPlus, model.elapsedPlus)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.playerId, model.playerId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.playerName, model.playerName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.eventIconResId, model.eventIconResId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = this.elapsed * 31;
            Integer num = this.elapsedPlus;
            int i2 = 0;
            // A null field adds 0 before the next multiply by 31.
            int i3 = (i + (num == null ? 0 : num.hashCode())) * 31;
            Integer num2 = this.playerId;
            if (num2 != null) {
                i2 = num2.hashCode();
            }
            int hashCode = (((i3 + i2) * 31) + this.playerName.hashCode()) * 31;
            Integer num3 = this.eventIconResId;
            return hashCode + (num3 != null ? num3.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "GameTeamEventModel(elapsed=" + this.elapsed + ", elapsedPlus=" + this.elapsedPlus + ", playerId=" + this.playerId + ", playerName=" + this.playerName + ", eventIconResId=" + this.eventIconResId + ")";
        }
    }

    /**
     * Either side may be null, and nothing here requires one of them to be set.
     */
    public GameEventModel(GameTeamEventModel homeEvent, GameTeamEventModel awayEvent) {
        this.homeEvent = homeEvent;
        this.awayEvent = awayEvent;
    }

    public final GameTeamEventModel getAwayEvent() {
        return this.awayEvent;
    }

    public final GameTeamEventModel getHomeEvent() {
        return this.homeEvent;
    }

    @Override
    public int getViewType() {
        // GameAdapter maps this layout id to MatchEventHolder. It is the only type for which the
        // adapter attaches a click listener.
        return R.layout.item_game_event;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameEventModel)) {
            return false;
        }
        GameEventModel model = (GameEventModel) other;
        if (!Intrinsics.areEqual(this.homeEvent, model.homeEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awayEvent, model.awayEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        GameTeamEventModel gameTeamEventModel = this.homeEvent;
        int i = 0;
        // Example: with homeEvent null and awayEvent hashing to h, the result is 0 * 31 + h, which
        // is h.
        int hashCode = (gameTeamEventModel == null ? 0 : gameTeamEventModel.hashCode()) * 31;
        GameTeamEventModel gameTeamEventModel2 = this.awayEvent;
        if (gameTeamEventModel2 != null) {
            i = gameTeamEventModel2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "GameEventModel(homeEvent=" + this.homeEvent + ", awayEvent=" + this.awayEvent + ")";
    }
}
