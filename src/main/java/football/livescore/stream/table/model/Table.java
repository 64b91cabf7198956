/*
 * Aggregates a league with its standings and its top scorers. standings is a list of tables, each
 * inner list holding TableItemDomainModel rows, while topScorers is a flat list of TopScorer
 * values. All three are required and kept by reference, and equality is structural over all three,
 * with nested lists compared element by element.
 */
package football.livescore.stream.table.model;

import java.util.List;

import football.livescore.stream.domain.model.LeagueModel;
import football.livescore.stream.domain.model.TopScorer;

import kotlin.jvm.internal.Intrinsics;

public final class Table {
  private final LeagueModel league;
  /**
   * Outer list of tables, each inner list being one table's rows; empty outer or inner lists are
   * accepted.
   */
  private final List<List<TableItemDomainModel>> standings;
  private final List<TopScorer> topScorers;


  public Table(LeagueModel league, List<? extends List<TableItemDomainModel>>
      standings, List<TopScorer> topScorers) {
    // Every argument throws on null.
    Intrinsics.checkNotNullParameter(league, "league");
    Intrinsics.checkNotNullParameter(standings, "standings");
    Intrinsics.checkNotNullParameter(topScorers, "topScorers");
    this.league = league;
    // The cast only narrows the wildcard element type; the caller's list object itself is kept.
    this.standings = (List<List<TableItemDomainModel>>) standings;
    this.topScorers = topScorers;
  }

  public final LeagueModel getLeague() {
    return league;
  }

  public final List<List<TableItemDomainModel>> getStandings() {
    return standings;
  }

  public final List<TopScorer> getTopScorers() {
    return topScorers;
  }

  @Override
  public boolean equals(Object other) {
    boolean equals;
    if (this == other) {
      equals = true;
    } else if (!(other instanceof Table)) {
      equals = false;
    } else {
      Table castedOther = (Table) other;
      if (!Intrinsics.areEqual(this.league, castedOther.league)) {
        equals = false;
      } else if (!Intrinsics.areEqual(this.standings, castedOther.standings)) {
        equals = false;
      } else {
        equals = Intrinsics.areEqual(this.topScorers, castedOther.topScorers);
      }
    }
    return equals;
  }

  @Override
  public int hashCode() {
    // Folds league, standings and topScorers with multiplier 31; list hashes are computed from
    // their elements, so a change to any nested row changes this hash.
    return (league.hashCode() * 31 + standings.hashCode()) * 31 + topScorers.hashCode();
  }

  @Override
  public String toString() {
    return "TableDomainModel(league=" + this.league + ", standings=" + this.standings
        + ", topScorers=" + this.topScorers + ')';
  }
}
