package app.scores.feature.competition.di;

public final class CompetitionModule {

    /**
     * Built once when the class loads, so every call to getCompetitionModule returns this same
     * instance.
     */
    private static final k.a.c.i.a competitionModule = k.a.d.b_2.b(false, false, CompetitionModuleDefinition.instance, 3, null);

    public static final k.a.c.i.a getCompetitionModule() {
        return competitionModule;
    }
}
