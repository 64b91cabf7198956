/*
 * Holds one fixture: its own id, the away team, home team and league ids, an optional start
 * timestamp, a non-null short status string, and two flags. equals, hashCode and toString cover
 * all eight fields. The second constructor forces either flag to false when its mask bit is set
 * and then delegates to the main constructor.
 */
package football.livescore.stream.data.db.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FixtureEntity {
   private final int id;
   private final int awayTeamId;
   private final int homeTeamId;
   /**
    * Boxed so that the start time can be absent; equals compares nulls as equal, and hashCode
    * counts a null as 0.
    */
   private final Long fixtureStartTimestamp;
   private final int leagueId;
   /**
    * Checked non-null by the constructor, which lets hashCode call statusShort.hashCode() without
    * a null guard.
    */
   private String statusShort;
   private boolean isFeatured;
   private boolean isSynced;

   public FixtureEntity(int id, int awayTeamId, int homeTeamId, Long fixtureStartTimestamp, int leagueId, String statusShort, boolean isFeatured, boolean isSynced) {
      // Throws at construction when statusShort is null, so every instance carries a status
      // string.
      Intrinsics.checkNotNullParameter(statusShort, "statusShort");
      this.id = id;
      this.awayTeamId = awayTeamId;
      this.homeTeamId = homeTeamId;
      this.fixtureStartTimestamp = fixtureStartTimestamp;
      this.leagueId = leagueId;
      this.statusShort = statusShort;
      this.isFeatured = isFeatured;
      this.isSynced = isSynced;
   }

   public final int getAwayTeamId() {
      return this.awayTeamId;
   }

   public final Long getFixtureStartTimestamp() {
      return this.fixtureStartTimestamp;
   }

   public final int getHomeTeamId() {
      return this.homeTeamId;
   }

   public final int getId() {
      return this.id;
   }

   public final int getLeagueId() {
      return this.leagueId;
   }

   public final String getStatusShort() {
      return this.statusShort;
   }

   public final boolean isFeatured() {
      return this.isFeatured;
   }

   public final boolean isSynced() {
      return this.isSynced;
   }

   // Default-arguments constructor: mask bits 0x40 and 0x80 reset isFeatured and isSynced to false.
   public FixtureEntity(int id, int awayTeamId, int homeTeamId, Long fixtureStartTimestamp, int leagueId, String statusShort, boolean isFeatured, boolean isSynced, int mask, DefaultConstructorMarker marker) {
      // Other mask bits are ignored here; e.g. mask 0x40 with isFeatured and isSynced both true
      // yields isFeatured false and isSynced true, and mask 0xC0 clears both.
      this(id, awayTeamId, homeTeamId, fixtureStartTimestamp, leagueId, statusShort, (mask & 64) != 0 ? false : isFeatured, (mask & 128) != 0 ? false : isSynced);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FixtureEntity)) {
         return false;
      } else {
         FixtureEntity entity = (FixtureEntity)other;
         if (this.id != entity.id) {
            return false;
         } else if (this.awayTeamId != entity.awayTeamId) {
            return false;
         } else if (this.homeTeamId != entity.homeTeamId) {
            return false;
         } else if (!Intrinsics.areEqual(this.fixtureStartTimestamp, entity.fixtureStartTimestamp)) {
            return false;
         } else if (this.leagueId != entity.leagueId) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusShort, entity.statusShort)) {
            return false;
         } else if (this.isFeatured != entity.isFeatured) {
            return false;
         } else {
            return this.isSynced == entity.isSynced;
         }
      }
   }

   @Override
   public int hashCode() {
      // Each field is folded in as result * 31 + field, in declaration order; e.g. id 1, away 2
      // and home 3 give ((1 * 31 + 2) * 31 + 3) * 31 = 31806 before the timestamp is added.
      int result = ((this.id * 31 + this.awayTeamId) * 31 + this.homeTeamId) * 31;
      Long timestamp = this.fixtureStartTimestamp;
      int partial = (((result + (timestamp == null ? 0 : timestamp.hashCode())) * 31 + this.leagueId) * 31 + this.statusShort.hashCode()) * 31;
      int featured = this.isFeatured ? 1 : 0;
      // featured is already 0 or 1, so this adds exactly that value before multiplying by 31;
      // isSynced then adds its 0 or 1 last without a further multiply.
      int withFeatured = (partial + (featured != 0 ? 1 : featured)) * 31;
      int synced = this.isSynced ? 1 : 0;
      return withFeatured + (synced == 0 ? synced : 1);
   }

   @Override
   public String toString() {
      // Lists every field in declaration order; a null timestamp prints as "null".
      return "FixtureEntity(id=" + this.id + ", awayTeamId=" + this.awayTeamId + ", homeTeamId=" + this.homeTeamId + ", fixtureStartTimestamp=" + this.fixtureStartTimestamp + ", leagueId=" + this.leagueId + ", statusShort=" + this.statusShort + ", isFeatured=" + this.isFeatured + ", isSynced=" + this.isSynced + ")";
   }
}
