/*
 * Koin definition that answers a request for ChatAdapter by constructing one, reading nothing from
 * the scope or parameters.
 */
package app.game.di;

import app.chat.adapter.ChatAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a ChatAdapter. It has no dependencies, and every caller resolving ChatAdapter gets a
 * new instance.
 */
final class ChatAdapterDefinition extends Lambda<ChatAdapter> implements Function2<Scope, DefinitionParameters, ChatAdapter> {
    /**
     * Stateless, so this one shared object can be registered as the definition.
     */
    public static final ChatAdapterDefinition instance = new ChatAdapterDefinition();

    ChatAdapterDefinition() {
        super(2);
    }

    @Override
    public final ChatAdapter invoke(Scope receiver, DefinitionParameters it) {
        // Each check throws when its argument is null; the label only names it in the error.
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChatAdapter();
    }
}
