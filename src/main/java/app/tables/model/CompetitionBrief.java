/*
 * Carries one competition's summary for a list row: its id, display strings, a standings number
 * and a featured flag. It implements ListItem by reporting its row layout as the view type.
 * Equality covers all eight fields, and the hash is built from the same fields, so equal items
 * also hash alike.
 */
package app.tables.model;

import app.ui.list.ListItem;

import football.livescore.stream.feature_tables.R;

import kotlin.jvm.internal.Intrinsics;

public final class CompetitionBrief implements ListItem {

    private final int id;
    private final String name;
    private final String country;
    private final String logo;
    private final String countryFlag;
    private final String leagueType;
    private final int standings;
    private boolean isFeatured;

    public CompetitionBrief(final int id, final String name, final String country, final String logo, final String countryFlag, final String leagueType, final int standings, final boolean isFeatured) {
        this.id = id;
        this.name = name;
        this.country = country;
        this.logo = logo;
        this.countryFlag = countryFlag;
        this.leagueType = leagueType;
        this.standings = standings;
        this.isFeatured = isFeatured;
    }

    public final String getCountry() {
        return this.country;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getStandings() {
        return this.standings;
    }

    public final boolean isFeatured() {
        return this.isFeatured;
    }

    @Override
    public int getViewType() {
        // The layout resource id doubles as the view type, so every competition row uses the same
        // layout.
        return R.layout.item_list_table;
    }

    @Override
    public boolean equals(final Object other) {
        // Equality covers every field, including isFeatured, so two briefs with the same id still
        // differ when only their featured flag differs.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompetitionBrief)) {
            return false;
        }
        final CompetitionBrief it = (CompetitionBrief) other;
        if (this.id != it.id) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null strings count as equal here.
        if (!Intrinsics.areEqual(this.name, it.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, it.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, it.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryFlag, it.countryFlag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leagueType, it.leagueType)) {
            return false;
        }
        if (this.standings != it.standings) {
            return false;
        }
        return this.isFeatured == it.isFeatured;
    }

    @Override
    public int hashCode() {
        // A standard 31-multiplier hash over the same fields as equals. country, logo and
        // countryFlag may be null and add 0, but name and leagueType are hashed directly, so a
        // null in either makes hashCode throw.
        int n = ((((this.id * 31 + this.name.hashCode()) * 31 + ((this.country == null) ? 0 : this.country.hashCode())) * 31 + ((this.logo == null) ? 0 : this.logo.hashCode())) * 31 + ((this.countryFlag != null) ? this.countryFlag.hashCode() : 0)) * 31 + this.leagueType.hashCode();
        final int standings = this.standings;
        final boolean isFeatured = this.isFeatured;
        // The flag is added last as 1 or 0, so two briefs that differ only in isFeatured have
        // hashes exactly 1 apart.
        n = (((n * 31 + standings) * 31 + (isFeatured ? 1 : 0)));
        return n;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder().append("CompetitionBriefDomainModel(id=").append(this.id).append(", name=").append(this.name).append(", country=").append(this.country).append(", logo=").append(this.logo).append(", countryFlag=").append(this.countryFlag).append(", leagueType=").append(this.leagueType).append(", standings=").append(this.standings).append(", isFeatured=");
        sb.append(this.isFeatured).append(')');
        return sb.toString();
    }
}
