/*
 * A no-argument function object whose invoke registers the player Koin modules and returns Unit.
 * Its single INSTANCE is the initializer of PlayerMainRegistryKt's lazy registry, so registration
 * runs when that registry is first resolved.
 */
package app.scores.feature.player.presentation.main;

import org.koin.core.module.Module;

import app.player.di.PlayerPresentationModuleKt;
import app.player.di.PlayerServiceKt;
import app.player.di.PlayerViewModelModuleKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RegistrationAction
extends Lambda<Unit>
implements Function0<Unit> {
    public static final RegistrationAction INSTANCE = new RegistrationAction();

    RegistrationAction() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }

    @Override
    public Unit invoke() {
        this.registerTypes();
        return Unit.INSTANCE;
    }

    /**
     * The three modules are handed to loadKoinModules together as a single list, in this order:
     * player, view model, presentation.
     */
    public final void registerTypes() {
        // loadKoinModules adds modules to the global Koin context, so Koin must already have been
        // started before this runs.
        org.koin.core.context.GlobalContextExtKt.loadKoinModules(CollectionsKt.listOf(new Module[]{PlayerServiceKt.getPlayerModule(), PlayerViewModelModuleKt.getViewModelModule(), PlayerPresentationModuleKt.getPresentationModule()}));
    }
}
