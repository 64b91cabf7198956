/*
 * Runs once, through the lazy holder in GameAnalyticsKt, to add the game feature's three Koin
 * modules to the global Koin context. INSTANCE is the single function object handed to that lazy,
 * and invoke only delegates to initTrackers.
 */
package app.scores.feature.game.presentation.game;

import org.koin.core.module.Module;

import app.game.di.FeatureModuleProvider;
import app.game.di.GameModule;
import app.game.di.GameModuleProvider;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GameAnalyticsInitializer extends Lambda<Unit> implements Function0<Unit> {
   public static final GameAnalyticsInitializer INSTANCE = new GameAnalyticsInitializer();

   GameAnalyticsInitializer() {
      super(0);
   }

   @Override
   public Unit invoke() {
      this.initTrackers();
      return Unit.INSTANCE;
   }

   // Registers this feature's modules.
   public final void initTrackers() {
      // loadKoinModules works on the global context, so Koin must already be started before the
      // lazy first fires.
      org.koin.core.context.GlobalContextExtKt.loadKoinModules(CollectionsKt.listOf(new Module[]{GameModuleProvider.getGameModule(), GameModule.getGameModule(), FeatureModuleProvider.getFeatureModule()}));
   }
}
