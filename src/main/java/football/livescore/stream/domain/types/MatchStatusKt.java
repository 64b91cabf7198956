/*
 * Parses status codes into MatchStatus and sorts a status into three groups. The groups don't
 * overlap, and Interrupted, TechnicalLoss and WalkOver belong to none, so all three predicates
 * return false for them and for null.
 */
package football.livescore.stream.domain.types;

public class MatchStatusKt {

    public static MatchStatus parseMatchStatus(String value) {
        // Null or empty input returns null, as does any unknown or differently cased code: "FT"
        // gives Finished, "ft" gives null.
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (MatchStatus status : MatchStatus.values()) {
            if (status.getLabel().equals(value)) {
                return status;
            }
        }
        return null;
    }

    public static boolean isFinished(MatchStatus matchStatus) {
        return matchStatus == MatchStatus.Finished
                || matchStatus == MatchStatus.FinishedAfterExtraTime
                || matchStatus == MatchStatus.FinishedAfterPenalty;
    }

    public static boolean isLive(MatchStatus matchStatus) {
        return matchStatus == MatchStatus.FirstHalf
                || matchStatus == MatchStatus.Halftime
                || matchStatus == MatchStatus.SecondHalf
                || matchStatus == MatchStatus.ExtraTime
                || matchStatus == MatchStatus.PenaltyInProgress
                || matchStatus == MatchStatus.BreakTime;
    }

    public static boolean isScheduled(MatchStatus matchStatus) {
        // Besides states not yet played, this also counts Suspended, Cancelled, Abandoned and
        // Postponed as scheduled.
        return matchStatus == MatchStatus.TimeToBeDefined
                || matchStatus == MatchStatus.NotStarted
                || matchStatus == MatchStatus.Suspended
                || matchStatus == MatchStatus.Cancelled
                || matchStatus == MatchStatus.Abandoned
                || matchStatus == MatchStatus.Postponed;
    }
}
