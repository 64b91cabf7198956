package app.anr;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Checks that the main looper is responsive by posting a tick to it. The listener is told after
 * four one-second checks in a row miss the tick, unless a debugger is attached.
 */
public class AnrWatchDog {
	private static final long intervalMillis; // Check the main thread responsiveness every 1 second
	
	private final AnrListener listener;
	
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final Thread watchDogThread = new WatchDogThread();
	
	private final AtomicBoolean tickReceived = new AtomicBoolean();
	private final Runnable tickRunnable = new Runnable() {
		@Override
		public void run() {
			tickReceived.set(true);
		}
	};
	
	public AnrWatchDog(AnrListener listener) {
		this.listener = listener;
	}
	
	public void start() {
		try {
			this.watchDogThread.setName("CR-WatchDog");
		} catch (SecurityException ignored) {
		}
		this.watchDogThread.start();
	}
	
	public void reportAnr() {
		this.listener.onAnr();
	}
	
	private class WatchDogThread extends Thread {
		public WatchDogThread() {
		}
		
		@Override
		public void run() {
			int waitingForTick = 0;
			int timeoutInterval = 0;
			while (!this.isInterrupted()) {
				//Only post a tick if the previous tick has been received
				if (waitingForTick == 0) {
					tickReceived.set(false);
					mainHandler.post(tickRunnable);
					timeoutInterval = 0;
				}
				//sleep for the check interval
				try {
					Thread.sleep(intervalMillis);
				} catch (InterruptedException e) {
					// Return here because sleep clears the interrupt flag, so the loop condition
					// alone would not stop the thread.
					return;
				}
				//if no tick arrived, count the miss and report it on the fourth one in a row
				if (!tickReceived.get()) {
					timeoutInterval++;
					// The test is equality, so one long stall reports once. The count only
					// restarts after a tick arrives.
					if (timeoutInterval == 4 && !Debug.isDebuggerConnected())
						reportAnr();
					// Leave the missed tick queued instead of posting another, so a blocked queue
					// is not flooded.
					waitingForTick = 1;
				} else {
					waitingForTick = 0;
				}
			}
		}
	}
	
	public interface AnrListener {
		void onAnr();
	}
	
	
	static {
		intervalMillis = TimeUnit.SECONDS.toMillis(1);
	}
}
