/*
 * Stateless singleton callback passed to ChatService.sendMessage that logs the Boolean send result
 * at debug level through Timber and returns Unit.
 */
package app.chat.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

final class SendMessageLogger extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final SendMessageLogger INSTANCE = new SendMessageLogger();

    SendMessageLogger() {
        // The 1 passed to Lambda is the function's arity, matching the single Boolean argument.
        super(1);
    }

    public final void logSendMessage(boolean result) {
        Timber.d(Intrinsics.stringPlus("on sendMessage: ", Boolean.valueOf(result)), new Object[0]);
    }

    @Override
    public Unit invoke(Boolean result) {
        logSendMessage(result.booleanValue());
        return Unit.INSTANCE;
    }
}
