package app.ui.extensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.w;

import kotlin.i0.d.k_2;

public final class MutableLiveDataKt {
    /**
     * Returns the same instance typed as read-only LiveData.
     */
    public static final <T> LiveData<T> asLiveData(w<T> $this$asLiveData) {
        k_2.e($this$asLiveData, "<this>");
        return $this$asLiveData;
    }
}
