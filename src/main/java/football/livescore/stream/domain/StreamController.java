package football.livescore.stream.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import football.livescore.stream.domain.model.StreamItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface StreamController {
    /**
     * This is a suspending call seen from Java. It returns a Boolean or the coroutine suspension
     * marker.
     */
    @Nullable
    Object shouldRefresh(@NonNull StreamItem item, @NonNull Continuation<? super Boolean> continuation);

    /**
     * The filter is a suspending predicate over stream items.
     */
    void setFilter(@NonNull Function2<? super StreamItem, ? super Continuation<? super Boolean>, ?> filter);

    void setOnRefresh(@NonNull Function0<Unit> callback);

    void stop();
}
