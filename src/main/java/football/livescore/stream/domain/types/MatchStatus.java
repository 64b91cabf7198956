/*
 * Match states, each tied to a short code that parseMatchStatus matches exactly; MatchStatusKt
 * sorts them into finished, live and scheduled groups.
 */
package football.livescore.stream.domain.types;

public enum MatchStatus {
    TimeToBeDefined("TBD"),
    NotStarted("NS"),
    FirstHalf("1H"),
    Halftime("HT"),
    SecondHalf("2H"),
    ExtraTime("ET"),
    PenaltyInProgress("P"),
    Finished("FT"),
    FinishedAfterExtraTime("AET"),
    FinishedAfterPenalty("PEN"),
    BreakTime("BT"),
    Suspended("SUSP"),
    Interrupted("INT"),
    Postponed("PST"),
    Cancelled("CANC"),
    Abandoned("ABD"),
    TechnicalLoss("AWD"),
    WalkOver("WO");

    private final String label;

    MatchStatus(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
