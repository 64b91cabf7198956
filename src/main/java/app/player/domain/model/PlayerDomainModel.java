/*
 * Immutable profile of a single player: identity, position, age, nationality and birth details,
 * captain flag, current team and league images, and an updatedAt value. Seven strings are required
 * and checked in the constructor, while age, nationality, birth date and place, captain and
 * updatedAt may be null. equals compares all fourteen fields with null-safe equality. hashCode
 * mixes the same fields and uses 0 for each nullable one that is null, which keeps it consistent
 * with equals.
 */
package app.player.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerDomainModel {
    private final int id;
    private final String playerName;
    private final String position;
    /**
     * Boxed and nullable: getAge returns null when no age was supplied, so callers must check
     * before unboxing.
     */
    private final Integer age;
    private final String nationality;
    private final String countryFlag;
    private final String birthCountryName;
    /**
     * Kept as raw strings; nothing here parses or validates their format.
     */
    private final String birthDate;
    private final String birthPlace;
    private final Boolean captain;
    private final String teamName;
    private final String teamLogo;
    private final String leagueLogo;
    private final String updatedAt;

    public PlayerDomainModel(int id, String playerName, String position, Integer age, String nationality, String countryFlag, String birthCountryName, String birthDate, String birthPlace, Boolean captain, String teamName, String teamLogo, String leagueLogo, String updatedAt) {
        // Each required string is checked here, so a null from upstream fails at construction.
        // Without these checks it would surface later as a NullPointerException in hashCode, which
        // calls these fields' hashCode directly.
        Intrinsics.checkNotNullParameter(playerName, "playerName");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(countryFlag, "countryFlag");
        Intrinsics.checkNotNullParameter(birthCountryName, "birthCountryName");
        Intrinsics.checkNotNullParameter(teamName, "teamName");
        Intrinsics.checkNotNullParameter(teamLogo, "teamLogo");
        Intrinsics.checkNotNullParameter(leagueLogo, "leagueLogo");
        this.id = id;
        this.playerName = playerName;
        this.position = position;
        this.age = age;
        this.nationality = nationality;
        this.countryFlag = countryFlag;
        this.birthCountryName = birthCountryName;
        this.birthDate = birthDate;
        this.birthPlace = birthPlace;
        this.captain = captain;
        this.teamName = teamName;
        this.teamLogo = teamLogo;
        this.leagueLogo = leagueLogo;
        this.updatedAt = updatedAt;
    }

    public final Integer getAge() {
        return age;
    }

    public final String getBirthDate() {
        return birthDate;
    }

    public final String getCountryFlag() {
        return countryFlag;
    }

    public final String getNationality() {
        return nationality;
    }

    public final String getPlayerName() {
        return playerName;
    }

    public final String getPosition() {
        return position;
    }

    public final String getTeamLogo() {
        return teamLogo;
    }

    public final String getTeamName() {
        return teamName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayerDomainModel)) return false;
        PlayerDomainModel src = (PlayerDomainModel) other;
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal and a null and a non-null as different.
        if (this.id != src.id) return false;
        if (!Intrinsics.areEqual(this.playerName, src.playerName)) return false;
        if (!Intrinsics.areEqual(this.position, src.position)) return false;
        if (!Intrinsics.areEqual(this.age, src.age)) return false;
        if (!Intrinsics.areEqual(this.nationality, src.nationality)) return false;
        if (!Intrinsics.areEqual(this.countryFlag, src.countryFlag)) return false;
        if (!Intrinsics.areEqual(this.birthCountryName, src.birthCountryName)) return false;
        if (!Intrinsics.areEqual(this.birthDate, src.birthDate)) return false;
        if (!Intrinsics.areEqual(this.birthPlace, src.birthPlace)) return false;
        if (!Intrinsics.areEqual(this.captain, src.captain)) return false;
        if (!Intrinsics.areEqual(this.teamName, src.teamName)) return false;
        if (!Intrinsics.areEqual(this.teamLogo, src.teamLogo)) return false;
        if (!Intrinsics.areEqual(this.leagueLogo, src.leagueLogo)) return false;
        return Intrinsics.areEqual(this.updatedAt, src.updatedAt);
    }

    @Override
    public int hashCode() {
        // Starts the 31-multiplier fold with the id and the two required strings; an id of 7
        // contributes 7*31*31 = 6727 before the string hashes are added in.
        int result = (id * 31 +
                playerName.hashCode()) * 31 +
                position.hashCode();
        // A null field contributes 0. This matches equals, where two nulls count as equal, so
        // equal objects still hash alike.
        result = result * 31 + (age == null ? 0 : age.hashCode());
        result = result * 31 + (nationality == null ? 0 : nationality.hashCode());
        result = (result * 31 + countryFlag.hashCode()) * 31 +
                birthCountryName.hashCode();
        result = result * 31 + (birthDate == null ? 0 : birthDate.hashCode());
        result = result * 31 + (birthPlace == null ? 0 : birthPlace.hashCode());
        result = result * 31 + (captain == null ? 0 : captain.hashCode());
        result = ((result * 31 + teamName.hashCode()) * 31 +
                teamLogo.hashCode()) * 31 +
                leagueLogo.hashCode();
        // updatedAt is folded last; int overflow along the way wraps silently, which does not
        // matter for a hash code.
        return result * 31 + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field, writing the text null for any absent one.
        return "PlayerDomainModel(id=" + id +
                ", playerName=" + playerName +
                ", position=" + position +
                ", age=" + age +
                ", nationality=" + nationality +
                ", countryFlag=" + countryFlag +
                ", birthCountryName=" + birthCountryName +
                ", birthDate=" + birthDate +
                ", birthPlace=" + birthPlace +
                ", captain=" + captain +
                ", teamName=" + teamName +
                ", teamLogo=" + teamLogo +
                ", leagueLogo=" + leagueLogo +
                ", updatedAt=" + updatedAt + ')';
    }
}
