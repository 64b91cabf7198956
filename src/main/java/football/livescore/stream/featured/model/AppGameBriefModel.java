/*
 * List item wrapping a non-null GameBriefModel with optional status text, and picking one of three
 * layouts from the model's match status. The status is read again on every getViewType call rather
 * than fixed at construction. Equality and hashing cover both fields, and a null status text
 * hashes as 0.
 */
package football.livescore.stream.featured.model;

import football.livescore.stream.R;
import football.livescore.stream.domain.model.GameBriefModel;
import football.livescore.stream.domain.types.MatchStatusKt;

import app.ui.list.ListItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppGameBriefModel implements ListItem {

    private final GameBriefModel domainModel;
    private final String statusString;

    public AppGameBriefModel(GameBriefModel domainModel, String statusString) {
        Intrinsics.checkNotNullParameter(domainModel, "domainModel");
        this.domainModel = domainModel;
        this.statusString = statusString;
    }

    /** The Kotlin callers' form: no status text. */
    public AppGameBriefModel(GameBriefModel domainModel) {
        this(domainModel, null);
    }

    public final GameBriefModel getDomainModel() {
        return domainModel;
    }

    @Override
    public int getViewType() {
        // The live check runs first, so a status for which isLive holds gets the live layout even
        // if isFinished would also hold. Otherwise finished statuses get the result layout and
        // every other status gets the plain one.
        if (MatchStatusKt.isLive(domainModel.getStatus())) return R.layout.app_item_game_brief_live;

        return MatchStatusKt.isFinished(domainModel.getStatus()) ? R.layout.app_item_game_brief_result : R.layout.app_item_game_brief;
    }

    public final String getStatusString() {
        return statusString;
    }

    // Default-arguments constructor: set bits of mask mark omitted arguments
    public AppGameBriefModel(GameBriefModel gameBriefModel, String str, int mask, DefaultConstructorMarker marker) {
        // Bit 2 marks the status text as omitted and replaces it with null, matching the
        // one-argument constructor.
        this(gameBriefModel, (mask & 2) != 0 ? null : str);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppGameBriefModel)) return false;

        final AppGameBriefModel other = (AppGameBriefModel) o;
        if (!Intrinsics.areEqual(domainModel, other.domainModel)) return false;
        if (!Intrinsics.areEqual(statusString, other.statusString)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = domainModel.hashCode() * 31;
        return result + (statusString == null ? 0 : statusString.hashCode());
    }

    @Override
    public String toString() {
        return "AppGameBriefModel(domainModel=" + domainModel + ", statusString=" + statusString + ")";
    }
}
