/*
 * Factory functions for the networking stack, plus the Koin module that wires them together. The
 * module is built once in the static initializer from NetworkModuleDefinition, whose factories
 * call createOkHttpClient, createRetrofit and createApiService. createMoshiConverterFactory and
 * createRetrofit each call createMoshi separately, so each gets its own Moshi instance.
 */
package football.livescore.stream.di;

import org.koin.core.module.Module;
import retrofit2.converter.moshi.MoshiConverterFactory;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import app.settings.contract.AppSettings;

import football.livescore.stream.FootScoreApp;
import football.livescore.stream.data.retrofit.adapter.ApiResultCallAdapterFactory;
import football.livescore.stream.data.retrofit.service.UserApiService;
import football.livescore.stream.network.interceptor.ApiKeyInterceptor;
import football.livescore.stream.network.interceptor.LoggingInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

public final class NetworkModulesKt {

    private static final Module networkModule;

    static {
        networkModule = org.koin.dsl.ModuleKt.module(false, false, NetworkModuleDefinition.INSTANCE);
    }

    public static final Moshi createMoshi() {
        // FieldJsonNames is added before KotlinJsonAdapterFactory, so Moshi asks it first for
        // every type.
        return new Moshi.Builder().add(new FieldJsonNames()).add(new KotlinJsonAdapterFactory()).build();
    }

    public static final MoshiConverterFactory createMoshiConverterFactory() {
        return MoshiConverterFactory.create(createMoshi());
    }

    public static final OkHttpClient createOkHttpClient(AppSettings keyStorage) {
        FootScoreApp app = FootScoreApp.Companion.getInstance();
        File cacheDir = app.getCacheDir();
        // 52428800 bytes is 50 MiB (50 × 1024 × 1024), the size limit of the on-disk HTTP response
        // cache.
        Cache cache = new Cache(cacheDir, 52428800L);
        String appId = keyStorage.getAppId();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Application interceptors run in the order they are added, so LoggingInterceptor sees
        // each request after ApiKeyInterceptor has passed it on.
        return builder.connectTimeout(60L, timeUnit).readTimeout(60L, timeUnit).cache(cache).addInterceptor(new ApiKeyInterceptor(appId)).addInterceptor(new LoggingInterceptor()).build();
    }

    public static final Retrofit createRetrofit(OkHttpClient okHttpClient, String url) {
        // If the base URL's path does not end in a slash, baseUrl throws IllegalArgumentException.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url).client(okHttpClient).addCallAdapterFactory(new ApiResultCallAdapterFactory()).addConverterFactory(MoshiConverterFactory.create(createMoshi())).build();
        return retrofit;
    }

    public static final UserApiService createApiService(Retrofit retrofit) {
        Object service = retrofit.create(UserApiService.class);
        return (UserApiService) service;
    }

    public static final Module getNetworkModule() {
        return networkModule;
    }
}
