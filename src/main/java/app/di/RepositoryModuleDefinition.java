/*
 * Fills a Koin module with one root-scope Single that binds FeaturedRepository to the object
 * FeaturedRepositoryFactory builds. Koin calls invoke with the module, and invoke forwards it to
 * defineModule.
 */
package app.di;

import org.koin.core.definition.Properties;

import app.featured.domain.FeaturedRepository;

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

final class RepositoryModuleDefinition extends Lambda implements Function1 {
    public static final RepositoryModuleDefinition INSTANCE = new RepositoryModuleDefinition();

    RepositoryModuleDefinition() {
        super(1);
    }

    public final void defineModule(Module $receiver) {
        FeaturedRepositoryFactory factory = FeaturedRepositoryFactory.INSTANCE;
        // Creation is lazy and override is off, so a second unqualified FeaturedRepository
        // definition would be rejected.
        Options options = $receiver.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        Qualifier rootScope = $receiver.getRootScope();
        List secondaryTypes = CollectionsKt.emptyList();
        // Single: the first resolution builds the repository, and every later one, including each
        // MyGamesListViewModel, gets that same instance.
        Kind kind = Kind.Single;
        // The definition is registered under the interface class, not the implementation, so
        // lookups must ask for FeaturedRepository.
        BeanDefinition definition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(FeaturedRepository.class),
                null, factory, kind, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition($receiver.getDefinitions(), definition);
    }

    @Override
    public Object invoke(Object obj) {
        defineModule((Module) obj);
        return Unit.INSTANCE;
    }
}
