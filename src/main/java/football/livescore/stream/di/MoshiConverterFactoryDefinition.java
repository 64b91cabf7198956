/*
 * A Koin definition function for MoshiConverterFactory that passes all its work to
 * NetworkModulesKt.createMoshiConverterFactory. Unlike the DAO definitions, invoke does not
 * null-check its arguments.
 */
package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import retrofit2.converter.moshi.MoshiConverterFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class MoshiConverterFactoryDefinition extends Lambda<MoshiConverterFactory> implements Function2<Scope, DefinitionParameters, MoshiConverterFactory> {
    public static final MoshiConverterFactoryDefinition INSTANCE = new MoshiConverterFactoryDefinition();

    MoshiConverterFactoryDefinition() {
        super(2);
    }

    /**
     * Takes nothing from scope. createRetrofit calls MoshiConverterFactory.create itself rather than resolving this
     * definition.
     */
    @Override
    public final MoshiConverterFactory invoke(Scope scope, DefinitionParameters it) {
        // How the factory and its Moshi are configured is decided in createMoshiConverterFactory,
        // so changes to JSON handling belong there.
        return NetworkModulesKt.createMoshiConverterFactory();
    }
}
