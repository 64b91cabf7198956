package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

final class RetrofitDefinition extends Lambda<Retrofit> implements Function2<Scope, DefinitionParameters, Retrofit> {
    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    RetrofitDefinition() {
        super(2);
    }

    /**
     * Resolves OkHttpClient from the scope only when this runs, so an OkHttpClient definition must be
     * loaded. The base URL is fixed here.
     */
    @Override
    public final Retrofit invoke(Scope scope, DefinitionParameters it) {
        return NetworkModulesKt.createRetrofit((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null), System.getProperty("footscore.backend.url", "https://backend.example"));
    }
}
