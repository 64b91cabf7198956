/*
 * Immutable value for one player in a scorers list: id, optional flag, name, goals and assists.
 * equals, hashCode and toString all cover the same five fields.
 */
package football.livescore.stream.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class TopScorer {
  private final int playerId;
  private final String flag;
  private final String playerName;
  private final int goals;
  private final int assists;

  public TopScorer(
      int playerId,
      String flag,
      String playerName,
      int goals,
      int assists
  ) {
    // Only playerName is null-checked; flag may be null, and goals and assists take any int,
    // including negatives.
    Intrinsics.checkNotNullParameter(playerName, "playerName");
    this.playerId = playerId;
    this.flag = flag;
    this.playerName = playerName;
    this.goals = goals;
    this.assists = assists;
  }


  public final int getAssists() {
    return assists;
  }

  public final String getFlag() {
    return flag;
  }

  public final int getGoals() {
    return goals;
  }

  public final int getPlayerId() {
    return playerId;
  }

  public final String getPlayerName() {
    return playerName;
  }

  /**
   * Compares fields in declaration order and returns at the first mismatch; flag and playerName
   * use Intrinsics.areEqual, so two null flags count as equal.
   */
  @Override
  public boolean equals(Object other) {
    boolean equals;
    if (this == other) {
      equals = true;
    } else if (!(other instanceof TopScorer)) {
      equals = false;
    } else {
      TopScorer castedOther = (TopScorer) other;
      if (this.playerId != castedOther.playerId) {
        equals = false;
      } else if (!Intrinsics.areEqual(this.flag, castedOther.flag)) {
        equals = false;
      } else if (!Intrinsics.areEqual(this.playerName, castedOther.playerName)) {
        equals = false;
      } else if (this.goals != castedOther.goals) {
        equals = false;
      } else {
        equals = this.assists == castedOther.assists;
      }
    }
    return equals;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with multiplier 31, and a null flag adds 0. For example playerId=1,
    // a null flag, a name with hash h, 3 goals and 2 assists give ((961+h)*31+3)*31+2.
    int result = this.playerId;
    result *= 31;
    result += this.flag == null ? 0 : this.flag.hashCode();
    result *= 31;
    result += this.playerName.hashCode();
    result *= 31;
    result += this.goals;
    result *= 31;
    result += this.assists;
    return result;
  }

  @Override
  public String toString() {
    // Output starts with the label AppTopScorerDomainModel, followed by all five fields.
    return "AppTopScorerDomainModel(playerId=" + this.playerId
        + ", flag=" + this.flag + ", playerName=" + this.playerName
        + ", goals=" + this.goals + ", assists=" + this.assists + ')';
  }
}
