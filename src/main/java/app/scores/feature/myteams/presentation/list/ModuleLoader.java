/*
 * Registers the my-teams feature's teams data, view model and list Koin modules together;
 * ListWarmup wraps INSTANCE in a Kotlin lazy, so registration runs on the first warmUp call rather
 * than when the class loads.
 */
package app.scores.feature.myteams.presentation.list;

import app.myteams.di.MyTeamsListModule;
import app.myteams.di.MyTeamsViewModelModule;
import app.myteams.di.TeamsDataModule;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.module.Module;

final class ModuleLoader extends Lambda<Unit> implements Function0<Unit> {
    public static final ModuleLoader INSTANCE = new ModuleLoader();

    ModuleLoader() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    public final void registerModules() {
        // Passes three modules to loadKoinModules in this order: teams data, view model, list.
        org.koin.core.context.GlobalContextExtKt.loadKoinModules(CollectionsKt.listOf(new Module[]{TeamsDataModule.getModule(), MyTeamsViewModelModule.getModule(), MyTeamsListModule.getModule()}));
    }

    @Override
    public Unit invoke() {
        registerModules();
        return Unit.INSTANCE;
    }
}
