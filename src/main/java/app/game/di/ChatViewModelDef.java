/*
 * Builds a ChatViewModel on request from Koin. It reads the game id from the caller's parameters
 * and pulls the Application, ChatService and AppSettings from the resolving scope.
 */
package app.game.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.app.Application;

import app.settings.contract.AppSettings;
import app.chat.ChatService;
import app.chat.viewmodel.ChatViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ChatViewModelDef extends Lambda<ChatViewModel> implements Function2<Scope, DefinitionParameters, ChatViewModel> {
    /**
     * One shared, stateless instance serves as the factory body for every resolution.
     */
    public static final ChatViewModelDef INSTANCE = new ChatViewModelDef();

    ChatViewModelDef() {
        super(2);
    }

    @Override
    public final ChatViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "$dstr$gameId");
        // Position 0 must hold an Integer. A call passing (17) yields gameId 17, while a missing
        // or non-numeric value makes this line throw.
        int gameId = ((Number) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        return new ChatViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), gameId, (ChatService) scope.get(Reflection.getOrCreateKotlinClass(ChatService.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
    }
}
