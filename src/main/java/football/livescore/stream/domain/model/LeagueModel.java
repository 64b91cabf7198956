/*
 * Full league record: id, name, logo, an optional country, flag, type and season, and a featured
 * flag. Getters expose id, name, logo, country, flag and season; type and featured are read only
 * by equals, hashCode and toString, which use all eight fields.
 */
package football.livescore.stream.domain.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class LeagueModel {
    private final int id;
    @NonNull private final String name;
    @NonNull private final String logo;
    @Nullable private final String country;
    @Nullable private final String flag;
    @Nullable private final String type;
    private boolean featured;
    @Nullable private String season;

    public LeagueModel(int id, @NonNull String name, @NonNull String logo, @Nullable String country,
            @Nullable String flag, @Nullable String type, boolean featured, @Nullable String season) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.country = country;
        this.flag = flag;
        this.type = type;
        this.featured = featured;
        this.season = season;
    }

    @Nullable
    public String getCountry() {
        return country;
    }

    @Nullable
    public String getFlag() {
        return flag;
    }

    public int getId() {
        return id;
    }

    @NonNull
    public String getLogo() {
        return logo;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @Nullable
    public String getSeason() {
        return season;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LeagueModel)) {
            return false;
        }
        LeagueModel other = (LeagueModel) o;
        if (id != other.id) {
            return false;
        }
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (!Objects.equals(logo, other.logo)) {
            return false;
        }
        if (!Objects.equals(country, other.country)) {
            return false;
        }
        if (!Objects.equals(flag, other.flag)) {
            return false;
        }
        if (!Objects.equals(type, other.type)) {
            return false;
        }
        // featured is compared like any other field, so the same league flagged and unflagged is
        // unequal.
        if (featured != other.featured) {
            return false;
        }
        return Objects.equals(season, other.season);
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order with multiplier 31; a null string adds 0, and season
        // is added without a final multiply.
        int result = ((id * 31 + name.hashCode()) * 31 + logo.hashCode()) * 31;
        result = (result + (country == null ? 0 : country.hashCode())) * 31;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        // This sum is multiplied by 31 before season is added, so featured true gives a hash
        // exactly 31 higher than false when all else is equal.
        result = (result + (featured ? 1 : 0)) * 31;
        return result + (season != null ? season.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label is AppLeagueDomainModel, and featured appears as isFeatured.
        return "AppLeagueDomainModel(id=" + id + ", name=" + name + ", logo=" + logo + ", country=" + country
                + ", flag=" + flag + ", type=" + type + ", isFeatured=" + featured + ", season=" + season + ")";
    }
}
