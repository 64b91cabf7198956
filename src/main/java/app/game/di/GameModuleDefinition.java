/*
 * Fills a Koin module with eight factory definitions, one per game view model, each backed by the
 * stateless INSTANCE of the matching Def class in this package. Koin calls invoke with the module
 * being built, and invoke forwards to defineViewModels and returns Unit as the Kotlin function
 * type requires. Every definition goes through the same steps: build options, build a
 * BeanDefinition keyed by the view model class with no name, add it to the module, then flag it as
 * a view model. Later lookups run the Def's invoke with the caller's parameters.
 */
package app.game.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

import java.util.List;

import app.chat.viewmodel.ChatViewModel;
import app.scores.feature.game.presentation.game.GameScreenViewModel;
import app.scores.game.standings.StandingsViewModel;
import app.scores.feature.game.presentation.subh2h.GameH2HViewModel;
import app.scores.feature.game.sublineups.GameLineupsViewModel;
import app.game.subodds.GameOddsViewModel;
import game.substats.ui.GameStatsViewModel;
import app.game.presentation.subsummary.GameSummaryViewModel;

import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class GameModuleDefinition extends Lambda implements Function1 {
    public static final GameModuleDefinition INSTANCE = new GameModuleDefinition();

    GameModuleDefinition() {
        // Arity 1, because the single argument is the module under construction.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        defineViewModels((Module) obj);
        return Unit.INSTANCE;
    }

    // Registers one factory definition per game view model in the module.
    public final void defineViewModels(Module module) {
        // A null module fails here before any definition is made, so the module is never left
        // partly filled.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        GameScreenViewModelDef gameScreenViewModelDef = GameScreenViewModelDef.INSTANCE;
        // Fresh options with both flags false. Each definition gets its own Options object rather
        // than sharing one.
        Options gameScreenOptions = module.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        // Ties the definition to the module's root scope, the same one used for all eight view
        // models.
        Qualifier gameScreenQualifier = module.getRootScope();
        List gameScreenSecondaryTypes = CollectionsKt.emptyList();
        // Kind.Factory makes Koin call the Def's invoke on every request, so the container caches
        // no view model instance. This one value is reused for all eight definitions.
        Kind factoryKind = Kind.Factory;
        // The null third argument leaves the definition without a name qualifier, so it is found
        // by its class alone. The empty secondary-type list means it answers only to that exact
        // class, not to a supertype or interface.
        BeanDefinition gameScreenDefinition = new BeanDefinition<>(gameScreenQualifier, Reflection.getOrCreateKotlinClass(GameScreenViewModel.class), null, gameScreenViewModelDef, factoryKind, gameScreenSecondaryTypes, gameScreenOptions, new Properties());
        // Each definition is added through addDefinition and then passed to setIsViewModel. A new view
        // model needs both calls, in this order.
        ModuleKt.addDefinition(module.getDefinitions(), gameScreenDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(gameScreenDefinition);

        // Same steps for GameH2HViewModel; only the class and the factory body change.
        GameH2HViewModelDef gameH2HViewModelDef = GameH2HViewModelDef.INSTANCE;
        Options h2hOptions = module.makeOptions(false, false);
        Qualifier h2hQualifier = module.getRootScope();
        List h2hSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition h2hDefinition = new BeanDefinition<>(h2hQualifier, Reflection.getOrCreateKotlinClass(GameH2HViewModel.class), null, gameH2HViewModelDef, factoryKind, h2hSecondaryTypes, h2hOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), h2hDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(h2hDefinition);

        // GameLineupsViewModel's factory also needs NavDirectionsDispatcher from the scope, so
        // that type must be defined in some loaded module.
        GameLineupsViewModelDef gameLineupsViewModelDef = GameLineupsViewModelDef.INSTANCE;
        Options lineupsOptions = module.makeOptions(false, false);
        Qualifier lineupsQualifier = module.getRootScope();
        List lineupsSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition lineupsDefinition = new BeanDefinition<>(lineupsQualifier, Reflection.getOrCreateKotlinClass(GameLineupsViewModel.class), null, gameLineupsViewModelDef, factoryKind, lineupsSecondaryTypes, lineupsOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), lineupsDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(lineupsDefinition);

        // GameOddsViewModel takes only gameId from the caller and Application plus MatchApi from
        // the scope.
        GameOddsViewModelDef gameOddsViewModelDef = GameOddsViewModelDef.INSTANCE;
        Options oddsOptions = module.makeOptions(false, false);
        Qualifier oddsQualifier = module.getRootScope();
        List oddsSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition oddsDefinition = new BeanDefinition<>(oddsQualifier, Reflection.getOrCreateKotlinClass(GameOddsViewModel.class), null, gameOddsViewModelDef, factoryKind, oddsSecondaryTypes, oddsOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), oddsDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(oddsDefinition);

        // StandingsViewModelDef reads two integers from the parameters, so callers resolving this
        // definition must pass a game id and then a competition id.
        StandingsViewModelDef standingsViewModelDef = StandingsViewModelDef.INSTANCE;
        Options standingsOptions = module.makeOptions(false, false);
        Qualifier standingsQualifier = module.getRootScope();
        List standingsSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition standingsDefinition = new BeanDefinition<>(standingsQualifier, Reflection.getOrCreateKotlinClass(StandingsViewModel.class), null, standingsViewModelDef, factoryKind, standingsSecondaryTypes, standingsOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), standingsDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(standingsDefinition);

        // GameStatsViewModel follows the one-parameter pattern: game id from the caller,
        // Application and MatchApi from the scope.
        GameStatsViewModelDef gameStatsViewModelDef = GameStatsViewModelDef.INSTANCE;
        Options statsOptions = module.makeOptions(false, false);
        Qualifier statsQualifier = module.getRootScope();
        List statsSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition statsDefinition = new BeanDefinition<>(statsQualifier, Reflection.getOrCreateKotlinClass(GameStatsViewModel.class), null, gameStatsViewModelDef, factoryKind, statsSecondaryTypes, statsOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), statsDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(statsDefinition);

        // GameSummaryViewModel also uses that one-parameter pattern.
        GameSummaryViewModelDef gameSummaryViewModelDef = GameSummaryViewModelDef.INSTANCE;
        Options summaryOptions = module.makeOptions(false, false);
        Qualifier summaryQualifier = module.getRootScope();
        List summarySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition summaryDefinition = new BeanDefinition<>(summaryQualifier, Reflection.getOrCreateKotlinClass(GameSummaryViewModel.class), null, gameSummaryViewModelDef, factoryKind, summarySecondaryTypes, summaryOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), summaryDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(summaryDefinition);

        // ChatViewModel is the last entry. Its factory also pulls AppSettings and ChatService from
        // the scope, so both types must be defined in some loaded module.
        ChatViewModelDef chatViewModelDef = ChatViewModelDef.INSTANCE;
        Options chatOptions = module.makeOptions(false, false);
        Qualifier chatQualifier = module.getRootScope();
        List chatSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition chatDefinition = new BeanDefinition<>(chatQualifier, Reflection.getOrCreateKotlinClass(ChatViewModel.class), null, chatViewModelDef, factoryKind, chatSecondaryTypes, chatOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), chatDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(chatDefinition);
    }
}
