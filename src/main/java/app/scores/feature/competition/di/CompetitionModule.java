/*
 * Builds the competition Koin module once, at class initialisation, by running
 * CompetitionModuleDefinition, and getCompetitionModule returns that same instance.
 */
package app.scores.feature.competition.di;

import org.koin.core.module.Module;

public final class CompetitionModule {

    private static final Module competitionModule = org.koin.dsl.ModuleKt.module(false, false, CompetitionModuleDefinition.instance);

    public static final Module getCompetitionModule() {
        return competitionModule;
    }
}
