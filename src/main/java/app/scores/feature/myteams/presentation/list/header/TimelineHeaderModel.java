/*
 * List row that carries one preformatted date string for a timeline date header. Its view type is
 * the date header layout id, and equality and hashing depend only on that string.
 */
package app.scores.feature.myteams.presentation.list.header;

import app.ui.list.ListItem;

import football.livescore.stream.feature_my_teams.R;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineHeaderModel
implements ListItem {
    private final String dateString;

    public TimelineHeaderModel(String dateString) {
        this.dateString = dateString;
    }

    public final String getDateString() {
        return this.dateString;
    }

    @Override
    public int getViewType() {
        return R.layout.item_timeline_date_header;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimelineHeaderModel)) {
            return false;
        }
        TimelineHeaderModel timelineHeaderModel = (TimelineHeaderModel)other;
        return Intrinsics.areEqual(this.dateString, timelineHeaderModel.dateString);
    }

    public int hashCode() {
        // dateString is dereferenced, so it must be non-null. Two headers with the same text are
        // equal and hash alike, whatever date produced them.
        return this.dateString.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TimelineHeaderModel(dateString=");
        stringBuilder.append(this.dateString);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
