/*
 * Team summary with id, name, logo, optional country and a mutable featured flag; equals, hashCode
 * and toString use all five fields.
 */
package football.livescore.stream.domain.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class TeamBriefModel {
    private final int id;
    @NonNull private final String name;
    @NonNull private final String logo;
    @Nullable private final String country;
    /**
     * The only mutable field, and it feeds equals and hashCode. Changing it also changes the hash
     * of any GameBriefModel or TableItemModel holding this team, so don't call setFeatured while
     * any of them sits in a hash-based collection.
     */
    private boolean featured;

    public TeamBriefModel(int id, @NonNull String name, @NonNull String logo, @Nullable String country,
            boolean featured) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.country = country;
        this.featured = featured;
    }

    @Nullable
    public String getCountry() {
        return country;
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

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TeamBriefModel)) {
            return false;
        }
        TeamBriefModel other = (TeamBriefModel) o;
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
        return featured == other.featured;
    }

    @Override
    public int hashCode() {
        // Null country adds 0, and featured adds 1 or 0 last, so toggling it moves the hash by
        // exactly 1.
        int result = ((id * 31 + name.hashCode()) * 31 + logo.hashCode()) * 31;
        result = (result + (country == null ? 0 : country.hashCode())) * 31;
        return result + (featured ? 1 : 0);
    }

    @Override
    public String toString() {
        // The printed label is AppTeamBriefDomainModel.
        return "AppTeamBriefDomainModel(id=" + id + ", name=" + name + ", logo=" + logo + ", country=" + country
                + ", isFeatured=" + featured + ")";
    }
}
