/*
 * Fills a Koin module with two root-scope Singles: MyTeamsRepository from
 * MyTeamsRepositoryFactory, and GetMyTeamsListUseCase from GetMyTeamsListUseCaseFactory. The use
 * case's factory looks up the repository only when it runs, not during registration, so the order
 * of the two additions does not matter. Koin calls invoke with the module, and invoke forwards it
 * to defineModule.
 */
package app.myteams.di;

import org.koin.core.definition.Properties;

import app.myteams.domain.repository.MyTeamsRepository;
import app.myteams.domain.result.GetMyTeamsListUseCase;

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

final class TeamsDataModuleDefinition extends Lambda implements Function1 {
    public static final TeamsDataModuleDefinition INSTANCE = new TeamsDataModuleDefinition();

    TeamsDataModuleDefinition() {
        super(1);
    }

    public final void defineModule(Module $receiver) {
        MyTeamsRepositoryFactory factory = MyTeamsRepositoryFactory.INSTANCE;
        Options options = $receiver.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        Qualifier rootScope = $receiver.getRootScope();
        List secondaryTypes = CollectionsKt.emptyList();
        Kind kind = Kind.Single;
        // The repository is registered under the interface, so callers must ask for
        // MyTeamsRepository.
        BeanDefinition definition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(MyTeamsRepository.class),
                null, factory, kind, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition($receiver.getDefinitions(), definition);
        // The second definition reuses kind, so it is also a Single.
        GetMyTeamsListUseCaseFactory factory2 = GetMyTeamsListUseCaseFactory.INSTANCE;
        // The second definition gets fresh options, again lazy and without override.
        Options options2 = $receiver.makeOptions(false, false);
        Qualifier rootScope2 = $receiver.getRootScope();
        List secondaryTypes2 = CollectionsKt.emptyList();
        // The key is the use case class with no qualifier, which matches the unqualified lookup in
        // MyTeamsListViewModelFactory.
        BeanDefinition bean = new BeanDefinition<>(rootScope2, Reflection.getOrCreateKotlinClass(GetMyTeamsListUseCase.class),
                null, factory2, kind, secondaryTypes2, options2, new Properties());
        ModuleKt.addDefinition($receiver.getDefinitions(), bean);
    }

    @Override
    public Object invoke(Object obj) {
        defineModule((Module) obj);
        return Unit.INSTANCE;
    }
}
