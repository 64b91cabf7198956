/*
 * Koin factory for the OkHttpClient: it looks up AppSettings in the scope and passes it to
 * NetworkModulesKt.createOkHttpClient, which reads the app id from it.
 */
package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.settings.contract.AppSettings;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class OkHttpClientDefinition extends Lambda<OkHttpClient> implements Function2<Scope, DefinitionParameters, OkHttpClient> {
    public static final OkHttpClientDefinition INSTANCE = new OkHttpClientDefinition();

    OkHttpClientDefinition() {
        super(2);
    }

    @Override
    public final OkHttpClient invoke(Scope scope, DefinitionParameters it) {
        // The lookup is unqualified. It throws at this call if the container has no AppSettings
        // definition.
        return NetworkModulesKt.createOkHttpClient((AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
    }
}
