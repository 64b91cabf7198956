package app.game.di;

import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;

import java.util.List;

import app.chat.ChatService;
import app.chat.adapter.ChatAdapter;
import app.game.h2h.adapter.H2hAdapter;
import app.game.lineups.adapter.LineupsAdapter;
import app.game.stats.adapter.StatsAdapter;
import app.scores.feature.game.presentation.game.adapter.GameAdapter;
import app.table.teams.adapter.TeamsTableAdapter;
import feature.game.odds.ui.OddsAdapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/**
 * Builds the game presentation module: seven adapter factories plus a ChatService single, each keyed
 * by the class passed to its BeanDefinition.
 */
final class FeatureModuleConfig extends Lambda implements Function1 {
    public static final FeatureModuleConfig instance = new FeatureModuleConfig();

    FeatureModuleConfig() {
        super(1);
    }

    /**
     * Every block has the same shape: options, type list, bean built with the shared kind, then
     * registration. When adding a binding, change the key class and the definition together. A
     * mismatch puts an object under a key its callers do not use.
     */
    public final void defineModule(Module receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        GamePresenterDefinition gamePresenterDefinition = GamePresenterDefinition.instance;
        Options presenterOptions = receiver.makeOptions(false, false);
        List presenterTypes = CollectionsKt.emptyList();
        // One Kind.Factory value serves the seven adapters, so each resolution builds a new one. For
        // LineupsAdapter, this means each resolution keeps the click listener passed with it.
        Kind kind = Kind.Factory;
        BeanDefinition presenterBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(GameAdapter.class), null, gamePresenterDefinition, kind, presenterTypes, presenterOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), presenterBean);
        ChatSettingsDefinition chatSettingsDefinition = ChatSettingsDefinition.instance;
        Options chatSettingsOptions = receiver.makeOptions(false, false);
        List chatSettingsTypes = CollectionsKt.emptyList();
        BeanDefinition chatSettingsBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(H2hAdapter.class), null, chatSettingsDefinition, kind, chatSettingsTypes, chatSettingsOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), chatSettingsBean);
        ChatListenerDefinition chatListenerDefinition = ChatListenerDefinition.instance;
        Options chatListenerOptions = receiver.makeOptions(false, false);
        List chatListenerTypes = CollectionsKt.emptyList();
        // Resolving LineupsAdapter needs a player click listener as the first definition
        // parameter.
        BeanDefinition chatListenerBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(LineupsAdapter.class), null, chatListenerDefinition, kind, chatListenerTypes, chatListenerOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), chatListenerBean);
        StatsDefinition statsDefinition = StatsDefinition.instance;
        Options statsOptions = receiver.makeOptions(false, false);
        List statsTypes = CollectionsKt.emptyList();
        BeanDefinition statsBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(TeamsTableAdapter.class), null, statsDefinition, kind, statsTypes, statsOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), statsBean);
        LineupDefinition lineupDefinition = LineupDefinition.instance;
        Options lineupOptions = receiver.makeOptions(false, false);
        List lineupTypes = CollectionsKt.emptyList();
        BeanDefinition lineupBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(StatsAdapter.class), null, lineupDefinition, kind, lineupTypes, lineupOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), lineupBean);
        IncidentDefinition incidentDefinition = IncidentDefinition.instance;
        Options incidentOptions = receiver.makeOptions(false, false);
        List incidentTypes = CollectionsKt.emptyList();
        // Fully qualified because the presentation GameAdapter is imported. The two classes give
        // two separate keys, so both bindings coexist.
        BeanDefinition incidentBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(app.game.summary.adapter.GameAdapter.class), null, incidentDefinition, kind, incidentTypes, incidentOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), incidentBean);
        StandingsDefinition standingsDefinition = StandingsDefinition.instance;
        Options standingsOptions = receiver.makeOptions(false, false);
        List standingsTypes = CollectionsKt.emptyList();
        BeanDefinition standingsBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(OddsAdapter.class), null, standingsDefinition, kind, standingsTypes, standingsOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), standingsBean);
        H2HDefinition h2HDefinition = H2HDefinition.instance;
        Options h2HOptions = receiver.makeOptions(false, false);
        List h2HTypes = CollectionsKt.emptyList();
        BeanDefinition h2HBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(ChatAdapter.class), null, h2HDefinition, kind, h2HTypes, h2HOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), h2HBean);
        ChatManagerDefinition chatManagerDefinition = ChatManagerDefinition.instance;
        Options chatManagerOptions = receiver.makeOptions(false, false);
        List chatManagerTypes = CollectionsKt.emptyList();
        // ChatManagerImpl sits behind the ChatService key, so callers resolve it as ChatService.
        BeanDefinition chatManagerBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(ChatService.class), null, chatManagerDefinition, Kind.Single, chatManagerTypes, chatManagerOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), chatManagerBean);
    }

    @Override
    public Object invoke(Object obj) {
        // Function1 entry point. It casts its argument to Module, so any other argument type fails
        // with ClassCastException.
        defineModule((Module) obj);
        return Unit.INSTANCE;
    }
}
