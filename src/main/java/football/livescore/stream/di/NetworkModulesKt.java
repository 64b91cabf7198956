package football.livescore.stream.di;

import org.koin.core.module.Module;
import retrofit2.converter.moshi.MoshiConverterFactory;

import com.squareup.moshi.Moshi;

import app.settings.contract.AppSettings;

import football.livescore.stream.FootScoreApp;
import football.livescore.stream.data.retrofit.adapter.ApiResultCallAdapterFactory;
import football.livescore.stream.network.retrofit.service.AppRetrofitService;
import football.livescore.stream.network.interceptor.ApiKeyInterceptor;
import football.livescore.stream.network.interceptor.LoggingInterceptor;

import okhttp3.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

public final class NetworkModulesKt {

    /**
     * Built once during class initialization; getNetworkModule always returns this same instance.
     */
    private static final Module networkModule;

    static {
        networkModule = org.koin.dsl.ModuleKt.module(false, false, NetworkModuleDefinition.INSTANCE);
    }

    public static final Moshi createGson() {
        Moshi gson = new Moshi.a().a();
        return gson;
    }

    public static final MoshiConverterFactory createRxCallAdapterFactory() {
        MoshiConverterFactory factory = MoshiConverterFactory.f();
        return factory;
    }

    /**
     * FootScoreApp's instance must already exist. getAppId is read once here, so a later change to
     * it does not reach this client.
     */
    public static final OkHttpClient createOkHttpClient(AppSettings keyStorage) {
        FootScoreApp app = FootScoreApp.Companion.getInstance();
        File cacheDir = app.getCacheDir();
        // 52428800 is 50 * 1024 * 1024.
        i.c_2 cache = new i.c_2(cacheDir, 52428800L);
        String appId = keyStorage.getAppId();
        a0.a builder = new OkHttpClient.a();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // ApiKeyInterceptor is added before LoggingInterceptor; both builder durations are 60
        // seconds.
        return builder.d(60L, timeUnit).K(60L, timeUnit).c(cache).a(new ApiKeyInterceptor(appId)).a(new LoggingInterceptor()).b();
    }

    /**
     * The url comes from the caller; RetrofitDefinition passes a fixed value.
     */
    public static final Retrofit createRetrofit(OkHttpClient okHttpClient, String url) {
        Retrofit retrofit = new Retrofit.b_2().c(url).g(okHttpClient).a(new ApiResultCallAdapterFactory()).b(MoshiConverterFactory.f()).e();
        return retrofit;
    }

    public static final AppRetrofitService createApiService(Retrofit retrofit) {
        Object service = retrofit.b(AppRetrofitService.class);
        return (AppRetrofitService) service;
    }

    public static final Module getNetworkModule() {
        return networkModule;
    }
}
