/*
 * Static logging helpers gated by the ENABLE flag, so each method returns without work while it is
 * false. logError and logInfo turn printf-style messages into %s-only ones, stringify their
 * arguments and format them. withCallerInfo then appends the caller's file and line before the
 * message is written with the Sureportal tag.
 */
package app.base2;

import android.text.TextUtils;
import android.util.Log;

public class DebugLog {
    /**
     * Each token is replaced with %s through regex replaceAll, so "id %d ok %b" becomes "id %s ok
     * %s".
     */
    public final static String[] formatTokens = {"%d", "%b", "%f", "%l"};
    private static final String TAG = "Sureportal";
    public static boolean ENABLE = false;

    public static void logError(String message, Object... args) {
        if (!ENABLE) {
            return;
        }

        String finalMessage = replaceSpecifiers(message);
        for (int i = 0; i < args.length; i++) {
            // Arguments become strings so they match the %s placeholders; the caller's array is
            // changed in place.
            args[i] = String.valueOf(args[i]);
        }
        String s = String.format(finalMessage, args);

        if (ENABLE) {
            Log.e(TAG, withCallerInfo(s));
        }
    }

    public static void logInfo(String message, Object... args) {
        if (!ENABLE) {
            return;
        }

        String finalMessage = replaceSpecifiers(message);
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(args[i]);
        }
        String s = String.format(finalMessage, args);
        logInfoLine(s);
    }

    public static final void logInfoLine(String message) {
        if (!ENABLE) {
            return;
        }
        Log.i(TAG, withCallerInfo(message));
    }

    public static String replaceSpecifiers(String source) {
        for (String specifier : formatTokens) {
            source = source.replaceAll(specifier, "%s");
        }

        return source;
    }

    public static final void logDebug(String message) {
        if (ENABLE) {
            Log.d(TAG, withCallerInfo(message));
        }
    }

    // Appends the file and line of the frame that follows this class in the stack
    public static String withCallerInfo(final String message) {
        String fileName = null;
        int lineNumber = 0;

        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        try {
            // The loop keeps overwriting, so the frame after the last DebugLog frame in the stack
            // wins. If that frame lies past the array's end, the exception is swallowed and the
            // earlier values, or null and 0, are logged.
            for (int i = 0; i < stackTraceElements.length; i++) {
                if (TextUtils.equals(DebugLog.class.getName(), stackTraceElements[i].getClassName())) {
                    fileName = stackTraceElements[i + 1].getFileName();
                    lineNumber = stackTraceElements[i + 1].getLineNumber();
                }
            }
        } catch (Exception e) {

        }

        return message + " " + fileName + ":" + lineNumber;
    }
}
