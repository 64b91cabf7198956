/*
 * Immutable row for a team header in a list, holding the team id, name, logo URL and country.
 * getViewType returns the team header layout id, which the list uses as the view type. equals and
 * hashCode both use all four fields, so two rows built from the same data count as equal.
 */
package app.scores.feature.myteams.presentation.list.header;

import app.ui.list.ListItem;

import football.livescore.stream.feature_my_teams.R;

import kotlin.jvm.internal.Intrinsics;

public final class MyTeamHeaderModel
implements ListItem {
    /**
     * teamId has no getter; only equals, hashCode and toString read it.
     */
    private final int teamId;
    private final String name;
    private final String logo;
    private final String country;

    public MyTeamHeaderModel(int teamId, String name, String logo, String country) {
        this.teamId = teamId;
        this.name = name;
        this.logo = logo;
        this.country = country;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int getViewType() {
        return R.layout.item_my_team_header;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyTeamHeaderModel)) {
            return false;
        }
        MyTeamHeaderModel myTeamHeaderModel = (MyTeamHeaderModel)other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.teamId != myTeamHeaderModel.teamId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, myTeamHeaderModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, myTeamHeaderModel.logo)) {
            return false;
        }
        return Intrinsics.areEqual(this.country, myTeamHeaderModel.country);
    }

    public int hashCode() {
        // name, logo and country are dereferenced without a null check, so all three must be
        // non-null. For teamId 1 the result is ((31 + h(name)) * 31 + h(logo)) * 31 + h(country),
        // and any int overflow wraps silently.
        return ((this.teamId * 31 + this.name.hashCode()) * 31 + this.logo.hashCode()) * 31 + this.country.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // teamId is printed under the label "id", not under its field name.
        stringBuilder.append("MyTeamHeaderModel(id=");
        stringBuilder.append(this.teamId);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", logo=");
        stringBuilder.append(this.logo);
        stringBuilder.append(", country=");
        stringBuilder.append(this.country);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
