/*
 * Value record of a match that can be featured, keyed by gameId through getId, with home and away
 * team ids, a short status string, an optional timestamp and a league id. It implements
 * FeaturedItem so games can sit beside leagues and teams in one featured list. The two secondary
 * constructors supply EntityKind.Fixture as the kind. equals and hashCode cover all eight fields,
 * so two instances that differ only in featured are unequal.
 */
package football.livescore.stream.game.request;

import football.livescore.stream.domain.model.FeaturedItem;
import football.livescore.stream.domain.types.EntityKind;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedGame implements FeaturedItem {
  private final int gameId;
  private final int homeId;
  private final int awayId;
  private final String statusShort;
  /**
   * Boxed so a game can have no timestamp; null is accepted, counts as equal to another null and
   * hashes as 0.
   */
  private final Long timestamp;
  private final int leagueId;
  private boolean featured;
  private final EntityKind featuredType;


  public FeaturedGame(int gameId, int homeId, int awayId,
      String statusShort, Long timestamp, int leagueId, boolean featured,
      EntityKind featuredType) {
    // statusShort and featuredType throw on null; timestamp is the only reference argument allowed
    // to be null.
    Intrinsics.checkNotNullParameter(statusShort, "statusShort");
    Intrinsics.checkNotNullParameter(featuredType, "featuredType");
    this.gameId = gameId;
    this.homeId = homeId;
    this.awayId = awayId;
    this.statusShort = statusShort;
    this.timestamp = timestamp;
    this.leagueId = leagueId;
    this.featured = featured;
    this.featuredType = featuredType;
  }

  @Override
  public EntityKind getFeaturedType() {
    return featuredType;
  }

  @Override
  public boolean isFeatured() {
    return featured;
  }

  public final int getAwayId() {
    return awayId;
  }

  public final int getHomeId() {
    return homeId;
  }

  public final int getLeagueId() {
    return leagueId;
  }

  public final String getStatusShort() {
    return statusShort;
  }

  public final Long getTimestamp() {
    return timestamp;
  }

  @Override
  public int getId() {
    return gameId;
  }

  /**
   * The Kotlin default of featuredType: a game is a Fixture.
   */
  public FeaturedGame(int gameId, int homeId, int awayId, String statusShort,
      Long timestamp, int leagueId, boolean featured) {
    // Forwards every argument unchanged to the main constructor, so the same null checks apply to
    // statusShort.
    this(gameId, homeId, awayId, statusShort, timestamp, leagueId, featured, EntityKind.Fixture);
  }

  // Uses the default value for each parameter whose bit is set in defaultA.
  public FeaturedGame(int gameId, int homeId, int awayId, String statusShort,
      Long timestamp, int leagueId, boolean featured, EntityKind featuredType,
      int defaultA, DefaultConstructorMarker momLambda) {
    // Bit 64 selects the featured default false and bit 128 the featuredType default
    // EntityKind.Fixture; other bits change nothing here. With defaultA = 192 both defaults apply;
    // with 0 the passed values go through unchanged.
    this(gameId, homeId, awayId, statusShort, timestamp, leagueId, (defaultA & 64) != 0 ? false :
        featured, (defaultA & 128) != 0 ? EntityKind.Fixture : featuredType);
  }

  /**
   * Compares id, home and away ids, status, timestamp, league, featured and featuredType in that
   * order and returns at the first difference; featuredType is compared with ==, so by reference.
   */
  @Override
  public boolean equals(Object other) {
    boolean equals;
    if (this == other) {
      equals = true;
    } else if (!(other instanceof FeaturedGame)) {
      equals = false;
    } else {
      FeaturedGame castedOther = (FeaturedGame) other;
      if (this.getId() != castedOther.getId()) {
        equals = false;
      } else if (this.homeId != castedOther.homeId) {
        equals = false;
      } else if (this.awayId != castedOther.awayId) {
        equals = false;
      } else if (!Intrinsics.areEqual(this.statusShort, castedOther.statusShort)) {
        equals = false;
      } else if (!Intrinsics.areEqual(this.timestamp, castedOther.timestamp)) {
        equals = false;
      } else if (this.leagueId != castedOther.leagueId) {
        equals = false;
      } else if (this.isFeatured() != castedOther.isFeatured()) {
        equals = false;
      } else {
        equals = this.getFeaturedType() == castedOther.getFeaturedType();
      }
    }
    return equals;
  }

  @Override
  public int hashCode() {
    int result = this.getId();
    result *= 31;
    result += this.homeId;
    result *= 31;
    result += this.awayId;
    result *= 31;
    result += this.statusShort.hashCode();
    result *= 31;
    result += this.timestamp == null ? 0 : this.timestamp.hashCode();
    result *= 31;
    result += this.leagueId;
    result *= 31;
    // The featured flag contributes 1 when true and 0 when false; the following test leaves that
    // value as it is.
    int featuredBit = this.isFeatured() ? 1 : 0;
    int featuredHash = featuredBit;
    if (featuredBit != 0) {
      featuredHash = 1;
    }

    result += featuredHash;
    result *= 31;
    // featuredType was null-checked in the constructor, so this call cannot throw on null.
    result += this.getFeaturedType().hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Prints id, which comes from gameId, under the label FeaturedGameDomainModel.
    return "FeaturedGameDomainModel(id=" + this.getId() + ", homeId=" + this.homeId
        + ", awayId=" + this.awayId + ", statusShort=" + this.statusShort
        + ", timestamp=" + this.timestamp + ", leagueId=" + this.leagueId
        + ", isFeatured=" + this.isFeatured() + ", featuredType=" + this.getFeaturedType() + ')';
  }
}
