/*
 * Value model for one list row holding a date, a time, two team models, a status string, a score
 * and a MatchStatus. Its view type points at GameMainInfoViewHolder's layout, which is how
 * GameAdapter picks that holder. equals, hashCode and toString cover all seven fields, so two
 * models with identical content compare equal and hash alike.
 */
package app.scores.feature.game.presentation.game.adapter.model;

import app.scores.feature.game.presentation.game.maininfo.GameMainInfoViewHolder;

import app.ui.list.ListItem;

import football.livescore.stream.domain.model.TeamBriefModel;
import football.livescore.stream.domain.types.MatchStatus;
import football.livescore.stream.presentation.view.custom.stickyheader.StickyHeaderMarker;

import kotlin.jvm.internal.Intrinsics;

public final class GameMainInfoModel implements ListItem, StickyHeaderMarker {
   private final String date;
   private final String time;
   private final TeamBriefModel homeTeam;
   private final TeamBriefModel awayTeam;
   private String statusString;
   private String score;
   private MatchStatus status;

   /**
    * All seven arguments are required to be non-null, and a null throws at construction.
    */
   public GameMainInfoModel(String date, String time, TeamBriefModel homeTeam, TeamBriefModel awayTeam, String statusString, String score, MatchStatus status) {
      super();
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(time, "time");
      Intrinsics.checkNotNullParameter(homeTeam, "homeTeam");
      Intrinsics.checkNotNullParameter(awayTeam, "awayTeam");
      Intrinsics.checkNotNullParameter(statusString, "statusString");
      Intrinsics.checkNotNullParameter(score, "score");
      Intrinsics.checkNotNullParameter(status, "status");
      this.date = date;
      this.time = time;
      this.homeTeam = homeTeam;
      this.awayTeam = awayTeam;
      this.statusString = statusString;
      this.score = score;
      this.status = status;
   }

   public final TeamBriefModel getAwayTeam() {
      return this.awayTeam;
   }

   @Override
   public int getViewType() {
      // Must equal the id GameAdapter.onCreateViewHolder tests for GameMainInfoViewHolder. Both
      // read GameMainInfoViewHolder.Companion.getLayoutId, so they stay in step.
      return GameMainInfoViewHolder.Companion.getLayoutId();
   }

   @Override
   public boolean equals(Object o) {
      // Fields are compared in declaration order, and the first mismatch returns false. For
      // example, two models that differ only in score pass the date, time, team and status-string
      // checks and fail at score.
      if (this == o) {
         return true;
      } else if (!(o instanceof GameMainInfoModel)) {
         return false;
      } else {
         GameMainInfoModel other = (GameMainInfoModel)o;
         if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.time, other.time)) {
            return false;
         } else if (!Intrinsics.areEqual(this.homeTeam, other.homeTeam)) {
            return false;
         } else if (!Intrinsics.areEqual(this.awayTeam, other.awayTeam)) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusString, other.statusString)) {
            return false;
         } else if (!Intrinsics.areEqual(this.score, other.score)) {
            return false;
         } else {
            // status is compared by reference, not through equals.
            return this.status == other.status;
         }
      }
   }

   public final String getDate() {
      return this.date;
   }

   public final TeamBriefModel getHomeTeam() {
      return this.homeTeam;
   }

   public final String getScore() {
      return this.score;
   }

   public final MatchStatus getStatus() {
      return this.status;
   }

   public final String getStatusString() {
      return this.statusString;
   }

   public final String getTime() {
      return this.time;
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier fold over the same seven fields that equals uses, which keeps the
      // two consistent. Every field is non-null, so no null checks are needed here.
      return (((((this.date.hashCode() * 31 + this.time.hashCode()) * 31 + this.homeTeam.hashCode()) * 31 + this.awayTeam.hashCode()) * 31 + this.statusString.hashCode()) * 31 + this.score.hashCode()) * 31 + this.status.hashCode();
   }

   @Override
   public String toString() {
      return "GameMainInfoModel(date=" + this.date + ", time=" + this.time + ", homeTeam=" + this.homeTeam + ", awayTeam=" + this.awayTeam + ", statusString=" + this.statusString + ", score=" + this.score + ", status=" + this.status + ")";
   }
}
