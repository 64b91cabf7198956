/*
 * Value type for a team shown as a featured entry, keyed by teamId through getId, with a required
 * name and logo and an optional country. It shares the FeaturedItem contract with games and
 * leagues. Its bitmask constructor defaults featured to false and the kind to EntityKind.Team.
 * equals and hashCode cover all six fields.
 */
package football.livescore.stream.game.request;

import football.livescore.stream.domain.model.FeaturedItem;
import football.livescore.stream.domain.types.EntityKind;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedTeam implements FeaturedItem {
  private final int teamId;
  private final String name;
  private final String logo;
  private final String country;
  private boolean featured;
  private final EntityKind featuredType;


  public FeaturedTeam(int teamId, String name, String logo, String country,
      boolean featured, EntityKind featuredType) {
    // country is the only argument allowed to be null; name, logo and featuredType throw.
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(logo, "logo");
    Intrinsics.checkNotNullParameter(featuredType, "featuredType");
    this.teamId = teamId;
    this.name = name;
    this.logo = logo;
    this.country = country;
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

  public final String getCountry() {
    return country;
  }

  public final String getLogo() {
    return logo;
  }

  public final String getName() {
    return name;
  }

  @Override
  public int getId() {
    return teamId;
  }

  // Uses the default value for each parameter whose bit is set in defaultA.
  public FeaturedTeam(int teamId, String name, String logo, String country, boolean featured,
      EntityKind featuredType, int defaultA, DefaultConstructorMarker momLambda) {
    // Here featured is tied to bit 16 and featuredType to bit 32, not the 64 and 128 used by the
    // game and league classes. With defaultA = 48 both defaults apply: false and EntityKind.Team.
    this(teamId, name, logo, country,
        (defaultA & 16) != 0 ? false : featured,
        (defaultA & 32) != 0 ? EntityKind.Team : featuredType);
  }

  /**
   * Compares id, name, logo, country, featured and featuredType in that order and returns at the
   * first difference; country may be null on either side.
   */
  @Override
  public boolean equals(Object other) {
    boolean equals;
    if (this == other) {
      equals = true;
    } else if (!(other instanceof FeaturedTeam)) {
      equals = false;
    } else {
      FeaturedTeam castedOther = (FeaturedTeam) other;
      if (this.getId() != castedOther.getId()) {
        equals = false;
      } else if (!Intrinsics.areEqual(this.name, castedOther.name)) {
        equals = false;
      } else if (!Intrinsics.areEqual(this.logo, castedOther.logo)) {
        equals = false;
      } else if (!Intrinsics.areEqual(this.country, castedOther.country)) {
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
    result += this.name.hashCode();
    result *= 31;
    result += this.logo.hashCode();
    result *= 31;
    // A null country adds 0, which keeps the hash consistent with equals.
    result += this.country == null ? 0 : this.country.hashCode();
    result *= 31;
    // The flag adds 1 when featured and 0 when not.
    int featuredBit = this.isFeatured() ? 1 : 0;
    int featuredHash = featuredBit;
    if (featuredBit != 0) {
      featuredHash = 1;
    }

    result += featuredHash;
    result *= 31;
    result += this.getFeaturedType().hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "FeaturedTeamDomainModel(id=" + this.getId() + ", name=" + this.name
        + ", logo=" + this.logo + ", country=" + this.country
        + ", isFeatured=" + this.isFeatured() + ", featuredType=" + this.getFeaturedType() + ')';
  }
}
