/*
 * Value type for a league shown as a featured entry, keyed by leagueId through getId, carrying a
 * name and logo plus optional country, flag and type strings. As a FeaturedItem it shares one
 * contract with games and teams, and its bitmask constructor defaults the kind to
 * EntityKind.League. equals and hashCode include every field and treat the nullable strings alike:
 * two nulls are equal, and a null hashes as 0.
 */
package football.livescore.stream.game.request;

import football.livescore.stream.domain.model.FeaturedItem;
import football.livescore.stream.domain.types.EntityKind;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedLeague implements FeaturedItem {
  private final int leagueId;
  private final String name;
  private final String logo;
  private final String country;
  private final String flag;
  private final String type;
  private boolean featured;
  private final EntityKind featuredType;


  public FeaturedLeague(int leagueId, String name, String logo,
      String country, String flag, String type, boolean featured,
      EntityKind featuredType) {
    // name, logo and featuredType throw on null; country, flag and type may be null.
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(logo, "logo");
    Intrinsics.checkNotNullParameter(featuredType, "featuredType");
    this.leagueId = leagueId;
    this.name = name;
    this.logo = logo;
    this.country = country;
    this.flag = flag;
    this.type = type;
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

  public final String getFlag() {
    return flag;
  }

  public final String getLogo() {
    return logo;
  }

  public final String getName() {
    return name;
  }

  public final String getType() {
    return type;
  }

  @Override
  public int getId() {
    return leagueId;
  }


  // Uses the default value for each parameter whose bit is set in defaultA.
  public FeaturedLeague(int leagueId, String name, String logo, String country,
      String flag, String type, boolean featured, EntityKind featuredType, int defaultA,
      DefaultConstructorMarker momLambda) {
    // Bit 64 picks featured = false and bit 128 picks EntityKind.League. For example defaultA = 64
    // keeps the passed featuredType but forces featured to false.
    this(leagueId, name, logo, country, flag, type, (defaultA & 64) != 0 ? false : featured,
        (defaultA & 128) != 0 ? EntityKind.League : featuredType);
  }

  /**
   * Checks the id first, then each string with the null-tolerant Intrinsics.areEqual, then
   * featured, and finally featuredType by reference, returning false at the first mismatch.
   */
  @Override
  public boolean equals(Object other) {
    boolean equals;
    if (this == other) {
      equals = true;
    } else if (!(other instanceof FeaturedLeague)) {
      equals = false;
    } else {
      FeaturedLeague castedOther = (FeaturedLeague) other;
      if (this.getId() != castedOther.getId()) {
        equals = false;
      } else if (!Intrinsics.areEqual(this.name, castedOther.name)) {
        equals = false;
      } else if (!Intrinsics.areEqual(this.logo, castedOther.logo)) {
        equals = false;
      } else if (!Intrinsics.areEqual(this.country, castedOther.country)) {
        equals = false;
      } else if (!Intrinsics.areEqual(this.flag, castedOther.flag)) {
        equals = false;
      } else if (!Intrinsics.areEqual(this.type, castedOther.type)) {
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
    // Nullable strings add 0 when absent, matching equals, where two nulls count as equal.
    result += this.country == null ? 0 : this.country.hashCode();
    result *= 31;
    result += this.flag == null ? 0 : this.flag.hashCode();
    result *= 31;
    result += this.type == null ? 0 : this.type.hashCode();
    result *= 31;
    // Adds 1 for a featured league and 0 otherwise before the kind is folded in.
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
    // Prints the league id under the label FeaturedLeagueDomainModel, together with every other
    // field.
    return "FeaturedLeagueDomainModel(id=" + this.getId() + ", name=" + this.name
        + ", logo=" + this.logo + ", country=" + this.country
        + ", flag=" + this.flag + ", type=" + this.type
        + ", isFeatured=" + this.isFeatured() + ", featuredType=" + this.getFeaturedType() + ')';
  }
}
