package football.livescore.stream.util;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Holds one scope for its whole life. Attaching does nothing, and every detach cancels
 * that same scope.
 */
public final class CancelScopeOnDetachListener implements View.OnAttachStateChangeListener {
    final CoroutineScope scope;

    public CancelScopeOnDetachListener(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
