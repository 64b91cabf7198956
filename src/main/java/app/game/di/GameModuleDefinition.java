package app.game.di;

import java.util.List;

import app.chat.viewmodel.ChatViewModel;
import app.scores.feature.game.presentation.game.GameScreenViewModel;
import app.scores.game.standings.StandingsViewModel;
import app.scores.feature.game.presentation.subh2h.GameH2HViewModel;
import app.scores.feature.game.sublineups.GameLineupsViewModel;
import app.game.subodds.GameOddsViewModel;
import game.substats.ui.GameStatsViewModel;
import app.game.presentation.subsummary.GameSummaryViewModel;

import k.a.c.e.d_2;
import k.a.c.e.e_2;
import k.a.c.e.f_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Singleton function object that, when invoked on a module, fills it with the game view model
 * definitions below.
 */
final class GameModuleDefinition extends Lambda implements Function1 {
    public static final GameModuleDefinition INSTANCE = new GameModuleDefinition();

    GameModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of any other type fails here with a ClassCastException before anything is
        // registered.
        defineViewModels((k.a.c.i.a) obj);
        return Unit.INSTANCE;
    }

    // Registers one factory definition per game view model in the module.
    public final void defineViewModels(k.a.c.i.a module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The Def class names do not follow the view models they build. This one builds
        // GameScreenViewModel. Below, GameInfoViewModelDef builds GameH2HViewModel,
        // GameStreamViewModelDef builds GameLineupsViewModel, GameStatsViewModelDef builds
        // GameOddsViewModel, CompetitionViewModelDef builds StandingsViewModel,
        // GameLineupViewModelDef builds GameStatsViewModel, GameEventsViewModelDef builds
        // GameSummaryViewModel and GameTimelineViewModelDef builds ChatViewModel.
        GameScreenViewModelDef gameScreenViewModelDef = GameScreenViewModelDef.INSTANCE;
        // Options, qualifier and secondary types are fetched fresh for each view model and never
        // reused across blocks.
        f_2 gameScreenOptions = k.a.c.i.a.f(module, false, false, 2, null);
        d_2 definitions = d_2.a;
        k.a.c.k.a gameScreenQualifier = module.b();
        List gameScreenSecondaryTypes = CollectionsKt.emptyList();
        // This one kind value is shared by all eight definitions.
        e_2 factoryKind = e_2.Factory;
        // Every block has this shape; only the view model class and its Def object change.
        k.a.c.e.a gameScreenDefinition = new k.a.c.e.a<>(gameScreenQualifier, Reflection.getOrCreateKotlinClass(GameScreenViewModel.class), null, gameScreenViewModelDef, factoryKind, gameScreenSecondaryTypes, gameScreenOptions, null, 128, null);
        // Each definition is added through module.a() and then passed to k.a.b.a.d.a.a. A new view
        // model needs both calls, in this order.
        k.a.c.i.b_2.a(module.a(), gameScreenDefinition);
        k.a.b.a.d.a.a(gameScreenDefinition);

        GameInfoViewModelDef gameInfoViewModelDef = GameInfoViewModelDef.INSTANCE;
        f_2 h2hOptions = k.a.c.i.a.f(module, false, false, 2, null);
        k.a.c.k.a h2hQualifier = module.b();
        List h2hSecondaryTypes = CollectionsKt.emptyList();
        // Its Def reads only gameId, at parameter index 0.
        k.a.c.e.a h2hDefinition = new k.a.c.e.a<>(h2hQualifier, Reflection.getOrCreateKotlinClass(GameH2HViewModel.class), null, gameInfoViewModelDef, factoryKind, h2hSecondaryTypes, h2hOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), h2hDefinition);
        k.a.b.a.d.a.a(h2hDefinition);

        GameStreamViewModelDef gameStreamViewModelDef = GameStreamViewModelDef.INSTANCE;
        f_2 lineupsOptions = k.a.c.i.a.f(module, false, false, 2, null);
        k.a.c.k.a lineupsQualifier = module.b();
        List lineupsSecondaryTypes = CollectionsKt.emptyList();
        k.a.c.e.a lineupsDefinition = new k.a.c.e.a<>(lineupsQualifier, Reflection.getOrCreateKotlinClass(GameLineupsViewModel.class), null, gameStreamViewModelDef, factoryKind, lineupsSecondaryTypes, lineupsOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), lineupsDefinition);
        k.a.b.a.d.a.a(lineupsDefinition);

        GameStatsViewModelDef gameStatsViewModelDef = GameStatsViewModelDef.INSTANCE;
        f_2 oddsOptions = k.a.c.i.a.f(module, false, false, 2, null);
        k.a.c.k.a oddsQualifier = module.b();
        List oddsSecondaryTypes = CollectionsKt.emptyList();
        k.a.c.e.a oddsDefinition = new k.a.c.e.a<>(oddsQualifier, Reflection.getOrCreateKotlinClass(GameOddsViewModel.class), null, gameStatsViewModelDef, factoryKind, oddsSecondaryTypes, oddsOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), oddsDefinition);
        k.a.b.a.d.a.a(oddsDefinition);

        CompetitionViewModelDef competitionViewModelDef = CompetitionViewModelDef.INSTANCE;
        f_2 standingsOptions = k.a.c.i.a.f(module, false, false, 2, null);
        k.a.c.k.a standingsQualifier = module.b();
        List standingsSecondaryTypes = CollectionsKt.emptyList();
        // Its Def reads two Ints, gameId then competitionId.
        k.a.c.e.a standingsDefinition = new k.a.c.e.a<>(standingsQualifier, Reflection.getOrCreateKotlinClass(StandingsViewModel.class), null, competitionViewModelDef, factoryKind, standingsSecondaryTypes, standingsOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), standingsDefinition);
        k.a.b.a.d.a.a(standingsDefinition);

        GameLineupViewModelDef gameLineupViewModelDef = GameLineupViewModelDef.INSTANCE;
        f_2 statsOptions = k.a.c.i.a.f(module, false, false, 2, null);
        k.a.c.k.a statsQualifier = module.b();
        List statsSecondaryTypes = CollectionsKt.emptyList();
        k.a.c.e.a statsDefinition = new k.a.c.e.a<>(statsQualifier, Reflection.getOrCreateKotlinClass(GameStatsViewModel.class), null, gameLineupViewModelDef, factoryKind, statsSecondaryTypes, statsOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), statsDefinition);
        k.a.b.a.d.a.a(statsDefinition);

        GameEventsViewModelDef gameEventsViewModelDef = GameEventsViewModelDef.INSTANCE;
        f_2 summaryOptions = k.a.c.i.a.f(module, false, false, 2, null);
        k.a.c.k.a summaryQualifier = module.b();
        List summarySecondaryTypes = CollectionsKt.emptyList();
        k.a.c.e.a summaryDefinition = new k.a.c.e.a<>(summaryQualifier, Reflection.getOrCreateKotlinClass(GameSummaryViewModel.class), null, gameEventsViewModelDef, factoryKind, summarySecondaryTypes, summaryOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), summaryDefinition);
        k.a.b.a.d.a.a(summaryDefinition);

        GameTimelineViewModelDef gameTimelineViewModelDef = GameTimelineViewModelDef.INSTANCE;
        f_2 chatOptions = k.a.c.i.a.f(module, false, false, 2, null);
        k.a.c.k.a chatQualifier = module.b();
        List chatSecondaryTypes = CollectionsKt.emptyList();
        // Its Def also pulls ChatService and AppSettings from the scope.
        k.a.c.e.a chatDefinition = new k.a.c.e.a<>(chatQualifier, Reflection.getOrCreateKotlinClass(ChatViewModel.class), null, gameTimelineViewModelDef, factoryKind, chatSecondaryTypes, chatOptions, null, 128, null);
        k.a.c.i.b_2.a(module.a(), chatDefinition);
        k.a.b.a.d.a.a(chatDefinition);
    }
}
