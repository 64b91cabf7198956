/*
 * List item describing a competition by integer league id, logo URL, country, name and a featured
 * flag, drawn with a fixed slim layout. The three strings are null-checked in the constructor, so
 * equals and hashCode can use them directly. Every field takes part in equality and hashing, the
 * logo URL included.
 */
package football.livescore.stream.featured.model;

import football.livescore.stream.R;

import app.ui.list.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class AppSlimCountryCompetitionTitleModel implements ListItem {

    private final int leagueId;
    private final String logoUrl;
    private final String country;
    private final String name;
    private boolean isFeatured;

    public AppSlimCountryCompetitionTitleModel(int leagueId, String logoUrl, String country, String name, boolean isFeatured) {
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(name, "name");
        this.leagueId = leagueId;
        this.logoUrl = logoUrl;
        this.country = country;
        this.name = name;
        this.isFeatured = isFeatured;
    }

    public final String getCountry() {
        return country;
    }

    public final int getLeagueId() {
        return leagueId;
    }

    public final String getName() {
        return name;
    }

    public final boolean isFeatured() {
        return isFeatured;
    }

    @Override
    public int getViewType() {
        return R.layout.app_slim_item_country_competition_title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppSlimCountryCompetitionTitleModel)) return false;

        final AppSlimCountryCompetitionTitleModel other = (AppSlimCountryCompetitionTitleModel) o;
        if (leagueId != other.leagueId) return false;
        if (!Intrinsics.areEqual(logoUrl, other.logoUrl)) return false;
        if (!Intrinsics.areEqual(country, other.country)) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        // The featured flag is compared as well, so the same league shown once as featured and
        // once as not counts as two different items.
        if (isFeatured != other.isFeatured) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four leading fields with multiplier 31, then multiplies by 31 once more to
        // leave room for the flag.
        int result = ((((leagueId * 31 + logoUrl.hashCode()) * 31 + country.hashCode()) * 31 + name.hashCode()) * 31);
        int temp = isFeatured ? 1 : 0;
        // The flag adds 1 when true and 0 when false, so two items that differ only in isFeatured
        // have hashes exactly 1 apart.
        return result + (temp != 0 ? 1 : temp);
    }

    @Override
    public String toString() {
        return "AppSlimCountryCompetitionTitleModel(leagueId=" + leagueId + ", logoUrl=" + logoUrl + ", country=" + country + ", name=" + name + ", isFeatured=" + isFeatured + ")";
    }
}
