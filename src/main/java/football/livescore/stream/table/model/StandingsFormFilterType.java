/*
 * Wraps one title resource id as a TitleResProvider, so a form filter option is identified by that
 * int alone.
 */
package football.livescore.stream.table.model;

import football.livescore.stream.domain.TitleResProvider;

public final class StandingsFormFilterType implements TitleResProvider {
  private final int titleResId;


  public StandingsFormFilterType(int titleResId) {
    this.titleResId = titleResId;
  }

  @Override
  public int getTitleRes() {
    return titleResId;
  }

  @Override
  public boolean equals(Object other) {
    boolean equals;
    if (this == other) {
      equals = true;
    } else if (!(other instanceof StandingsFormFilterType)) {
      equals = false;
    } else {
      StandingsFormFilterType castedOther = (StandingsFormFilterType) other;
      // Two filters are equal exactly when their ids match.
      equals = this.getTitleRes() == castedOther.getTitleRes();
    }
    return equals;
  }

  @Override
  public int hashCode() {
    // The id itself serves as the hash, so equal filters always hash alike.
    return this.getTitleRes();
  }

  @Override
  public String toString() {
    return "StandingsFormFilterType(titleResId=" + this.getTitleRes() + ')';
  }
}
