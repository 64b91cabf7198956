package app.ui.extensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p;
import androidx.lifecycle.x;

import kotlin.i0.d.k_2;

public final class LiveDataObserverKt {
    /**
     * Passes owner and observer straight to liveData.g and does nothing else.
     */
    public static final <T> void observeLiveData(p owner, LiveData<T> liveData, x<T> observer) {
        k_2.e(owner, "<this>");
        k_2.e(liveData, "liveData");
        k_2.e(observer, "observer");
        liveData.g(owner, observer);
    }
}
