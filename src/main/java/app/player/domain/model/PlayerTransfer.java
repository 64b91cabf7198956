package app.player.domain.model;

/**
 * One transfer of a player: when, what kind, and the club he joined (in) and the one he left (out).
 * The logos may be null; the other fields are never null.
 */
public final class PlayerTransfer {
    private final String date;
    private final String type;
    private final String teamInName;
    private final String teamInLogo;
    private final String teamOutName;
    private final String teamOutLogo;

    public PlayerTransfer(String date, String type, String teamInName, String teamInLogo, String teamOutName, String teamOutLogo) {
        this.date = date;
        this.type = type;
        this.teamInName = teamInName;
        this.teamInLogo = teamInLogo;
        this.teamOutName = teamOutName;
        this.teamOutLogo = teamOutLogo;
    }

    public final String getDate() {
        return date;
    }

    public final String getType() {
        return type;
    }

    public final String getTeamInName() {
        return teamInName;
    }

    public final String getTeamInLogo() {
        return teamInLogo;
    }

    public final String getTeamOutName() {
        return teamOutName;
    }

    public final String getTeamOutLogo() {
        return teamOutLogo;
    }
}
