/*
 * Fills a Koin module with one factory binding per screen adapter class and one ChatService
 * single. Each binding pairs a shared definition function instance with a BeanDefinition at the
 * module's root scope, keyed by one class with no qualifier and no extra types, and adds it to the
 * module's definitions. Koin runs this as the module's builder block by calling invoke, which
 * hands the module to defineModule.
 */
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
    /**
     * Shared stateless instance, handed to the module builder as its block.
     */
    public static final FeatureModuleConfig instance = new FeatureModuleConfig();

    FeatureModuleConfig() {
        // Arity 1 matches Function1: the block takes the module it configures.
        super(1);
    }

    /**
     * Each binding repeats one pattern: take the definition instance, make options, use an empty
     * list of extra types, build the BeanDefinition, then add it. Nothing here is created when the
     * module loads, so the order of registration does not change how lookups resolve.
     */
    public final void defineModule(Module receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        GameAdapterDefinition gameAdapterDefinition = GameAdapterDefinition.instance;
        // Both flags are false, so this binding asks neither to replace an existing definition for
        // the same key nor to be created when Koin starts.
        Options gameAdapterOptions = receiver.makeOptions(false, false);
        // With no secondary types, the object is found only under GameAdapter itself, not under
        // any interface it implements.
        List gameAdapterTypes = CollectionsKt.emptyList();
        // One Kind.Factory value serves the seven adapters, so each resolution builds a new one. For
        // LineupsAdapter, this means each resolution keeps the click listener passed with it.
        Kind kind = Kind.Factory;
        // The key is the Kotlin class of the presentation-layer GameAdapter with a null qualifier;
        // because the kind is Factory, the definition function runs on every get of that key.
        BeanDefinition gameAdapterBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(GameAdapter.class), null, gameAdapterDefinition, kind, gameAdapterTypes, gameAdapterOptions, new Properties());
        // With override off, Koin rejects a second definition with the same class and qualifier,
        // so each adapter class can be bound only once here.
        ModuleKt.addDefinition(receiver.getDefinitions(), gameAdapterBean);
        H2hAdapterDefinition h2hAdapterDefinition = H2hAdapterDefinition.instance;
        Options h2hAdapterOptions = receiver.makeOptions(false, false);
        List h2hAdapterTypes = CollectionsKt.emptyList();
        BeanDefinition h2hAdapterBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(H2hAdapter.class), null, h2hAdapterDefinition, kind, h2hAdapterTypes, h2hAdapterOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), h2hAdapterBean);
        LineupsAdapterDefinition lineupsAdapterDefinition = LineupsAdapterDefinition.instance;
        Options lineupsAdapterOptions = receiver.makeOptions(false, false);
        List lineupsAdapterTypes = CollectionsKt.emptyList();
        BeanDefinition lineupsAdapterBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(LineupsAdapter.class), null, lineupsAdapterDefinition, kind, lineupsAdapterTypes, lineupsAdapterOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), lineupsAdapterBean);
        TeamsTableAdapterDefinition teamsTableAdapterDefinition = TeamsTableAdapterDefinition.instance;
        Options teamsTableAdapterOptions = receiver.makeOptions(false, false);
        List teamsTableAdapterTypes = CollectionsKt.emptyList();
        BeanDefinition teamsTableAdapterBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(TeamsTableAdapter.class), null, teamsTableAdapterDefinition, kind, teamsTableAdapterTypes, teamsTableAdapterOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), teamsTableAdapterBean);
        StatsAdapterDefinition statsAdapterDefinition = StatsAdapterDefinition.instance;
        Options statsAdapterOptions = receiver.makeOptions(false, false);
        List statsAdapterTypes = CollectionsKt.emptyList();
        BeanDefinition statsAdapterBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(StatsAdapter.class), null, statsAdapterDefinition, kind, statsAdapterTypes, statsAdapterOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), statsAdapterBean);
        SummaryAdapterDefinition summaryAdapterDefinition = SummaryAdapterDefinition.instance;
        Options summaryAdapterOptions = receiver.makeOptions(false, false);
        List summaryAdapterTypes = CollectionsKt.emptyList();
        // This class shares the simple name GameAdapter but sits in another package, so its key
        // does not clash with the first binding. Callers must use this fully qualified class to
        // get the summary adapter.
        BeanDefinition summaryAdapterBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(app.game.summary.adapter.GameAdapter.class), null, summaryAdapterDefinition, kind, summaryAdapterTypes, summaryAdapterOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), summaryAdapterBean);
        OddsAdapterDefinition oddsAdapterDefinition = OddsAdapterDefinition.instance;
        Options oddsAdapterOptions = receiver.makeOptions(false, false);
        List oddsAdapterTypes = CollectionsKt.emptyList();
        BeanDefinition oddsAdapterBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(OddsAdapter.class), null, oddsAdapterDefinition, kind, oddsAdapterTypes, oddsAdapterOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), oddsAdapterBean);
        ChatAdapterDefinition chatAdapterDefinition = ChatAdapterDefinition.instance;
        Options chatAdapterOptions = receiver.makeOptions(false, false);
        List chatAdapterTypes = CollectionsKt.emptyList();
        BeanDefinition chatAdapterBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(ChatAdapter.class), null, chatAdapterDefinition, kind, chatAdapterTypes, chatAdapterOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), chatAdapterBean);
        ChatManagerDefinition chatManagerDefinition = ChatManagerDefinition.instance;
        Options chatManagerOptions = receiver.makeOptions(false, false);
        List chatManagerTypes = CollectionsKt.emptyList();
        // Kind.Single is passed here instead of the shared factory kind. The first get of
        // ChatService builds a ChatManagerImpl, and every later get in the same container returns
        // that object.
        BeanDefinition chatManagerBean = new BeanDefinition<>(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(ChatService.class), null, chatManagerDefinition, Kind.Single, chatManagerTypes, chatManagerOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), chatManagerBean);
    }

    /**
     * Untyped entry point that Koin calls. It casts the argument to Module, so any other type
     * throws ClassCastException, and returns Unit because the block yields no value.
     */
    @Override
    public Object invoke(Object obj) {
        defineModule((Module) obj);
        return Unit.INSTANCE;
    }
}
