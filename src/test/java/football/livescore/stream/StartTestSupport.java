package football.livescore.stream;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Scanner;
import java.util.function.Supplier;

import org.json.JSONObject;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;

import app.game.di.FeatureModuleProvider;
import app.game.di.GameModule;
import app.game.di.GameModuleProvider;
import app.game.domain.usecase.GetGameDetailUseCase;
import app.scores.feature.game.presentation.game.GameAnalyticsKt;
import app.settings.contract.AppSettings;
import football.livescore.stream.presentation.activity.navhost.NavHostActivity;
import kotlin.jvm.internal.Reflection;

/** Helpers for the tests that run the app against the stand-in server (stubs/server). */
public final class StartTestSupport {
    private StartTestSupport() {}

    /** A root Koin definition of the running app. */
    public static <T> T koin(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }

    /** The game screen loads its modules once per process; Robolectric starts Koin again for each test. */
    public static void loadGameModules() {
        GameAnalyticsKt.init();
        if (GlobalContext.INSTANCE.get().getOrNull(Reflection.getOrCreateKotlinClass(GetGameDetailUseCase.class), null, null) == null) {
            GlobalContextExtKt.loadKoinModules(Arrays.asList(GameModuleProvider.getGameModule(), GameModule.getGameModule(),
                    FeatureModuleProvider.getFeatureModule()));
        }
    }

    /** Robolectric makes a new FootScoreApp per test; each one starts Koin again. */
    public static void stopApp() {
        GlobalContext.INSTANCE.stop();
    }

    /** Runs the main looper (and its delayed tasks) until the value is there, up to 20 s. */
    public static <T> T waitFor(String what, Supplier<T> value) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** GET on the stand-in server, relative to the app's backend URL. */
    public static JSONObject server(String path) {
        try {
            URL url = new URL(System.getProperty("footscore.backend.url") + path);
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestProperty("Application-ID", koin(AppSettings.class).getAppId());
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
                return new JSONObject(s.useDelimiter("\\A").next());
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** What the server stores for this install (favourites, settings, push token). */
    public static JSONObject serverState() {
        return server("debug/state?appId=" + koin(AppSettings.class).getAppId());
    }

    /**
     * Starts NavHostActivity from the given intent, then lets its clock pass the first 600 ms, in
     * which ActionDebouncer ignores every tap (a test's clock starts near 0).
     */
    public static NavHostActivity startNavHost(Intent intent) {
        NavHostActivity host = Robolectric.buildActivity(NavHostActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return host;
    }
}
