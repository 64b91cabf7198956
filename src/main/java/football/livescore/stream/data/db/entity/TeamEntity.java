/*
 * Holds one team row matching the teams_table columns that TeamDaoImpl binds: an int id, a
 * required name, an optional logo and country, and a featured flag. equals, hashCode and toString
 * cover all five fields.
 */
package football.livescore.stream.data.db.entity;

import kotlin.jvm.internal.Intrinsics;

public final class TeamEntity {
   private final int id;
   private final String name;
   private final String logo;
   private final String country;
   private boolean isFeatured;

   public TeamEntity(int id, String name, String logo, String country, boolean isFeatured) {
      // Throws when name is null, which is also why hashCode can call name.hashCode() without a
      // guard.
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.name = name;
      this.logo = logo;
      this.country = country;
      this.isFeatured = isFeatured;
   }

   public final String getCountry() {
      return this.country;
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

   public final boolean isFeatured() {
      return this.isFeatured;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TeamEntity)) {
         return false;
      } else {
         TeamEntity entity = (TeamEntity)other;
         if (this.id != entity.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, entity.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.logo, entity.logo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.country, entity.country)) {
            return false;
         } else {
            return this.isFeatured == entity.isFeatured;
         }
      }
   }

   @Override
   public int hashCode() {
      // e.g. id 1 and a name with hash h give (31 + h) * 31; a null logo or country then adds 0,
      // and a featured team adds 1 at the end.
      int result = (this.id * 31 + this.name.hashCode()) * 31;
      String logo = this.logo;
      int withLogo = (result + (logo == null ? 0 : logo.hashCode())) * 31;
      String country = this.country;
      int withCountry = (withLogo + (country != null ? country.hashCode() : 0)) * 31;
      int featured = this.isFeatured ? 1 : 0;
      return withCountry + (featured != 0 ? 1 : featured);
   }

   @Override
   public String toString() {
      return "TeamEntity(id=" + this.id + ", name=" + this.name + ", logo=" + this.logo + ", country=" + this.country + ", isFeatured=" + this.isFeatured + ")";
   }
}
