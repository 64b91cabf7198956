package app.scores.feature;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

import app.settings.contract.AppSettings;
import football.livescore.stream.R;
import football.livescore.stream.StartTestSupport;
import football.livescore.stream.presentation.activity.navhost.NavHostActivity;

/** For the list tabs' tests (live, my games, my teams). */
public final class ListsTestSupport {
    private ListsTestSupport() {}

    /**
     * Starts NavHostActivity and selects a bottom-nav tab (the id of the tab's nested graph). The
     * game screen (another area's) comes up blank: these tests check that a row navigates there.
     */
    public static NavHostActivity openTab(int tabGraphId) {
        NavHostActivity host = StartTestSupport.startNavHost(new Intent(RuntimeEnvironment.getApplication(), NavHostActivity.class));
        FragmentFactory factory = host.getSupportFragmentManager().getFragmentFactory();
        host.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return className.endsWith(".GameFragment") ? new Fragment() : factory.instantiate(classLoader, className);
            }
        });
        ((BottomNavigationView) host.findViewById(R.id.bottomNav)).setSelectedItemId(tabGraphId);
        return host;
    }

    /** POST (form body) to the stand-in server as this install. */
    public static void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("footscore.backend.url") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Application-ID", appId());
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) throw new AssertionError(path + " answered " + c.getResponseCode());
    }

    public static String appId() {
        return StartTestSupport.koin(AppSettings.class).getAppId();
    }
}
