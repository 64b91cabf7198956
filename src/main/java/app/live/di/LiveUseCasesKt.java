/*
 * Builds a Koin module holding one shared LiveAdapter, created on first request. FeaturedTracker
 * has to be registered by some other loaded module, or creating the adapter fails at resolution
 * time.
 */
package app.live.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import java.util.List;

import app.scores.feature.live.presentation.live.adapter.LiveAdapter;

import football.livescore.stream.domain.FeaturedTracker;

import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class LiveUseCasesKt {

    private static final Module liveUseCaseModule = org.koin.dsl.ModuleKt.module(false, false, module -> {
        // The adapter needs a FeaturedTracker from the same graph.
        Function2<Scope, DefinitionParameters, LiveAdapter> adapterDefinition = (scope, parameters) -> new LiveAdapter(
                (FeaturedTracker) scope.get(Reflection.getOrCreateKotlinClass(FeaturedTracker.class), null, null));
        // Both flags are false, so the adapter is neither created eagerly at start nor allowed to
        // replace an existing LiveAdapter definition.
        Options options = module.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        Qualifier rootScope = module.getRootScope();
        List secondaryTypes = CollectionsKt.emptyList();
        // Single kind: every injection point in the container receives the same adapter instance.
        Kind kind = Kind.Single;
        // Bound only to LiveAdapter with a null qualifier; the empty secondary-type list exposes
        // it under no other type.
        BeanDefinition adapterBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LiveAdapter.class), null, adapterDefinition, kind,
                secondaryTypes, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), adapterBean);
        return Unit.INSTANCE;
    });

    /**
     * Returns the module object built once at class initialization.
     */
    public static final Module getLiveUseCaseModule() {
        return liveUseCaseModule;
    }
}
