/*
 * A Koin definition function whose invoke forwards to NetworkModulesKt.createMoshi, so that
 * function alone decides the adapters Moshi gets. Its arguments are neither read nor null-checked.
 */
package football.livescore.stream.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class MoshiDefinition extends Lambda<Moshi> implements Function2<Scope, DefinitionParameters, Moshi> {
    public static final MoshiDefinition INSTANCE = new MoshiDefinition();

    MoshiDefinition() {
        // Arity 2, as Function2 requires.
        super(2);
    }

    /**
     * Takes nothing from scope and needs no other definition.
     */
    @Override
    public final Moshi invoke(Scope scope, DefinitionParameters it) {
        return NetworkModulesKt.createMoshi();
    }
}
