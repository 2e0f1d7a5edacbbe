/*
 * Debug logging gated by the static enabled flag. Messages go to the Android log under one tag,
 * with the caller's file and line appended by describeCaller, which AppHelper also calls directly.
 */
package app.ui.util;

import android.text.TextUtils;
import android.util.Log;

public class DebugLog {
    public static final String[] FORMAT_TOKENS = {"%d", "%b", "%f", "%l"};
    public static boolean enabled = false;

    public static void logFormatted(String msg, Object... args) {
        if (!enabled) return;
        for (String token : FORMAT_TOKENS) {
            // Each listed specifier becomes %s and every argument is turned into a string, so
            // "n=%d" with 5 formats as "n=5". The caller's args array is changed in place.
            msg = msg.replaceAll(token, "%s");
        }
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(args[i]);
        }
        msg = String.format(msg, args);

        if (enabled) Log.i("VebraryApp", describeCaller(msg));
    }

    // hack way to find the callers file name and line number
    public static String describeCaller(String string) {
        String callingClass = null;
        int lineNumber = 0;
        StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        try {
            // The last DebugLog frame found wins, so the frame after it is the outside caller.
            // With no match the suffix reads "null:0".
            for (int i = 0; i < ste.length; i++) {
                if (TextUtils.equals(DebugLog.class.getName(), ste[i].getClassName())) {
                    callingClass = ste[i + 1].getFileName();
                    lineNumber = ste[i + 1].getLineNumber();
                }
            }
        } catch (Exception e) {
        }
        string = string + " " + callingClass + ":" + lineNumber;
        return string;
    }

    public final static void logDebug(String s) {
        if (enabled) {
            Log.d("VebraryApp", describeCaller(s));
        }
    }

}
