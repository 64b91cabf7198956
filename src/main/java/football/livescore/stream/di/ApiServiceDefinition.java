/*
 * Koin factory that builds the UserApiService by fetching the registered Retrofit from the scope
 * and passing it to NetworkModulesKt.createApiService.
 */
package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import football.livescore.stream.data.retrofit.service.UserApiService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

final class ApiServiceDefinition extends Lambda<UserApiService> implements Function2<Scope, DefinitionParameters, UserApiService> {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    ApiServiceDefinition() {
        // 2 is the arity recorded by Kotlin's Lambda base class, matching invoke's two parameters,
        // Scope and DefinitionParameters.
        super(2);
    }

    /**
     * Depends on the Retrofit definition, which in turn needs OkHttpClient and, through it, AppSettings.
     */
    @Override
    public final UserApiService invoke(Scope scope, DefinitionParameters it) {
        return NetworkModulesKt.createApiService((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null));
    }
}
