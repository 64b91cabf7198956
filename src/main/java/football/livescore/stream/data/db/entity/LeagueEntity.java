/*
 * Holds one league row as read and written by LeagueDaoImpl: an int id, a required name, five
 * optional strings and two flags. equals, hashCode and toString cover all nine fields. The mask
 * constructor sets isFeatured or isCurrent to false when bit 0x80 or 0x100 is set, then calls the
 * main constructor.
 */
package football.livescore.stream.data.db.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeagueEntity {
   private final int id;
   private final String country;
   private final String name;
   private final String logo;
   private final String flag;
   private final String type;
   private final String season;
   /**
    * LeagueDaoImpl.setFeatured changes only the stored row; instances already loaded keep their
    * old value until they are read again.
    */
   private boolean isFeatured;
   private final boolean isCurrent;

   public LeagueEntity(int id, String country, String name, String logo, String flag, String type, String season, boolean isFeatured, boolean isCurrent) {
      // Throws when name is null, so a leagues_table row whose name column is NULL makes
      // getLeagueById throw rather than return an entity.
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.country = country;
      this.name = name;
      this.logo = logo;
      this.flag = flag;
      this.type = type;
      this.season = season;
      this.isFeatured = isFeatured;
      this.isCurrent = isCurrent;
   }

   public final String getCountry() {
      return this.country;
   }

   public final String getFlag() {
      return this.flag;
   }

   public final int getId() {
      return this.id;
   }

   public final String getLogo() {
      return this.logo;
   }

   public final String getName() {
      return this.name;
   }

   public final String getSeason() {
      return this.season;
   }

   public final String getType() {
      return this.type;
   }

   public final boolean isCurrent() {
      return this.isCurrent;
   }

   public final boolean isFeatured() {
      return this.isFeatured;
   }

   // Default-arguments constructor: mask bits 0x80 and 0x100 reset isFeatured and isCurrent to false.
   public LeagueEntity(int id, String country, String name, String logo, String flag, String type, String season, boolean isFeatured, boolean isCurrent, int mask, DefaultConstructorMarker marker) {
      // e.g. mask 0x80 clears only isFeatured, and mask 0x180 (384) clears both flags whatever
      // values were passed.
      this(id, country, name, logo, flag, type, season, (mask & 128) != 0 ? false : isFeatured, (mask & 256) != 0 ? false : isCurrent);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LeagueEntity)) {
         return false;
      } else {
         LeagueEntity entity = (LeagueEntity)other;
         if (this.id != entity.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.country, entity.country)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, entity.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.logo, entity.logo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.flag, entity.flag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, entity.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.season, entity.season)) {
            return false;
         } else if (this.isFeatured != entity.isFeatured) {
            return false;
         } else {
            return this.isCurrent == entity.isCurrent;
         }
      }
   }

   @Override
   public int hashCode() {
      // Each field is added and then multiplied by 31; e.g. id 5 with a null country gives (155 +
      // 0) * 31 before the name's hash is added.
      int result = this.id * 31;
      String country = this.country;
      int withName = ((result + (country == null ? 0 : country.hashCode())) * 31 + this.name.hashCode()) * 31;
      String logo = this.logo;
      int withLogo = (withName + (logo == null ? 0 : logo.hashCode())) * 31;
      String flag = this.flag;
      int withFlag = (withLogo + (flag == null ? 0 : flag.hashCode())) * 31;
      String type = this.type;
      int withType = (withFlag + (type == null ? 0 : type.hashCode())) * 31;
      String season = this.season;
      int withSeason = (withType + (season != null ? season.hashCode() : 0)) * 31;
      int featured = this.isFeatured ? 1 : 0;
      int withFeatured = (withSeason + (featured != 0 ? 1 : featured)) * 31;
      int current = this.isCurrent ? 1 : 0;
      // The isCurrent value, 0 or 1, is added last without a further multiply by 31.
      return withFeatured + (current == 0 ? current : 1);
   }

   @Override
   public String toString() {
      // Prints all nine fields; null optional strings appear as "null".
      return "LeagueEntity(id=" + this.id + ", country=" + this.country + ", name=" + this.name + ", logo=" + this.logo + ", flag=" + this.flag + ", type=" + this.type + ", season=" + this.season + ", isFeatured=" + this.isFeatured + ", isCurrent=" + this.isCurrent + ")";
   }
}
