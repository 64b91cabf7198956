/*
 * Makes init idempotent: the first call forces the lazy, which runs LiveAnalyticsInitializer and
 * loads the live modules, and later calls return the cached value without reloading.
 */
package app.scores.feature.live.presentation.live;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class LiveAnalyticsKt {
   private static final Lazy lazyInit$delegate = LazyKt.lazy(LiveAnalyticsInitializer.INSTANCE);

   public static final void init() {
      performInit();
   }

   private static final Unit ensureInitialized() {
      lazyInit$delegate.getValue();
      return Unit.INSTANCE;
   }

   private static final void performInit() {
      ensureInitialized();
   }
}
