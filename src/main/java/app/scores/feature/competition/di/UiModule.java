package app.scores.feature.competition.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import java.util.List;

import app.scores.feature.competition.presentation.allgames.adapter.GamesAdapter;
import app.scores.feature.competition.presentation.competitiondetail.adapter.CompetitionDetailAdapter;
import app.scores.feature.competition.presentation.competitionlist.adapter.CompetitionListAdapter;

import football.livescore.stream.domain.StreamController;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * The list adapters of the three competition screens. Each is a factory, so every fragment gets a
 * fresh adapter; the game row adapters share the app's StreamController for the favourite hearts.
 */
public final class UiModule {

    private static final Module uiModule = org.koin.dsl.ModuleKt.module(false, false, module -> {
        Kind kind = Kind.Factory;

        Function2<Scope, DefinitionParameters, CompetitionListAdapter> listDefinition = (scope, parameters) -> new CompetitionListAdapter();
        Options listOptions = module.makeOptions(false, false);
        Qualifier listScope = module.getRootScope();
        List listSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition listBean = new BeanDefinition<>(listScope, Reflection.getOrCreateKotlinClass(CompetitionListAdapter.class), null,
                listDefinition, kind, listSecondaryTypes, listOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), listBean);

        Function2<Scope, DefinitionParameters, CompetitionDetailAdapter> detailDefinition = (scope, parameters) -> new CompetitionDetailAdapter(
                (StreamController) scope.get(Reflection.getOrCreateKotlinClass(StreamController.class), null, null));
        Options detailOptions = module.makeOptions(false, false);
        Qualifier detailScope = module.getRootScope();
        List detailSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition detailBean = new BeanDefinition<>(detailScope, Reflection.getOrCreateKotlinClass(CompetitionDetailAdapter.class), null,
                detailDefinition, kind, detailSecondaryTypes, detailOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), detailBean);

        Function2<Scope, DefinitionParameters, GamesAdapter> gamesDefinition = (scope, parameters) -> new GamesAdapter(
                (StreamController) scope.get(Reflection.getOrCreateKotlinClass(StreamController.class), null, null));
        Options gamesOptions = module.makeOptions(false, false);
        Qualifier gamesScope = module.getRootScope();
        List gamesSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition gamesBean = new BeanDefinition<>(gamesScope, Reflection.getOrCreateKotlinClass(GamesAdapter.class), null,
                gamesDefinition, kind, gamesSecondaryTypes, gamesOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), gamesBean);
        return Unit.INSTANCE;
    });

    public static final Module get() {
        return uiModule;
    }
}
