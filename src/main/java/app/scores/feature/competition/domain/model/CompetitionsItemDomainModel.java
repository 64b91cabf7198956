/*
 * Row value for one league in the competitions list, holding its country, logo, id, name, total
 * and live counts, and a featured flag. All seven fields take part in equals, hashCode and
 * toString, so two rows that differ only in featured state are not equal.
 */
package app.scores.feature.competition.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class CompetitionsItemDomainModel {

    private final String countryName;
    private final int leagueId;

    private final String leagueName;
    private final int liveCount;

    private final String logoUrl;
    private final int totalCount;
    private boolean isFeatured;

    /**
     * The three strings must be non-null. The counts are taken as given with no range check, so
     * zero or negative values pass through.
     */
    public CompetitionsItemDomainModel(String countryName, String logoUrl, int leagueId, String leagueName, int totalCount, int liveCount, boolean isFeatured) {
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(leagueName, "leagueName");
        this.countryName = countryName;
        this.logoUrl = logoUrl;
        this.leagueId = leagueId;
        this.leagueName = leagueName;
        this.totalCount = totalCount;
        this.liveCount = liveCount;
        this.isFeatured = isFeatured;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final int getLeagueId() {
        return this.leagueId;
    }

    public final String getLeagueName() {
        return this.leagueName;
    }

    public final int getLiveCount() {
        return this.liveCount;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final boolean getIsFeatured() {
        return this.isFeatured;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompetitionsItemDomainModel)) {
            return false;
        }
        CompetitionsItemDomainModel competitionsItemDomainModel = (CompetitionsItemDomainModel) other;
        // Every field is compared, the strings through Intrinsics.areEqual and the ints and flag
        // with ==.
        return Intrinsics.areEqual(this.countryName, competitionsItemDomainModel.countryName) && Intrinsics.areEqual(this.logoUrl, competitionsItemDomainModel.logoUrl) && this.leagueId == competitionsItemDomainModel.leagueId && Intrinsics.areEqual(this.leagueName, competitionsItemDomainModel.leagueName) && this.totalCount == competitionsItemDomainModel.totalCount && this.liveCount == competitionsItemDomainModel.liveCount && this.isFeatured == competitionsItemDomainModel.isFeatured;
    }

    @Override
    public int hashCode() {
        // The six non-flag fields are folded in constructor order, multiplying by 31 before each
        // addition, and int overflow simply wraps.
        int hash = ((((((((((this.countryName.hashCode() * 31) + this.logoUrl.hashCode()) * 31) + this.leagueId) * 31) + this.leagueName.hashCode()) * 31) + this.totalCount) * 31) + this.liveCount) * 31;
        int featured = this.isFeatured ? 1 : 0;
        // This adds 1 when the row is featured and 0 otherwise. With featured = 1 the ternary
        // yields 1, and with featured = 0 it yields featured, which is 0, so two rows that match
        // except for the flag hash one apart.
        return hash + (featured != 0 ? 1 : featured);
    }

    @Override
    public String toString() {
        return "CompetitionsItemDomainModel(countryName=" + this.countryName + ", logoUrl=" + this.logoUrl + ", leagueId=" + this.leagueId + ", leagueName=" + this.leagueName + ", totalCount=" + this.totalCount + ", liveCount=" + this.liveCount + ", isFeatured=" + this.isFeatured + ")";
    }
}
