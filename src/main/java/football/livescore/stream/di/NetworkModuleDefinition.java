/*
 * Koin module body that registers singletons for Retrofit, OkHttpClient, MoshiConverterFactory,
 * Moshi and UserApiService. invoke receives the Module that NetworkModulesKt builds and passes it
 * to define. define repeats one pattern for each type: take the definition object's INSTANCE, make
 * default options, attach the module's root scope qualifier and no secondary types, then add a
 * Kind.Single BeanDefinition. At lookup, UserApiService pulls Retrofit, Retrofit pulls
 * OkHttpClient, and OkHttpClient pulls AppSettings.
 */
package football.livescore.stream.di;

import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import retrofit2.converter.moshi.MoshiConverterFactory;

import com.squareup.moshi.Moshi;

import football.livescore.stream.data.retrofit.service.UserApiService;

import okhttp3.OkHttpClient;

import java.util.List;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

final class NetworkModuleDefinition extends Lambda implements Function1 {
    public static final NetworkModuleDefinition INSTANCE = new NetworkModuleDefinition();

    NetworkModuleDefinition() {
        // 1 is the arity recorded by Lambda, matching invoke's single Module argument.
        super(1);
    }

    /**
     * Each block registers one factory keyed by the class given to BeanDefinition, and lookups must use
     * exactly that class. Order does not matter for dependencies, since scope.get is called only
     * when a factory's invoke runs, never inside define.
     */
    public final void define(Module module) {
        RetrofitDefinition retrofitDefinition = RetrofitDefinition.INSTANCE;
        // The false flags are override and created-at-start, and the module itself was built with
        // both false. The singleton is therefore created lazily on its first lookup.
        Options options = module.makeOptions(false, false);
        Definitions scope = Definitions.INSTANCE;
        Qualifier qualifier = module.getRootScope();
        // No secondary types are bound, so a supertype or interface of Retrofit does not resolve
        // to this definition.
        List emptyList = CollectionsKt.emptyList();
        // Declared before the OkHttpClient definition it needs; this works because the lookup is
        // deferred to RetrofitDefinition.invoke.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), null, retrofitDefinition, Kind.Single, emptyList, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        OkHttpClientDefinition okHttpClientDefinition = OkHttpClientDefinition.INSTANCE;
        Options options2 = module.makeOptions(false, false);
        Qualifier qualifier2 = module.getRootScope();
        List emptyList2 = CollectionsKt.emptyList();
        // The null third argument leaves the definition unnamed, which is what the null-qualifier
        // lookups in the factories match.
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, okHttpClientDefinition, Kind.Single, emptyList2, options2, new Properties());
        // Because override is false, Koin rejects a second definition with the same class and
        // qualifier added to this collection instead of replacing the first.
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition2);
        MoshiConverterFactoryDefinition moshiConverterFactoryDefinition = MoshiConverterFactoryDefinition.INSTANCE;
        Options options3 = module.makeOptions(false, false);
        Qualifier qualifier3 = module.getRootScope();
        List emptyList3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(MoshiConverterFactory.class), null, moshiConverterFactoryDefinition, Kind.Single, emptyList3, options3, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition3);
        MoshiDefinition moshiDefinition = MoshiDefinition.INSTANCE;
        Options options4 = module.makeOptions(false, false);
        Qualifier qualifier4 = module.getRootScope();
        List emptyList4 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(Moshi.class), null, moshiDefinition, Kind.Single, emptyList4, options4, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition4);
        ApiServiceDefinition apiServiceDefinition = ApiServiceDefinition.INSTANCE;
        Options options5 = module.makeOptions(false, false);
        Qualifier qualifier5 = module.getRootScope();
        List emptyList5 = CollectionsKt.emptyList();
        // Keyed on the interface type. ApiServiceDefinition returns the proxy that retrofit.create
        // produces for it.
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(UserApiService.class), null, apiServiceDefinition, Kind.Single, emptyList5, options5, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition5);
    }

    /**
     * Casts the argument to Module, so an argument of any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object module) {
        define((Module) module);
        // Returns Unit because the Kotlin module builder expects a function that returns Unit, and
        // the value carries nothing.
        return Unit.INSTANCE;
    }
}
