/*
 * Small league summary: id, name, logo, optional country and a mutable featured flag. Equality and
 * hashing use all five fields, featured included.
 */
package football.livescore.stream.domain.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LeagueBriefModel {

    private final int id;
    @NonNull private final String name;
    @NonNull private final String logo;
    @Nullable private final String country;
    /**
     * Mutable and part of equals and hashCode, so setFeatured changes the hash; don't call it
     * while the object is stored in a hash-based collection.
     */
    private boolean featured;

    public LeagueBriefModel(int id, @NonNull String name, @NonNull String logo, @Nullable String country,
            boolean featured) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.country = country;
        this.featured = featured;
    }

    /** Kotlin default-argument constructor: bit 0x10 of the mask leaves {@code featured} false. */
    public LeagueBriefModel(int id, String name, String logo, String country, boolean featured, int mask,
            DefaultConstructorMarker marker) {
        // 0x10 is bit 4, the fifth parameter. Mask 0x10 with featured true still builds a
        // non-featured league; other bits and the marker are ignored.
        this(id, name, logo, country, (mask & 0x10) != 0 ? false : featured);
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
        if (!(o instanceof LeagueBriefModel)) {
            return false;
        }
        LeagueBriefModel other = (LeagueBriefModel) o;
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
        // name and logo must be non-null here, since calling hashCode on a null one throws
        // NullPointerException.
        int result = ((id * 31 + name.hashCode()) * 31 + logo.hashCode()) * 31;
        result = (result + (country == null ? 0 : country.hashCode())) * 31;
        // A null country adds 0, and featured adds 1 or 0 last.
        return result + (featured ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AppLeagueBriefDomainModel(id=" + id + ", name=" + name + ", logo=" + logo + ", country=" + country
                + ", isFeatured=" + featured + ")";
    }
}
