/*
 * Stateless singleton callback passed to ChatService.joinRoom; it unboxes the Boolean result and
 * writes it to a Timber debug log, returning Unit as Function1 requires.
 */
package app.chat.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

final class JoinRoomLogger extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final JoinRoomLogger INSTANCE = new JoinRoomLogger();

    JoinRoomLogger() {
        super(1);
    }

    public final void logJoinRoom(boolean result) {
        Timber.d(Intrinsics.stringPlus("---> on joinRoom: ", Boolean.valueOf(result)), new Object[0]);
    }

    @Override
    public Unit invoke(Boolean result) {
        // A null result would throw here on unboxing.
        logJoinRoom(result.booleanValue());
        return Unit.INSTANCE;
    }
}
