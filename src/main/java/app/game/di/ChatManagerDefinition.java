/*
 * Koin definition function that answers the ChatService key with a new ChatManagerImpl, taking
 * nothing from the scope or its parameters. It is registered as a single, so Koin calls it once
 * per container and reuses that result.
 */
package app.game.di;

import app.chat.ChatService;
import app.scores.feature.game.data.chat.ChatManagerImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ChatManagerDefinition extends Lambda<ChatService> implements Function2<Scope, DefinitionParameters, ChatService> {
    public static final ChatManagerDefinition instance = new ChatManagerDefinition();

    ChatManagerDefinition() {
        super(2);
    }

    @Override
    public final ChatService invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChatManagerImpl();
    }
}
