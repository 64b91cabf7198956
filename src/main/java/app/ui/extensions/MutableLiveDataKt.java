/*
 * Exposes a MutableLiveData as its read-only LiveData type.
 */
package app.ui.extensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class MutableLiveDataKt {
    public static final <T> LiveData<T> asLiveData(MutableLiveData<T> $this$asLiveData) {
        Intrinsics.checkNotNullParameter($this$asLiveData, "<this>");
        // Returns the same instance, only typed so callers see the read-only API.
        return $this$asLiveData;
    }
}
