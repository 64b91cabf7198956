/*
 * Walks the app from a launcher intent through the splash screen, the country picker dialog and
 * the main screen. For each screen it prints the visible texts, the tabs and the list sizes, and
 * saves a PNG under target/. run follows one scripted path: it waits for the picker fragment by
 * its tag and then until its country list has rows. It taps the row chosen by the
 * footscore.countryRow system property, then starts NavHostActivity from the intent the splash
 * started. show idles the main looper, prints the view tree with print and draws the root into a
 * bitmap. The w360dp-h640dp qualifier fixes the screen size, and native graphics mode makes the
 * drawing produce real pixels.
 */
package football.livescore.stream;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import football.livescore.stream.presentation.activity.splash.SplashActivity;

/**
 * The start command (start.sh): runs the app from its launcher as a user would (splash, ad
 * stand-in, country picker, main screen), prints what each screen shows and saves it as a PNG
 * under target/. Not one of the tests (mvn -Dtest=StartApp runs it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void run() throws Exception {
        // setup drives the activity through create, start and resume and makes it visible, so the
        // splash flow can begin.
        FragmentActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        show("splash", splash.getWindow().getDecorView());

        // findFragmentByTag stays null until the splash shows the picker. waitFor keeps idling
        // until the result is non-null.
        DialogFragment picker = StartTestSupport.waitFor("the country picker",
                () -> (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("fragment_country_picker"));
        // The list is returned only once it has laid-out rows. Returning null keeps waitFor idling
        // the main looper.
        RecyclerView countries = StartTestSupport.waitFor("the countries", () -> {
            RecyclerView list = picker.requireView().findViewById(R.id.rvCountries);
            return list.getChildCount() > 0 ? list : null;
        });
        Dialog dialog = picker.requireDialog();
        show("country-picker", dialog.getWindow().getDecorView());
        // The row index is footscore.countryRow, or 1 if unset, capped at childCount - 1. With 5
        // laid-out rows and -Dfootscore.countryRow=9 it taps row 4. The index counts laid-out
        // children, not adapter positions.
        View row = countries.getChildAt(Math.min(Integer.getInteger("footscore.countryRow", 1), countries.getChildCount() - 1));
        System.out.println("> tap " + ((TextView) row.findViewById(R.id.tvTitle)).getText());
        row.performClick();

        // getNextStartedActivity returns null until the splash starts an activity, so the wait
        // ends with the intent for the next screen.
        Intent next = StartTestSupport.waitFor("the main screen", () -> shadowOf(splash).getNextStartedActivity());
        FragmentActivity host = StartTestSupport.startNavHost(next);
        // Three more seconds of main-looper time let the main screen load before it is printed and
        // drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        show("main", host.getWindow().getDecorView());
        // Stops Koin so that a later run in the same process can start it again.
        StartTestSupport.stopApp();
    }

    /**
     * Half a second of looper time first lets pending layout and posted work run. The bitmap takes
     * the root's laid-out size, and createBitmap throws if the width or height is zero.
     */
    private static void show(String name, View root) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("=== screen: " + name);
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target/ must already exist there or
        // the stream cannot open.
        File png = new File("target/screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    (saved " + png.getPath() + ")");
    }

    /** The visible texts, the bottom-nav tabs (selected one marked) and list sizes. */
    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Bottom navigation prints as one line of tab titles with the selected tab in brackets,
        // such as tabs: [A]  B. Its children are not visited.
        if (view instanceof BottomNavigationView) {
            BottomNavigationView nav = (BottomNavigationView) view;
            StringBuilder tabs = new StringBuilder();
            for (int i = 0; i < nav.getMenu().size(); i++) {
                boolean on = nav.getMenu().getItem(i).getItemId() == nav.getSelectedItemId();
                tabs.append(on ? " [" : "  ").append(nav.getMenu().getItem(i).getTitle()).append(on ? "]" : "");
            }
            System.out.println(indent + "tabs:" + tabs);
            return;
        }
        // A TextView with text prints its text. An empty one prints its hint in parentheses, if it
        // has a hint.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            System.out.println(indent + "(" + ((TextView) view).getHint() + ")");
        }
        // Lists print the adapter's full item count, not only the laid-out rows, and indent their
        // children two more spaces.
        if (view instanceof RecyclerView) {
            System.out.println(indent + "list of " + ((RecyclerView) view).getAdapter().getItemCount() + " rows:");
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
