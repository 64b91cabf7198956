package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import football.livescore.stream.data.glide.AppGlideRequests;
import football.livescore.stream.data.glide.OkHttpGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide's annotation processor would generate for the app's module (no processor runs in
 * this build): Glide finds it by this name, runs OkHttpGlideModule, and makes every request manager
 * an AppGlideRequests, so GlideAppKt.getGlideApp's cast holds.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final OkHttpGlideModule appGlideModule = new OkHttpGlideModule();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @Override
            public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
                return new AppGlideRequests(glide, lifecycle, treeNode, context);
            }
        };
    }
}
