package util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread and resource helpers. The app's Application sets context once at start.
 */
public final class AppUtil {
    public static Context context;
    public static final Screen screen = new Screen();

    public static final class Screen {
        public int dpToPx(int dp) {
            return Math.round(dp * context.getResources().getDisplayMetrics().density);
        }
    }

    /** Runs at once on the main thread, else posts to the main looper. */
    public static void runOnUiThread(Runnable action) {
        Looper main = Looper.getMainLooper();
        if (Looper.myLooper() == main)
            action.run();
        else
            new Handler(main).post(action);
    }

    /** Posts to the handler; without one, runs on the main thread. */
    public static void postTask(Runnable action, Handler handler) {
        if (handler != null)
            handler.post(action);
        else
            runOnUiThread(action);
    }

    public static String getString(int id) {
        return context.getString(id);
    }

    public static int getColor(int id) {
        return context.getResources().getColor(id);
    }

    public static float getDimension(int id) {
        return context.getResources().getDimension(id);
    }
}
