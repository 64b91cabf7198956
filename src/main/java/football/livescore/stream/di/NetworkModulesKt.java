package football.livescore.stream.di;

import f.e.a.s;

import app.settings.contract.AppSettings;

import football.livescore.stream.FootScoreApp;
import football.livescore.stream.data.retrofit.adapter.ApiResultCallAdapterFactory;
import football.livescore.stream.network.retrofit.service.AppRetrofitService;
import football.livescore.stream.network.interceptor.ApiKeyInterceptor;
import football.livescore.stream.network.interceptor.LoggingInterceptor;

import i.a0;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.u;

public final class NetworkModulesKt {

    /**
     * Built once during class initialization; getNetworkModule always returns this same instance.
     */
    private static final k.a.c.i.a networkModule;

    static {
        networkModule = k.a.d.b_2.b(false, false, NetworkModuleDefinition.INSTANCE, 3, null);
    }

    public static final s createGson() {
        s gson = new s.a().a();
        return gson;
    }

    public static final l.z.a.a createRxCallAdapterFactory() {
        l.z.a.a factory = l.z.a.a.f();
        return factory;
    }

    /**
     * FootScoreApp's instance must already exist. getAppId is read once here, so a later change to
     * it does not reach this client.
     */
    public static final a0 createOkHttpClient(AppSettings keyStorage) {
        FootScoreApp app = FootScoreApp.Companion.getInstance();
        File cacheDir = app.getCacheDir();
        // 52428800 is 50 * 1024 * 1024.
        i.c_2 cache = new i.c_2(cacheDir, 52428800L);
        String appId = keyStorage.getAppId();
        a0.a builder = new a0.a();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // ApiKeyInterceptor is added before LoggingInterceptor; both builder durations are 60
        // seconds.
        return builder.d(60L, timeUnit).K(60L, timeUnit).c(cache).a(new ApiKeyInterceptor(appId)).a(new LoggingInterceptor()).b();
    }

    /**
     * The url comes from the caller; RetrofitDefinition passes a fixed value.
     */
    public static final u createRetrofit(a0 okHttpClient, String url) {
        u retrofit = new u.b_2().c(url).g(okHttpClient).a(new ApiResultCallAdapterFactory()).b(l.z.a.a.f()).e();
        return retrofit;
    }

    public static final AppRetrofitService createApiService(u retrofit) {
        Object service = retrofit.b(AppRetrofitService.class);
        return (AppRetrofitService) service;
    }

    public static final k.a.c.i.a getNetworkModule() {
        return networkModule;
    }
}
