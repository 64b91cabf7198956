/*
 * Checks that AnrWatchDog keeps quiet while the main looper is being run and calls its callback
 * once nothing runs the looper any more. Each idle() call runs the work queued on Robolectric's
 * main looper, so the test decides whether the watchdog sees a responsive or a blocked main
 * thread. The callback counts down a latch, which the test reads in both phases.
 */
package app.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnrWatchDogTest {

    @After
    public void stopWatchDog() {
        // Interrupts every thread named CR-WatchDog, so a watchdog started by this test does not
        // keep running and report into later tests.
        Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("CR-WatchDog")).forEach(Thread::interrupt);
    }

    @Test
    public void staysQuietWhileTheMainLooperRunsAndReportsOnceItIsBlocked() throws InterruptedException {
        CountDownLatch anr = new CountDownLatch(1);
        new AnrWatchDog(anr::countDown).start();
        // Responsive: the main looper runs its ticks for 5 s.
        for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A count still at 1 means no report came in the whole responsive phase.
        assertEquals(1, anr.getCount());
        // Blocked: nothing runs the main looper now, so the fourth missed tick reports.
        assertTrue(anr.await(8, TimeUnit.SECONDS));
    }
}
