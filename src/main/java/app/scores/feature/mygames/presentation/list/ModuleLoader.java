/*
 * Registers the my-games feature's repository, view model and list Koin modules in one
 * loadKoinModules call; ListWarmup hands the single INSTANCE to a Kotlin lazy, so registration
 * runs when warmUp is first called.
 */
package app.scores.feature.mygames.presentation.list;

import app.di.MyGamesListModule;
import app.di.MyGamesViewModelModule;
import app.di.RepositoryModule;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.module.Module;

final class ModuleLoader extends Lambda<Unit> implements Function0<Unit> {
    public static final ModuleLoader INSTANCE = new ModuleLoader();

    ModuleLoader() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }

    public final void registerModules() {
        // Passes three modules to loadKoinModules in this order: repository, view model, list.
        org.koin.core.context.GlobalContextExtKt.loadKoinModules(CollectionsKt.listOf(new Module[]{RepositoryModule.getModule(), MyGamesViewModelModule.getModule(), MyGamesListModule.getModule()}));
    }

    @Override
    public Unit invoke() {
        registerModules();
        return Unit.INSTANCE;
    }
}
