package football.livescore.stream.util;

import android.view.View;

import kotlinx.coroutines.h0;
import kotlinx.coroutines.i0;

/**
 * Holds one scope for its whole life. Attaching does nothing, and every detach calls i0.c with
 * that same scope.
 */
public final class CancelScopeOnDetachListener implements View.OnAttachStateChangeListener {
    final h0 scope;

    public CancelScopeOnDetachListener(h0 scope) {
        this.scope = scope;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        i0.c(scope, null, 1, null);
    }
}
