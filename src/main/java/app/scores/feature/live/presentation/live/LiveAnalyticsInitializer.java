/*
 * Runs once, through the lazy holder in LiveAnalyticsKt, to add the live feature's service,
 * view-model and use-case Koin modules to the global Koin context. INSTANCE is the single function
 * object given to that lazy, and invoke only delegates to initTrackers.
 */
package app.scores.feature.live.presentation.live;

import org.koin.core.module.Module;

import app.live.di.LiveServiceKt;
import app.live.di.LiveUseCasesKt;
import app.live.di.LiveViewModelKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LiveAnalyticsInitializer extends Lambda<Unit> implements Function0<Unit> {
   public static final LiveAnalyticsInitializer INSTANCE = new LiveAnalyticsInitializer();

   LiveAnalyticsInitializer() {
      super(0);
   }

   @Override
   public Unit invoke() {
      this.initTrackers();
      return Unit.INSTANCE;
   }

   // Registers this feature's modules.
   public final void initTrackers() {
      // loadKoinModules targets the global context, so Koin must already be started when the lazy
      // first fires.
      org.koin.core.context.GlobalContextExtKt.loadKoinModules(CollectionsKt.listOf(new Module[]{LiveServiceKt.getLiveModule(), LiveViewModelKt.getViewModelModule(), LiveUseCasesKt.getLiveUseCaseModule()}));
   }
}
