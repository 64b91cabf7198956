/*
 * Loads the competition feature's Koin modules into the global Koin context in the order data,
 * competition, UI. The singleton serves as the lazy initializer in CompetitionListKt. That class
 * also calls installModules directly again when it finds the competition module unloaded.
 */
package app.scores.feature.competition.presentation.competitionlist;

import org.koin.core.module.Module;

import app.scores.feature.competition.di.CompetitionModule;
import app.scores.feature.competition.di.DataModule;
import app.scores.feature.competition.di.UiModule;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PreloadAction extends Lambda implements Function0 {
    public static final PreloadAction INSTANCE = new PreloadAction();

    PreloadAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        installModules();
        return Unit.INSTANCE;
    }

    public final void installModules() {
        org.koin.core.context.GlobalContextExtKt.loadKoinModules(CollectionsKt.listOf(new Module[]{DataModule.get(), CompetitionModule.getCompetitionModule(), UiModule.get()}));
    }
}
