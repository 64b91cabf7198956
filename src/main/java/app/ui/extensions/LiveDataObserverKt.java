/*
 * Java-callable wrapper that ties a LiveData observer to a lifecycle owner.
 */
package app.ui.extensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverKt {
    /**
     * Passes owner and observer straight to liveData.observe and does nothing else.
     */
    public static final <T> void observeLiveData(LifecycleOwner owner, LiveData<T> liveData, Observer<T> observer) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // LiveData only delivers to the observer while the owner is at least STARTED. It removes
        // the observer when the owner is DESTROYED.
        liveData.observe(owner, observer);
    }
}
