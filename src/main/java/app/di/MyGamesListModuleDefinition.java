/*
 * Fills a Koin module with one definition: the my-games GameListAdapter as a Single in the
 * module's root scope, built by MyGamesGameListAdapterFactory. Koin calls invoke with the module,
 * and invoke forwards it to defineModule.
 */
package app.di;

import org.koin.core.definition.Properties;

import app.scores.feature.mygames.presentation.list.adapter.GameListAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

final class MyGamesListModuleDefinition extends Lambda implements Function1 {
    public static final MyGamesListModuleDefinition INSTANCE = new MyGamesListModuleDefinition();

    MyGamesListModuleDefinition() {
        super(1);
    }

    public final void defineModule(Module $receiver) {
        MyGamesGameListAdapterFactory factory = MyGamesGameListAdapterFactory.INSTANCE;
        // Both flags are false, so the adapter is made lazily on first request. The definition
        // also cannot override an existing one with the same type and qualifier.
        Options options = $receiver.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        Qualifier rootScope = $receiver.getRootScope();
        // There are no secondary types, so the adapter is found only by its own class.
        List secondaryTypes = CollectionsKt.emptyList();
        // Single means the scope keeps the first adapter it builds and reuses it.
        Kind kind = Kind.Single;
        BeanDefinition definition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(GameListAdapter.class),
                null, factory, kind, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition($receiver.getDefinitions(), definition);
    }

    @Override
    public Object invoke(Object obj) {
        defineModule((Module) obj);
        return Unit.INSTANCE;
    }
}
