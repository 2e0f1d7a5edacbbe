/*
 * Static helpers shared across the app: colour tints, text, currency and date formatting, AES
 * decryption, Glide image loading, a length-prefixed Parcel field layout, file storage, preference
 * clearing and RxJava checks. Server name, cached configuration and encryption password all come
 * from UserPrefs, so those helpers' results depend on what it holds at call time. The Parcel
 * writers and readers share one header format, and fields must be read back in the order they were
 * written. Many methods only forward to one implementation, so editing that implementation changes
 * every alias. sFactory, sIsWatch and sHasCnGoogle cache lazily computed results for the life of
 * the process.
 */
package app.util;

import app.cache2.UserPrefs;
import app.data.SurePortalService;
import app.network2.ApiHelper;
import app.text.UiHelper;

import com.google.android.gms.common.providers.PooledExecutorsProvider;

import android.animation.TimeInterpolator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.home.GetConfigurationModel;
import com.brarozo.sureportal.models.home.GetConfigurationResponse;
import com.brarozo.sureportal.models.login.EncryptKeyRequestModel;
import com.facebook.android.crypto.keychain.SecureRandomFix;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Cookie;

public class AppUtils {

    /**
     * Filled on the first getFactory call under a lock on the PooledExecutorsProvider class, then
     * returned on every later call; stays null until then.
     */
    public static PooledExecutorsProvider.PooledExecutorFactory sFactory = null;
    /**
     * Null means isWatch has not run yet; the first call stores the answer and later calls return
     * it without consulting the Context they are given.
     */
    public static Boolean sIsWatch = null;
    /**
     * Same lazy tri-state cache as sIsWatch, filled by hasCnGoogleFeature on its first call.
     */
    public static Boolean sHasCnGoogle = null;
    /**
     * Set by ensureSecureRandom only after its guarded block finishes without throwing, so a
     * failed attempt leaves it false and the next call runs the block again.
     */
    public static boolean secureRandomFixed;
    public static Boolean sCachedFlag = null;

    //<editor-fold desc="Color">
    public static int parseHexColor(String hexText) {
        // Every '#' is removed, not only a leading one, so "#FF8800" and "FF8800" parse the same
        // way.
        hexText = hexText.replace("#", "");
        // Parsing through long lets eight-digit ARGB text above Integer.MAX_VALUE parse without
        // NumberFormatException; the int cast keeps the low 32 bits. Text that is not hex, or too
        // long for a long, still throws.
        int value = (int) Long.parseLong(hexText, 16);
        // Only the low 24 bits are read, so any alpha byte is dropped and the colour is opaque:
        // "80FF8800" gives red 0xFF, green 0x88, blue 0x00.
        int red = (value >> 16) & 0xff;
        int green = (value >> 8) & 0xff;
        int blue = (value >> 0) & 0xff;
        return Color.rgb(red, green, blue);
    }

    /**
     * Same steps and result as parseHexColor; the two bodies are separate copies, so an edit to
     * one does not reach the other.
     */
    public static int parseHexColorCopy(String hexText) {
        hexText = hexText.replace("#", "");
        int value = (int) Long.parseLong(hexText, 16);
        int red = (value >> 16) & 0xff;
        int green = (value >> 8) & 0xff;
        int blue = (value >> 0) & 0xff;
        return Color.rgb(red, green, blue);
    }

    public static ColorStateList createPrimaryTaskTint(Context context) {
        // The configuration is re-read on every call, so a new configuration stored in UserPrefs
        // affects the next tint built, not tints already handed out.
        GetConfigurationResponse response = UserPrefs.getConfiguration();
        String colorValue = "";
        if (response != null && response.getData() != null && response.getData().size() > 0) {
            // The loop does not stop at the first match, so if the key appears more than once the
            // last entry wins; a null key in any entry throws NullPointerException.
            for (GetConfigurationModel model : response.getData()) {
                if (model.getKey().equals("DisplayPrimaryTaskColor")) {
                    colorValue = model.getValue();
                }
            }
        }
        // An empty or absent value falls back to the colorActionOne resource. Otherwise
        // Color.parseColor must get "#RRGGBB", "#AARRGGBB" or a colour name it knows; anything
        // else throws IllegalArgumentException instead of falling back.
        int color = colorValue.equals("") ? context.getResources().getColor(R.color.colorActionOne) : Color.parseColor(colorValue);
        // Pressed, focused and focused-plus-pressed all carry the same colour, so the tint does
        // not change with those states.
        return new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_focused},
                {android.R.attr.state_focused, android.R.attr.state_pressed}},
                new int[]{color, color, color});
    }

    public static ColorStateList createReadOnlyTaskTint(Context context) {
        // Same lookup as createPrimaryTaskTint but for the DisplayReadOnlyTaskColor key, falling
        // back to the colorActionThree resource when the value is missing or empty.
        GetConfigurationResponse response = UserPrefs.getConfiguration();
        String colorValue = "";
        if (response != null && response.getData() != null && response.getData().size() > 0) {
            for (GetConfigurationModel model : response.getData()) {
                if (model.getKey().equals("DisplayReadOnlyTaskColor")) {
                    colorValue = model.getValue();
                }
            }
        }
        int color = colorValue.equals("") ? context.getResources().getColor(R.color.colorActionThree) : Color.parseColor(colorValue);
        return new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_focused},
                {android.R.attr.state_focused, android.R.attr.state_pressed}},
                new int[]{color, color, color});
    }

    public static ColorStateList createSupportTaskTint(Context context) {
        // Same lookup for the DisplaySupportTaskColor key, with colorActionTwo as the fallback
        // resource.
        GetConfigurationResponse response = UserPrefs.getConfiguration();
        String colorValue = "";
        if (response != null && response.getData() != null && response.getData().size() > 0) {
            for (GetConfigurationModel model : response.getData()) {
                if (model.getKey().equals("DisplaySupportTaskColor")) {
                    colorValue = model.getValue();
                }
            }
        }
        int color = colorValue.equals("") ? context.getResources().getColor(R.color.colorActionTwo) : Color.parseColor(colorValue);
        return new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_focused},
                {android.R.attr.state_focused, android.R.attr.state_pressed}},
                new int[]{color, color, color});
    }

    public static ColorStateList createActionThreeTint(Context context) {
        // Built like the configured tints but from a fixed resource only, with no configuration
        // lookup; the module-menu tints below follow the same pattern with their own resources.
        int color = context.getResources().getColor(R.color.colorActionThree);
        return new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_focused},
                {android.R.attr.state_focused, android.R.attr.state_pressed}},
                new int[]{color, color, color});
    }

    public static ColorStateList createModuleMenu1Tint(Context context) {
        int color = context.getResources().getColor(R.color.colorModuleMenu1);
        return new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_focused},
                {android.R.attr.state_focused, android.R.attr.state_pressed}},
                new int[]{color, color, color});
    }

    public static ColorStateList createModuleMenu3Tint(Context context) {
        int color = context.getResources().getColor(R.color.colorModuleMenu3);
        return new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_focused},
                {android.R.attr.state_focused, android.R.attr.state_pressed}},
                new int[]{color, color, color});
    }

    public static ColorStateList createModuleMenu4Tint(Context context) {
        int color = context.getResources().getColor(R.color.colorModuleMenu4);
        return new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_focused},
                {android.R.attr.state_focused, android.R.attr.state_pressed}},
                new int[]{color, color, color});
    }

    public static ColorStateList createModuleMenu5Tint(Context context) {
        int color = context.getResources().getColor(R.color.colorModuleMenu5);
        return new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_focused},
                {android.R.attr.state_focused, android.R.attr.state_pressed}},
                new int[]{color, color, color});
    }
    //</editor-fold>

    //<editor-fold desc="String">
    public static boolean isDateString(String value) {
        // String.matches needs the whole value to fit, so surrounding spaces fail; only the digit
        // layout is checked, so "99/99/0000" passes. A null value throws NullPointerException.
        return value.matches("([0-9]{2})/([0-9]{2})/([0-9]{4})");
    }

    public static String getInitials(String fullName) {
        // Null, empty and whitespace-only names all take the empty branch and give "".
        boolean empty = TextUtils.isEmpty(fullName) || fullName.trim().isEmpty();
        String initials = "";
        String lastInitial;
        if (!empty) {
            // Trimming first keeps split from producing an empty first word whose charAt(0) would
            // throw; " +" folds runs of spaces, though tabs are not separators. For "Alpha  Beta
            // Gamma" the words are Alpha, Beta, Gamma and the result is "A.B.G".
            List<String> words = Arrays.asList(fullName.trim().split(" +", 0));
            // Every word but the last gets a trailing dot; the last initial is appended bare, so a
            // single word gives just its first letter.
            for (int index = 0; index < words.size() - 1; index++) {
                initials = UiHelper.newStringBuilder(initials).append(words.get(index).charAt(0)).append(".").toString();
            }
            lastInitial = String.valueOf(words.get(words.size() - 1).charAt(0));
        } else {
            lastInitial = "";
        }
        return initials.concat(lastInitial);
    }

    public static String interleave(String s1, String s2) {
        // s1 must be as long as s2 or exactly one character longer; any other difference throws
        // IllegalArgumentException. "ace" and "bd" give "abcde".
        int expected = s1.length() - s2.length();
        if (expected < 0 || expected > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder builder = new StringBuilder(s1.length() + s2.length());
        for (int index = 0; index < s1.length(); index++) {
            builder.append(s1.charAt(index));
            // When s1 is the longer one, its last character is appended with no partner from s2.
            if (s2.length() > index) {
                builder.append(s2.charAt(index));
            }
        }
        return builder.toString();
    }

    public static String prefixLogTag(String tag) {
        // The log helpers in this class route every tag through here, so all their messages are
        // filed under prefixed tags.
        return UiHelper.concat2("TransportRuntime.",tag);
    }

    public static String formatFileSize(long size) {
        // Zero and negative sizes return "0" with no unit.
        if (size <= 0) return "0";
        final String[] units = new String[]{" Bytes", " kB", " MB", " GB", " TB"};
        // Picks the largest power of 1024 not above size: for 1536, log10(1536)/log10(1024) is
        // about 1.06, truncated to 1, so 1536/1024 = 1.5 is printed with the kB unit.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // One optional fraction digit and grouping separators in the default locale, so 1024 bytes
        // prints "1 kB" and 1536 prints "1.5 kB".
        DecimalFormat formatter = new DecimalFormat("#,##0.#");
        return formatter.format(size / Math.pow(1024, digitGroups)) + units[digitGroups];
    }

    public static boolean isNullOrEmpty(CharSequence charSequence) {
        // Unlike getInitials, whitespace counts as content here: " " is not empty.
        return charSequence == null || charSequence.length() == 0;
    }

    public static String capitalize(String s) {
        // Null and empty input return "" rather than null.
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        // Only the first character changes and the rest keeps its case, so "eXAMPLE" becomes
        // "EXAMPLE" and "example" becomes "Example".
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    public static String getUUID() {
        // A random (version 4) UUID in its 36-character text form, new on every call.
        return UUID.randomUUID().toString();
    }

    public static String formatCurrency(String totalString, Locale primaryLocale, Locale selectedLocale, Integer currencyDecimalPlaces) {
        // A lone "-" is returned as is, so a field holding only the sign is not turned into a
        // formatted zero.
        if (totalString.equals("-")) return totalString;
        int decimalPlace;
        // Decimal places come from the argument when given; otherwise from the default fraction
        // digits of the primary locale's currency, and if that locale has no currency, from the
        // selected locale's, where a failure is not caught.
        if (currencyDecimalPlaces != null) {
            decimalPlace = currencyDecimalPlaces;
        } else {
            Currency currency = null;
            try {
                currency = Currency.getInstance(primaryLocale);
                decimalPlace = currency.getDefaultFractionDigits();
            } catch (Exception ex) {
                // When Currency.getInstance itself threw, currency is still null at this point, so
                // the logged text shows null.
                Log.e("CurrencyTextFormatter","Illegal argument detected for currency: " + currency + ", using currency from defaultLocale: " + selectedLocale);
                Currency selectedCurrency = Currency.getInstance(selectedLocale);
                decimalPlace = selectedCurrency.getDefaultFractionDigits();
            }
        }
        DecimalFormat formatter;
        try {
            // The primary locale's currency formatter is tried first, then the selected locale's,
            // then Locale.US; a failed DecimalFormat cast is caught like any other error, so it
            // also moves on to the next fallback.
            formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(primaryLocale);
        } catch (Exception ex) {
            try {
                Log.e("CurrencyTextFormatter","Error detected for locale: " + primaryLocale + ", falling back to default value: " + selectedLocale);
                formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(selectedLocale);
            } catch (Exception e) {
                Log.e("CurrencyTextFormatter","Error detected for defaultLocale: " + selectedLocale + ", falling back to USD.");
                formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.US);
            }
        }
        // A minus sign anywhere marks the amount negative, so "12-34" becomes -12.34 with two
        // decimal places.
        boolean negative = totalString.contains("-");
        String localizedAmounts;
        // Every non-digit is discarded, including any decimal separator the input already had:
        // "1,234.50" becomes "123450", read as 1234.50 with two places.
        String sanitizedInputStr = totalString.replaceAll("[^\\d]", "");

        if (!sanitizedInputStr.equals("")) {
            // Left-pads short input with zeros so at least decimalPlace digits exist before the
            // point is inserted: with two places, "5" is formatted to " 5", becomes "05", then
            // ".05", which Double.valueOf reads as 0.05.
            if (sanitizedInputStr.length() <= decimalPlace) {
                sanitizedInputStr = String.format("%" + decimalPlace + "s", sanitizedInputStr).replace(' ', '0');
            }
            // The point goes decimalPlace digits from the end, so the input is read as minor
            // units: "1234" with two places is 12.34. With zero places the point lands at the end
            // and "1234." parses as 1234.
            double localizedValue = Double.valueOf(new StringBuilder(sanitizedInputStr).insert(sanitizedInputStr.length() - decimalPlace, '.').toString());
            double amounts = localizedValue * (negative ? -1 : 1);
            // Forces trailing zeros up to the decimal count, so 12.5 with two places prints as
            // 12.50 in the formatter's currency style.
            formatter.setMinimumFractionDigits(decimalPlace);
            localizedAmounts = formatter.format(amounts);
        } else {
            // Input with no digits at all formats as zero in the chosen currency, for example
            // "$0.00" with Locale.US.
            localizedAmounts = formatter.format((double) 0);
        }

        return localizedAmounts;
    }
    //</editor-fold>

    //<editor-fold desc="Date">
    public static String formatDateShort(String strDate) {
        // Uses the default locale and time zone for both parsing and output, so no zone shift
        // happens between them.
        SimpleDateFormat formatThis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        Date date = null;
        try {
            // DateFormat.parse(String) stops at the end of the pattern and ignores trailing text,
            // so seconds or fractions after the minutes do not fail; a shorter string fails, and a
            // null one throws NullPointerException, which is not caught.
            date = formatThis.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // Output is the two-digit day, a space, the literal Th and the two-digit month; year and
        // time are dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("dd 'Th'MM");
        return sdf.format(date);
    }

    public static String formatDayMonthShort(String strDate) {
        // Same pattern pair as formatDateShort, with an identical result for every input.
        SimpleDateFormat formatThis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        Date date = null;
        try {
            date = formatThis.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd 'Th'MM");
        return sdf.format(date);
    }

    public static String formatDateTimeShort(String strDate) {
        // This pattern requires seconds, so a string that ends at the minutes fails to parse and
        // the method returns "".
        SimpleDateFormat formatThis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            date = formatThis.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd 'Th'MM");
        return sdf.format(date);
    }

    public static String formatTimeAndDateVi(String strDate) {
        SimpleDateFormat formatThis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            date = formatThis.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // Prints hour and minute, a dash, the day, the literal Th with the month, a comma and the
        // four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm '-' dd 'Th'MM ',' yyyy");
        return sdf.format(date);
    }

    public static String formatLongDateVi(String strDate) {
        SimpleDateFormat formatThis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            date = formatThis.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // The quoted text carries the month word and its trailing space, so the output is the day,
        // that word, the two-digit month, a comma and the year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd 'Tháng 'MM ',' yyyy");
        return sdf.format(date);
    }

    public static String formatDateFromMinutes(String strDate) {
        // Accepts strings with or without seconds, since parsing ignores anything after the
        // minutes; output is dd/MM/yyyy.
        SimpleDateFormat formatThis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        Date date = null;
        try {
            date = formatThis.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(date);
    }

    public static String formatDateFromSeconds(String strDate) {
        // Same output as formatDateFromMinutes, but the input must include seconds.
        SimpleDateFormat formatThis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            date = formatThis.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(date);
    }

    public static String formatTimeFromMinutes(String strDate) {
        SimpleDateFormat formatThis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        Date date = null;
        try {
            date = formatThis.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // Only hour and minute survive, on the 24-hour clock, for example 21:05.
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
        String stringTimeFormat = null;
        if (!TextUtils.isEmpty(sdfTime.format(date))) {
            stringTimeFormat = sdfTime.format(date);
        } else {
            return "";
        }
        return stringTimeFormat;
    }

    public static String formatTimeFromSeconds(String strDate) {
        // Same as formatTimeFromMinutes except that input without seconds fails and gives "".
        SimpleDateFormat formatThis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            date = formatThis.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
        String stringTimeFormat = null;
        if (!TextUtils.isEmpty(sdfTime.format(date))) {
            stringTimeFormat = sdfTime.format(date);
        } else {
            return "";
        }
        return stringTimeFormat;
    }

    public static String formatDateTimeMinutes(String strDate) {
        // The only formatter in this group that checks for null and empty text before parsing,
        // returning "" for both.
        if (strDate != null && !strDate.isEmpty()) {
            SimpleDateFormat formatThis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
            Date date = null;
            try {
                date = formatThis.parse(strDate);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
            // Keeps both the date and the 24-hour time.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            return sdf.format(date);
        } else {
            return "";
        }
    }

    public static String formatDateOnly(String strDate) {
        // Same result as formatDateFromMinutes for every input.
        SimpleDateFormat formatThis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        Date date = null;
        try {
            date = formatThis.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(date);
    }

    public static String formatDateWithPattern(String strDate, String pattern) {
        // Unlike the other parsers here, a parse failure returns "" without printing a stack
        // trace; an invalid pattern still throws IllegalArgumentException when the output format
        // is built.
        SimpleDateFormat formatThis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        Date date = null;
        try {
            date = formatThis.parse(strDate);
        } catch (ParseException e) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    public static Date parseDate(String strDate) {
        // Returns null when the text does not parse, so callers must check before using the Date;
        // formatDate(Date, String) already turns null into "".
        SimpleDateFormat formatThis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        Date date = null;
        try {
            date = formatThis.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String formatDate(Date date, String pattern) {
        // The pattern is compiled before the null check, so an invalid pattern throws even when
        // date is null.
        SimpleDateFormat formatThis = new SimpleDateFormat(pattern);
        String dateString = "";

        if (date == null) {
            return "";
        } else {
            dateString = formatThis.format(date);
        }

        return dateString;
    }

    public static Calendar parseCalendar(String date) {
        Calendar mcurrentDate = Calendar.getInstance();
        // Parses with Locale.ENGLISH, unlike the helpers above, which use the default locale.
        SimpleDateFormat formatThis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH);
        try {
            Date mDate = formatThis.parse(date);
            // On a parse failure the Calendar keeps the current time from getInstance, so a caller
            // cannot tell a bad string from the present moment.
            mcurrentDate.setTime(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mcurrentDate;
    }

    public static String formatDuration(Date startDate, Date endDate) {
        // endDate minus startDate in milliseconds; when end is earlier every remainder below is
        // negative, none of the checks pass and the result is "".
        long different = endDate.getTime() - startDate.getTime();
        String durationStr = "";

        // Breaks the span down: 90061000 ms is 90061 s, giving 1 s, then 1501 min so 1 min, then
        // 25 h so 1 h, and 1 day; the output is "1 ngày 1 giờ 1 phút".
        long elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(different);
        long elapsedSec = elapsedSeconds % 60;
        long elapsedMinutes = elapsedSeconds / 60;
        long elapsedMin = elapsedMinutes % 60;
        long elapsedHours = elapsedMinutes / 60;
        long elapsedHour = elapsedHours % 24;
        long elapsedDays = elapsedHours / 24;

        // Zero parts are omitted and seconds never appear, so a span under a minute returns "";
        // the day and hour parts keep a trailing space.
        if (elapsedDays > 0) {
            durationStr += "" + elapsedDays + " ngày ";
        }
        if (elapsedHour > 0) {
            durationStr += "" + elapsedHour + " giờ ";
        }
        if (elapsedMin > 0) {
            durationStr += "" + elapsedMin + " phút";
        }

        return durationStr;
    }

    public static String formatRelativeTime(Context context, Date date, int language) {
        // The input is copied into a new Date, so later edits to the caller's Date do not affect
        // this computation.
        Date mDate = new Date(date.getTime());
        StringBuffer relTime = new StringBuffer();
        Calendar cal = Calendar.getInstance();
        cal.setTime(mDate);

        // The current moment is written as UTC text with an explicit offset and read back; because
        // the offset is part of the text, the parsed instant is the present time cut to whole
        // seconds, whatever formatThis's own zone is.
        SimpleDateFormat sdf_ = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ssZ");
        sdf_.setTimeZone(TimeZone.getTimeZone("UTC"));
        String end = sdf_.format(new Date());

        SimpleDateFormat formatThis = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ssZ");
        sdf_.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date mDate1 = new Date();
        Date date1 = null;
        // If the round trip fails, mDate1 keeps the untruncated new Date() from above.
        try {
            date1 = formatThis.parse(end);
            mDate1 = date1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(mDate1);

        // Days, weeks, minutes and hours are all truncated from the same millisecond gap, so 36
        // hours gives days 1, hours 36, minutes 2160 and weeks 0.
        int days = (int) ((cal1.getTime().getTime() - cal.getTime().getTime()) / (1000 * 60 * 60 * 24));
        int weeks = days / 7;
        int minutes = (int) ((cal1.getTime().getTime() - cal.getTime().getTime()) / (1000 * 60));
        int hours = minutes / 60;

        // days is 0 for any gap under 24 hours, including a date in the future, whose negative
        // seconds fall into the few-seconds branch.
        if (days == 0) {
            int seconds = (int) ((cal1.getTime().getTime() - cal.getTime().getTime()) / (1000));
            // Above 60 minutes the age is shown in whole hours, so 61 to 119 minutes all print as
            // 1 hour.
            if (minutes > 60) {
                if (hours >= 1 && hours <= 24) {
                    relTime.append(String.format("%s %s %s", hours, context.getString(R.string.textHour), context.getString(R.string.textAgo)));
                }
            } else {
                // Up to 30 seconds prints the same few-seconds text; exactly 60 seconds matches
                // the next test first and prints as 60 seconds rather than 1 minute.
                if (seconds <= 10) {
                    relTime.append(context.getString(R.string.textFewSecondsAgo));
                } else if (seconds > 10 && seconds <= 30) {
                    relTime.append(context.getString(R.string.textFewSecondsAgo));
                } else if (seconds > 30 && seconds <= 60) {
                    relTime.append(String.format("%s %s %s", seconds, context.getString(R.string.textSeconds), context.getString(R.string.textAgo)));
                } else if (seconds >= 60 && minutes <= 60) {
                    relTime.append(String.format("%s %s %s", minutes, context.getString(R.string.textMinutes), context.getString(R.string.textAgo)));
                }
            }
        } else if (hours > 24 && days < 7) {
            relTime.append(String.format("%s %s %s", days, context.getString(R.string.textDays), context.getString(R.string.textAgo)));
        } else {
            // 7 to 13 days prints as one week; 14 days or more prints a short date instead.
            if (weeks == 1) {
                relTime.append(String.format("%s %s %s", weeks, context.getString(R.string.textWeeks), context.getString(R.string.textAgo)));
            } else {
                DateFormat dateFormat;
                // Language code 1 selects Vietnamese date order and every other value uses
                // English; the caller's Date is formatted and returned directly, skipping relTime.
                if (language == 1) {
                    dateFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT, new Locale("vi", "VN"));
                } else {
                    dateFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT, Locale.ENGLISH);
                }
                return dateFormat.format(date);
            }
        }

        return relTime.toString();
    }

    public static Calendar getStartOfDay() {
        // Midnight at the start of today in the default time zone.
        Calendar startDay = Calendar.getInstance();
        startDay.set(Calendar.HOUR_OF_DAY, 0);
        startDay.set(Calendar.MINUTE, 0);
        startDay.set(Calendar.SECOND, 0);
        startDay.set(Calendar.MILLISECOND, 0);

        return startDay;
    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Each field is read in that Calendar's own time zone, so two Calendars set to the same
        // instant in different zones can compare as different days.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }
    //</editor-fold>

    //<editor-fold desc="Conversion">
    // The offset keeps the truncation rounding down for negative values
    public static int roundToInt(float value) {
        // For example -1.5f becomes 16382.5, truncates to 16382 and gives -2; this floor behaviour
        // holds while value + 16384 is not negative.
        return (int) (value + 16384.0d) - 16384;
    }

    // The offset just below one makes the truncation round up
    public static int roundToNearestInt(float value) {
        // 2.2f gives about 16387.2, truncated to 16387, so 3; 2.0f gives 16386.999..., truncated
        // to 16386, so 2. Whole numbers stay put while fractions go up.
        return (int) (value + 16384.999999999996d) - 16384;
    }

    public static int pxToSp(Context context, float px) {
        // scaledDensity includes the user's font scale, so the same px gives a smaller sp when
        // large text is on.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds positive values to nearest: 31 px at scale 2 is
        // 15.5, plus 0.5 is 16.
        return (int) (px / fontScale + 0.5f);
    }

    public static int dipToPixels(Context context, float dp) {
        // applyDimension returns a float that the cast truncates: 3 dp at density 1.5 is 4.5 and
        // becomes 4, where dpToPx rounds the same value to 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int convertDpToPx(Context context, float dp) {
        // Same computation and result as dpToPx.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static float minFloat(float a, float b) {
        // When either argument is NaN the comparison is false and a is returned, unlike Math.min,
        // which returns NaN.
        return a > b ? b : a;
    }

    public static String encryptAes(String value) {
        // The key is the stored password's UTF-8 bytes, which must be 16, 24 or 32 bytes long for
        // AES; any other length, or a null password, throws inside the try and the method returns
        // null.
        String secretKey = UserPrefs.getEncryptPassword();
        try {
            String initVector = "1234567890123456";
            // The same fixed 16-byte IV is used by decryptAes and decryptPayload; decryption
            // succeeds only with the identical key and IV.
            IvParameterSpec iv = new IvParameterSpec(initVector.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec mKey = new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

            cipher.init(Cipher.ENCRYPT_MODE, mKey, iv);
            // getBytes() without an argument uses the platform default charset, which on Android
            // is UTF-8, the charset the decoders read back.
            byte[] encrypted = cipher.doFinal(value.getBytes());

            // Base64.DEFAULT inserts line breaks and a trailing newline into the output; the
            // decrypt helpers below read hex text rather than Base64.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public static Bitmap decodeBase64Bitmap(String base64) {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not an image format it knows.
        byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    public static TimeInterpolator createInterpolator(int type) {
        // Codes 0 to 10 each map to one interpolator; any other code falls through to the linear
        // default, the same as code 8.
        switch (type) {
            case 0:
                return new AccelerateDecelerateInterpolator();

            case 1:
                return new AccelerateInterpolator();

            case 2:
                return new AnticipateInterpolator();

            case 3:
                return new AnticipateOvershootInterpolator();

            case 4:
                return new BounceInterpolator();

            case 5:
                return new DecelerateInterpolator();

            case 6:
                return new androidx.interpolator.view.animation.FastOutLinearInInterpolator();

            case 7:
                return new androidx.interpolator.view.animation.FastOutSlowInInterpolator();

            case 8:
                return new LinearInterpolator();

            case 9:
                return new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();

            case 10:
                return new OvershootInterpolator();
        }

        // Return a linear interpolator as default
        return new LinearInterpolator();
    }

    public static String decryptAes(String data) {
        // Any failure (missing password, wrong key length, odd or non-hex input, bad padding from
        // a wrong key) ends in the catch and returns null, so every alias below can return null.
        String secretKey = UserPrefs.getEncryptPassword();
        try {
            String initVector = "1234567890123456";
            IvParameterSpec iv = new IvParameterSpec(initVector.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);

            // The ciphertext arrives as hex text, which hexToBytes turns into bytes before
            // decryption.
            byte[] decrypted = cipher.doFinal(hexToBytes(data));

            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public static byte[] hexToBytes(String hexString) {
        // Each pair of characters becomes one byte: "0aFF" gives 0x0A then 0xFF, the write keeping
        // the low eight bits of 255. An odd length throws StringIndexOutOfBoundsException on the
        // last pair and non-hex pairs throw NumberFormatException.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hexString.length() / 2);
        for (int i = 0; i < hexString.length(); i += 2)
            byteArrayOutputStream.write((byte) Integer.parseInt(hexString.substring(i, i + 2), 16));
        return byteArrayOutputStream.toByteArray();
    }

    public static String decryptPayload(String data) {
        // Same steps and result as decryptAes, kept as a separate copy.
        String secretKey = UserPrefs.getEncryptPassword();
        try {
            String initVector = "1234567890123456";
            IvParameterSpec iv = new IvParameterSpec(initVector.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);

            byte[] decrypted = cipher.doFinal(hexToBytes(data));

            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }
    //</editor-fold>

    //<editor-fold desc="Decode">
    // The replies of the encrypted service and of the module APIs are one hex AES payload, which the
    // callers decode under these names; all are decryptAes.
    public static String decryptResponse(String data) {
        return decryptAes(data);
    }

    public static String decodeResponse(String data) {
        return decryptAes(data);
    }

    public static String decryptData(String data) {
        return decryptAes(data);
    }

    public static String decrypt(String data) {
        return decryptAes(data);
    }

    public static String decryptBody(String data) {
        return decryptAes(data);
    }

    public static String decryptToJson(String data) {
        return decryptAes(data);
    }

    public static String decode(String data) {
        return decryptAes(data);
    }

    public static String extractJson(String data) {
        return decryptAes(data);
    }

    public static String normalizeJson(String data) {
        return decryptAes(data);
    }

    public static String normalizeResponse(String data) {
        return decryptAes(data);
    }

    public static String unwrapResponse(String data) {
        return decryptAes(data);
    }

    public static String cleanJson(String data) {
        return decryptAes(data);
    }

    public static String prepareJson(String data) {
        return decryptAes(data);
    }

    public static String parseJsonString(String data) {
        return decryptAes(data);
    }

    public static String parseResponse(String data) {
        return decryptAes(data);
    }

    public static String toPlainText(String data) {
        return decryptAes(data);
    }

    public static String formatJson(String data) {
        return decryptAes(data);
    }

    // the text a log line shows for a message
    public static String toLogMessage(String message) {
        // Returns its argument unchanged, null included.
        return message;
    }
    //</editor-fold>

    //<editor-fold desc="Verify">
    public static void checkArgument(boolean permittedCondition) {
        // Throws with no message; the variants below add a message or throw IllegalStateException
        // instead.
        if (!permittedCondition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean partsReady, String message) {
        if (!partsReady) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkStateWithMessage(boolean partsReady, Object errorMessage) {
        if (!partsReady) {
            // String.valueOf turns a null message into the text "null" rather than failing.
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkStateFlag(boolean partsReady) {
        if (!partsReady) {
            throw new IllegalStateException();
        }
    }

    public static void checkZoomLevels(float minZoom, float midZoom, float maxZoom) {
        // Requires strictly increasing min < mid < max; equal values fail, and the first failing
        // comparison decides the message.
        if (minZoom >= midZoom) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        }
        if (midZoom >= maxZoom) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    /**
     * Returns its argument so the check can wrap an expression inside an assignment.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static boolean objectsEqual(Object a, Object b) {
        // Two nulls are equal; otherwise a's equals decides, so an asymmetric equals makes the
        // argument order matter.
        return a == b || (a != null && a.equals(b));
    }

    public static com.google.android.gms.common.internal.Objects.ToStringHelper toStringHelper(Object instance) {
        return com.google.android.gms.common.internal.Objects.toStringHelper(instance);
    }

    public static String checkNotEmpty(String string) {
        // TextUtils.isEmpty treats null and "" as empty, but whitespace-only text passes.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static void checkMainThread(String errorMessageIfNotMain) {
        // A thread without a Looper has myLooper() null, so it counts as not main: it throws here
        // but passes checkNotMainThread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(errorMessageIfNotMain);
        }
    }

    public static void checkNotMainThread(String errorMessageIfMain) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(errorMessageIfMain);
        }
    }

    public static void checkHandlerThread(Handler handler) {
        // Compares loopers, not thread ids, so it passes on whichever thread currently runs the
        // handler's Looper.
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }

    public static String checkNotEmptyWithMessage(String string, Object errorMessage) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return string;
    }

    public static <T> T checkNotNullWithMessage(T obj, Object errorMessage) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return obj;
    }
    //</editor-fold>

    //<editor-fold desc="Permission">
    public static boolean hasPermission(Context context, String permission) {
        // During an incoming IPC call this checks the calling process; otherwise it checks this
        // app itself.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
    //</editor-fold>

    //<editor-fold desc="WakeLock">
    public static String createWakeLockTag(PowerManager.WakeLock wakeLock, String workSource) {
        // The process id fills the high 32 bits and the identity hash the low ones: pid 1 and hash
        // 5 give 4294967301.
        final long wakeLockId = ((long) android.os.Process.myPid() << 32) | System.identityHashCode(wakeLock);
        // A null or empty work source adds nothing, so the tag is then just the number.
        String className = TextUtils.isEmpty(workSource) ? "" : workSource;
        return String.valueOf(wakeLockId).concat(className);
    }
    //</editor-fold>

    //<editor-fold desc="View">
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // When nothing has focus a fresh View stands in, so getWindowToken is called on a non-null
        // object; that view is not attached to any window.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    //</editor-fold>

    //<editor-fold desc="Log">
    public static void logError(String tag, String message, Throwable tr) {
        Log.e(prefixLogTag(tag), message, tr);
    }

    public static void logInfo(String tag, String message) {
        Log.i(prefixLogTag(tag), message);
    }

    public static void logDebug(String tag, String message, Object value) {
        // message is itself the format string, so a literal percent sign must be written as %%;
        // "count=%d" with 3 logs "count=3".
        String formattedMessage = String.format(message, value);
        Log.d(prefixLogTag(tag), formattedMessage);
    }

    public static void logDebugFormatted(String tag, String message, Object... values) {
        // Same as logDebug but for any number of format arguments.
        String formattedMessage = String.format(message, values);
        Log.d(prefixLogTag(tag), formattedMessage);
    }
    //</editor-fold>

    //<editor-fold desc="Toast">
    public static void showLongToast(Context context, String message) {
        // Shows even null or empty text, unlike showShortToast.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(Context context, String message) {
        // Null or empty messages are dropped without any toast.
        if(!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showInfoToast(Context context, String message) {
       // Toasty's info style with its icon shown, for the short duration.
       es.dmoral.toasty.Toasty.info(context, message, Toast.LENGTH_SHORT, true).show();
    }

    public static void showErrorToast(Context context, String message) {
        // Toasty's error style, with the same duration and icon flag as showInfoToast.
        es.dmoral.toasty.Toasty.error(context, message, Toast.LENGTH_SHORT, true).show();
    }
    //</editor-fold>

    //<editor-fold desc="Glide">
    public static void loadAvatar(String imgPath, ImageView imgView, Context context) {
        // A null or empty path starts no request, so the view keeps whatever it showed before.
        if (imgPath != null) {
            if (imgPath.length() > 0) {
                String serverName = UserPrefs.getServerName();
                // The server name and path are joined with no separator added, so one of them must
                // supply the slash.
                String strUrl = serverName.concat(imgPath);
                // Full disk caching with the memory cache on means a repeat request for the same
                // URL can be served from cache without going back to the server.
                ApiHelper.getSettings(context)
                        .load(strUrl)
                        .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                        .apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(false))
                        .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()
                                .placeholder(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_avatar_round_null))
                                .error(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_avatar_round_null)))
                        .into(imgView);
            }
        }
    }

    public static void loadImage(String fileName, ImageView imgFile, Context context) {
        if (fileName != null) {
            if (fileName.length() > 0) {
                String serverName = UserPrefs.getServerName();
                String strUrl = serverName.concat(fileName);
                // With no disk cache and the memory cache skipped, every call downloads the image
                // again; placeholder and error use the bg_avatar_null resource id.
                ApiHelper.getSettings(context)
                        .load(strUrl)
                        .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()
                                .placeholder(R.drawable.bg_avatar_null)
                                .error(R.drawable.bg_avatar_null))
                        .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                        .apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(true))
                        .into(imgFile);
            }
        }
    }

    public static void loadAvatarForActivity(String imgPath, ImageView imgView, Activity activity) {
        if (imgPath != null) {
            if (imgPath.length() > 0) {
                String serverName = UserPrefs.getServerName();
                String strUrl = serverName.concat(imgPath);
                // Glide.with(activity) ties the request to that activity's lifecycle; the other
                // loaders start from ApiHelper.getSettings(context) instead.
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
                requestManager.load(strUrl)
                        .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                        .apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(false))
                        .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()
                                .placeholder(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.ic_avatar_round_null))
                                .error(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.ic_avatar_round_null)))
                        .into(imgView);
            }
        }
    }

    public static void loadAvatarById(String avatarId, ImageView imgPath, Context context) {
        if (avatarId != null) {
            if (avatarId.length() > 0) {
                String serverName = UserPrefs.getServerName();
                // The id is appended to the query string as is, without URL encoding, so
                // characters such as & or # in it change the query.
                String strUrl = serverName.concat("mobileapis/ImageAttach.ashx?AvatarID=".concat(avatarId));
                ApiHelper.getSettings(context)
                        .load(strUrl)
                        .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                        .apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(false))
                        .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()
                                .placeholder(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_avatar_round_null))
                                .error(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_avatar_round_null)))
                        .into(imgPath);
            }
        }
    }

    public static void loadAvatarSimple(String imgPath, ImageView imgView, Context context) {
        // Same request as loadAvatar for every input.
        if (imgPath != null) {
            if (imgPath.length() > 0) {
                String serverName = UserPrefs.getServerName();
                String strUrl = serverName.concat(imgPath);
                ApiHelper.getSettings(context)
                        .load(strUrl)
                        .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                        .apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(false))
                        .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()
                                .placeholder(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_avatar_round_null))
                                .error(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_avatar_round_null)))
                        .into(imgView);
            }
        }
    }

    public static void loadImageWithCookies(String imgPath, ImageView imgView, Context context) {
        if (imgPath != null) {
            if (imgPath.length() > 0) {
                // Center-crops first, then rounds the corners with a 10-pixel radius.
                com.bumptech.glide.load.MultiTransformation transformation = new com.bumptech.glide.load.MultiTransformation<>(
                        new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(10));

                // Joins every cookie as name=value followed by ';', so two cookies give "a=1;b=2;"
                // with a trailing semicolon; a null list sends an empty Cookie header.
                String strCookie = "";
                List<Cookie> cookies = (List<Cookie>) ApiHelper.getCookies();
                if (cookies != null) {
                    for (Cookie cookie : cookies) {
                        String currentCookie = cookie.name().concat("=").concat(cookie.value());
                        strCookie = UiHelper.newStringBuilder(strCookie).append(currentCookie).append(";").toString();
                    }
                }
                com.bumptech.glide.load.model.LazyHeaders.Builder builder = new com.bumptech.glide.load.model.LazyHeaders.Builder();
                builder.addHeader("Cookie", strCookie);

                String serverName = UserPrefs.getServerName();
                String strUrl = serverName.concat(imgPath);
                // The headers travel with the GlideUrl, and Glide keys its cache on the URL alone,
                // so a memory-cached image can be reused even after the cookies change.
                com.bumptech.glide.load.model.GlideUrl glideUrl = new com.bumptech.glide.load.model.GlideUrl(strUrl, builder.build());
                com.bumptech.glide.RequestBuilder duration = ApiHelper.getSettings(context).load(glideUrl).apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                        .apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(false))
                        .apply(new com.bumptech.glide.request.RequestOptions()
                                .transform(transformation)
                                .placeholder(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_avatar_square_null))
                                .error(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_avatar_square_null)));
                // Drop earlier listeners so only this one is attached
                duration.listener(null);
                duration.addListener(new ImageRequestListener());
                duration.into(imgView);
            }
        }
    }

    public static void loadAuthenticatedImage(String imgPath, ImageView imgView, Context context) {
        // Unlike loadImageWithCookies, the list is iterated without a null check, so getCookies
        // must return a list here.
        List<Cookie> cookies = (List<Cookie>) ApiHelper.getCookies();
        String authToken = "";
        for (Cookie cookie : cookies) {
            // Only the three named session cookies qualify; if several are present the last in
            // list order is used, and if none is, the cookie header is empty.
            if (cookie.name().equals("FedAuth") || cookie.name().equals(".ASPXAUTH") || cookie.name().equals("SurePortalAuth")) {
                authToken = cookie.name().concat("=").concat(cookie.value());
            }
        }
        com.bumptech.glide.load.model.LazyHeaders.Builder builder = new com.bumptech.glide.load.model.LazyHeaders.Builder();
        builder.addHeader("cookie", authToken);
        // imgPath is used as the full URL here; the server name is not prepended.
        com.bumptech.glide.load.model.GlideUrl glideUrl = TextUtils.isEmpty(imgPath) ? null : new com.bumptech.glide.load.model.GlideUrl(imgPath, builder.build());

        // The spinner is both placeholder and error image, so a failed load keeps showing it; its
        // stroke width and radius are in pixels.
        androidx.swiperefreshlayout.widget.CircularProgressDrawable circularProgressDrawable = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();

        if (imgPath != null) {
            if (imgPath.length() > 0) {
                ApiHelper.getSettings(context).load(glideUrl)
                        .apply(new com.bumptech.glide.request.RequestOptions()
                                .placeholder(circularProgressDrawable)
                                .error(circularProgressDrawable))
                        .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                        .apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(true))
                        .into(imgView);
            }
        }
    }

    public static void loadAuthenticatedThumbnail(String imgPath, ImageView imgView, Context context) {
        List<Cookie> cookies = (List<Cookie>) ApiHelper.getCookies();
        String authToken = "";
        for (Cookie cookie : cookies) {
            if (cookie.name().equals("FedAuth") || cookie.name().equals(".ASPXAUTH") || cookie.name().equals("SurePortalAuth")) {
                authToken = cookie.name().concat("=").concat(cookie.value());
            }
        }

        com.bumptech.glide.load.model.LazyHeaders.Builder builder = new com.bumptech.glide.load.model.LazyHeaders.Builder();
        builder.addHeader("cookie", authToken);
        // GlideUrl rejects an empty URL and is built before the emptiness check below, so imgPath
        // must be non-empty when this method is called.
        com.bumptech.glide.load.model.GlideUrl glideUrl = new com.bumptech.glide.load.model.GlideUrl(imgPath, builder.build());

        androidx.swiperefreshlayout.widget.CircularProgressDrawable circularProgressDrawable = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();

        if (imgPath != null) {
            if (imgPath.length() > 0) {
                // RESOURCE caches the decoded result on disk and the memory cache stays on, so
                // repeat thumbnails load without refetching, unlike loadAuthenticatedImage, which
                // caches nothing.
                ApiHelper.getSettings(context).load(glideUrl)
                        .apply(new com.bumptech.glide.request.RequestOptions()
                                .placeholder(circularProgressDrawable)
                                .error(circularProgressDrawable))
                        .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                        .apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(false))
                        .into(imgView);
            }
        }
    }

    public static void loadImageThumbnail(String imgPath, ImageView imgView, Context context) {
        if (imgPath != null) {
            if (imgPath.length() > 0) {
                String serverName = UserPrefs.getServerName();
                String strUrl = serverName.concat(imgPath);
                // Decodes to a 100 dp square at the device's density via dpToPx, center-cropped,
                // with Glide's default HTTP timeout.
                ApiHelper.getSettings(context)
                        .load(strUrl)
                        .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                        .apply(new com.bumptech.glide.request.RequestOptions()
                                .timeout(com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.TIMEOUT.getDefaultValue()))
                        .apply(new com.bumptech.glide.request.RequestOptions()
                                .override(dpToPx(context, 100), dpToPx(context, 100)))
                        .apply(com.bumptech.glide.request.RequestOptions.centerCropTransform())
                        .apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(false))
                        .placeholder(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_image_vector))
                        .error(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_image_vector))
                        .into(imgView);
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Hỗ trợ">
    public static int beginObjectHeader(Parcel parcel, int id) {
        // Always writes the long header form: 0xffff in the high half marks that the size follows
        // in the next int, written as 0 for now. The returned position is where the payload
        // starts, which finishObjectHeader needs.
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int beginObject(Parcel parcel) {
        // 20293 is 0x4f45, the id readObjectHeader requires in the low 16 bits.
        return beginObjectHeader(parcel, 20293);
    }

    public static void finishObjectHeader(Parcel parcel, int startOffset) {
        // Backfills the size slot four bytes before startOffset with the payload length, then
        // returns to the end: payload starting at 8 and ending at 28 writes 20 at position 4.
        int endOffset = parcel.dataPosition();
        parcel.setDataPosition(startOffset - 4);
        parcel.writeInt(endOffset - startOffset);
        parcel.setDataPosition(endOffset);
    }

    public static int readSize(Parcel parcel, int length) {
        // length is the header int the caller already read. In the short form the size is its high
        // 16 bits, so 0x00040003 gives size 4 for field id 3; when the high half is 0xffff the
        // size is read from the next int.
        if ((length & 0xffff0000) != 0xffff0000) {
            return (length >> 16) & 0xffff;
        } else {
            return parcel.readInt();
        }
    }

    public static void skipField(Parcel parcel, int length) {
        // Jumps past a field the caller does not recognise, using the size from its header.
        int size = readSize(parcel, length);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void enforceSize(Parcel parcel, int length, int expectedSize) {
        int size = readSize(parcel, length);
        // On mismatch throws SafeParcelReader.ParseException carrying the parcel; the message
        // starts with the expected size and the size found.
        if (size != expectedSize) {
            String hexString = Integer.toHexString(size);
            int valueLength = UiHelper.getLengthPlus(hexString, 46);
            StringBuilder sb = new StringBuilder(valueLength);
            sb.append("Expected size ").append(expectedSize).append(" got ").append(size);
            String toThrow = UiHelper.appendAndBuild(sb, " (0x", hexString, ")");
            throw new SafeParcelReader.ParseException(toThrow, parcel);
        }
    }

    public static void enforceSizeExact(Parcel parcel, int actualSize, int expectedSize) {
        // Same check as enforceSize for a size the caller already has, so nothing is read from the
        // parcel.
        if (actualSize != expectedSize) {
            String hexString = Integer.toHexString(actualSize);
            int valueLength = UiHelper.getLengthPlus(hexString, 46);
            StringBuilder sb = new StringBuilder(valueLength);
            sb.append("Expected size ").append(expectedSize).append(" got ").append(actualSize);
            String toThrow = UiHelper.appendAndBuild(sb, " (0x", hexString, ")");
            throw new SafeParcelReader.ParseException(toThrow, parcel);
        }
    }

    public static void checkNoOverread(Parcel parcel, int expectedEnd) {
        // After an object's fields are read, the position must equal the end that readObjectHeader
        // returned; stopping short or reading past it both throw.
        if (parcel.dataPosition() != expectedEnd) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + expectedEnd, parcel);
        }
    }

    public static boolean readBooleanValue(Parcel parcel, int length) {
        // Any payload size other than 4 throws before the value is read; any non-zero int reads as
        // true.
        enforceSize(parcel, length, 4);
        return parcel.readInt() != 0;
    }

    public static int readIntValue(Parcel parcel, int length) {
        enforceSize(parcel, length, 4);
        return parcel.readInt();
    }

    public static long readLongValue(Parcel parcel, int length) {
        // Longs must carry an 8-byte payload, as writeLongField writes them.
        enforceSize(parcel, length, 8);
        return parcel.readLong();
    }

    public static int readObjectHeader(Parcel parcel) {
        // Unlike the field readers, this reads the header int itself, and readSize may also
        // consume the long-form size int before the id is checked.
        int length = parcel.readInt();
        int objectEnd, objectStart, size = readSize(parcel, length);
        objectStart = parcel.dataPosition();
        // The low 16 bits must be 0x4f45, the id beginObject writes.
        if ((length & 0xffff) != 0x4f45) {
            String hexString = Integer.toHexString(length);
            String errorMessage;
            if (hexString.length() != 0) {
                errorMessage = "Expected object header. Got 0x".concat(hexString);
            } else {
                errorMessage = new String("Expected object header. Got 0x");
            }
            throw new SafeParcelReader.ParseException(errorMessage, parcel);
        } else {
            objectEnd = objectStart + size;
            // objectEnd below objectStart catches a negative size or int overflow; above dataSize
            // means the object would run past the parcel. Header 0xffff4f45 with size 40 at
            // position 0 gives start 8 and end 48, valid only when dataSize is at least 48.
            if (objectEnd >= objectStart && objectEnd <= parcel.dataSize()) {
                return objectEnd;
            } else {
                throw new SafeParcelReader.ParseException("Size read is invalid start=" + objectStart + " end=" + objectEnd, parcel);
            }

        }
    }

    public static String readString(Parcel parcel, int length) {
        int size = readSize(parcel, length);
        int offset = parcel.dataPosition();
        // A zero size is how the writers mark a null value, so it reads back as null.
        if (size == 0) {
            return null;
        } else {
            String str = parcel.readString();
            // The position is set from the header size rather than from what readString consumed,
            // so padding or trailing bytes in the field are skipped either way.
            parcel.setDataPosition(offset + size);
            return str;
        }
    }

    public static IBinder readBinderField(Parcel parcel, int length) {
        int size = readSize(parcel, length);
        int offset = parcel.dataPosition();
        if (size == 0) {
            return null;
        }

        // Same null and repositioning rules as readString.
        IBinder iBinder = parcel.readStrongBinder();
        parcel.setDataPosition(offset + size);
        return iBinder;
    }

    public static <T extends Parcelable> T readParcelableField(Parcel parcel, int length, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, length);
        int offset = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // The creator reads from the current position, but the header size still decides where
            // the next field begins.
            T parcelable = creator.createFromParcel(parcel);
            parcel.setDataPosition(offset + size);
            return parcelable;
        }
    }

    public static <T> T[] readTypedArrayField(Parcel parcel, int length, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, length);
        int offset = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // Parcel.createTypedArray reads a count and then, per element, an int that is 0 for
            // null; writeArrayField writes exactly that shape.
            T[] typedArr = parcel.createTypedArray(creator);
            parcel.setDataPosition(offset + size);
            return typedArr;
        }
    }

    public static ArrayList<String> readStringList(Parcel parcel, int length) {
        int size = readSize(parcel, length);
        int offset = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // Reads a list in Parcel.writeStringList layout; a zero-size field gives null, not an
            // empty list.
            ArrayList<String> toReturn = parcel.createStringArrayList();
            parcel.setDataPosition(offset + size);
            return toReturn;
        }
    }

    public static Bundle readBundleField(Parcel parcel, int length) {
        int size = readSize(parcel, length);
        int offset = parcel.dataPosition();
        if (size == 0) {
            return null;
        }

        // Same null and repositioning rules as the other field readers.
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(offset + size);
        return bundle;
    }

    public static <T extends Parcelable> void writeParcelable(Parcel parcel, T value, int flags) {
        // Writes a length placeholder (the 1), the value, then backfills the byte length:
        // placeholder at 100, value from 104 to 128, so 24 is written at 100. The non-zero length
        // tells createTypedArray the element is present.
        int lengthPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        value.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(lengthPosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeParcelableField(Parcel parcel, int id, Parcelable value, int flags, boolean callNullChecks) {
        // With callNullChecks a null value still gets a header with size 0, which the readers
        // return as null; without it the field is left out entirely and the reader must cope with
        // its absence.
        if (value == null) {
            if (callNullChecks) {
                writeHeaderWithSize(parcel, id, 0);
            }
            return;
        }
        int startOffset = beginObjectHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, startOffset);
    }

    public static void writeHeaderWithSize(Parcel parcel, int id, int size) {
        // Sizes of 65535 or more take the long form: 0xffff in the high half and the size in its
        // own int.
        if (size >= 65535) {
            parcel.writeInt(0xffff0000 | id);
            parcel.writeInt(size);
        } else {
            // Shift binds tighter than OR, so this is id | (size << 16): id 3 with size 4 gives
            // 0x00040003.
            parcel.writeInt(id | size << 16);
        }
    }

    public static void writeIntField(Parcel parcel, int id, int value) {
        // Short header with size 4, matching the check in readIntValue.
        writeHeaderWithSize(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLongField(Parcel parcel, int id, long value) {
        writeHeaderWithSize(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static <T extends Parcelable> void writeArrayField(Parcel parcel, int id, T[] value, int flag, boolean write) {
        if (value == null) {
            if (write) {
                writeHeaderWithSize(parcel, id, 0);
            }
            return;
        }

        int a = beginObjectHeader(parcel, id);
        int length = value.length;
        // The payload is the element count, then for each element either 0 for null or a length
        // followed by the element's own data.
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            Parcelable parcelable = value[i];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeParcelable(parcel, parcelable, flag);
            }
        }
        finishObjectHeader(parcel, a);
    }

    public static void writeStringField(Parcel parcel, int id, String value, boolean write) {
        if (value == null) {
            if (write) {
                writeHeaderWithSize(parcel, id, 0);
            }
            return;
        }
        int a = beginObjectHeader(parcel, id);
        // readString reads this payload back; a null value is written only as a size-0 header, and
        // only when write is true.
        parcel.writeString(value);
        finishObjectHeader(parcel, a);
    }

    public static void writeBundleField(Parcel parcel, int id, Bundle value, boolean write) {
        if (value == null) {
            if (write) {
                writeHeaderWithSize(parcel, id, 0);
            }
            return;
        }

        int a = beginObjectHeader(parcel, id);
        // readBundleField reads this payload back, with the same null convention as the other
        // writers.
        parcel.writeBundle(value);
        finishObjectHeader(parcel, a);
    }

    public static void writeBinderField(Parcel parcel, int id, IBinder value, boolean write) {
        if (value == null) {
            if (write) {
                writeHeaderWithSize(parcel, id, 0);
            }
            return;
        }
        int a = beginObjectHeader(parcel, id);
        // readBinderField reads this payload back, with the same null convention.
        parcel.writeStrongBinder(value);
        finishObjectHeader(parcel, a);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeaderWithSize(parcel, id, 4);
        // Stored as a four-byte int, 1 or 0, which readBooleanValue checks for size 4.
        parcel.writeInt(value ? 1 : 0);
    }
    //</editor-fold>

    //<editor-fold desc="Secure Random Fix">
    // Only marks the fix as applied once; no provider is installed here
    public static void ensureSecureRandom() throws SecureRandomFix.FixException {
        // Locks on the SecureRandomFix class object itself, so it also excludes any other code
        // that synchronizes on that class.
        synchronized (SecureRandomFix.class) {
            if (!secureRandomFixed) {
                try {
                    int sdkVersion = Build.VERSION.SDK_INT;
                    int currentVersion = Build.VERSION.SDK_INT;
                } catch (Throwable e) {
                    throw new SecureRandomFix.FixException(e);
                }
                secureRandomFixed = true;
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Environment">
    public static String ensureDocumentsDir() {
        // Creates the app's folder under the public Documents directory when missing; the mkdirs
        // result is not checked, so the returned path may not exist.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString(), "SurePortal");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    public static void clearDocuments(Context context) {
        // Only direct children of the shared documents folder are deleted; File.delete fails on a
        // non-empty subfolder, so such a folder and its contents remain.
        File dir = new File(getDocumentsPath());
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null && children.length > 0) {
                for (int i = 0; i < children.length; i++) {
                    new File(dir, children[i])
                            .delete();
                }
            }
        }

        // The internal "module" folder, by contrast, is removed recursively together with the
        // folder itself.
        File moduleFolder = new File(context.getFilesDir().getPath().concat("/module"));
        deleteRecursive(moduleFolder);
    }

    public static void deleteRecursive(File fileOrDirectory) {

        // Children go first because File.delete refuses a directory that still has entries; failed
        // deletes are not reported.
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    public static long getFolderSize(File directory) {
        long size = 0L;
        if (directory == null) {
            return 0L;
        }
        // A null argument, a plain file or a missing path all count as size 0.
        if (!directory.isDirectory()) {
            return 0L;
        }
        for (File child : directory.listFiles()) {
            if (child.isFile()) {
                size += child.length();
            } else if (child.isDirectory()) {
                // A subfolder adds its own entry length as the file system reports it, plus the
                // sizes of everything inside it.
                size += child.length() + getFolderSize(child);
            }
        }
        return size;
    }

    public static String getFileExtension(File file) {
        String extension = "";
        String fileName = file.getName();
        int i = fileName.lastIndexOf(".");
        // A dot at position 0, as in ".nomedia", means no extension; "a.tar.gz" gives "gz" and
        // "name." gives "".
        if (i != -1 && i != 0) {
            extension = fileName.substring(i + 1);
        }
        return extension;
    }

    public static String getExtensionFromName(String fileName) {
        // Same rules as getFileExtension(File) applied to a name string; a null name throws
        // NullPointerException.
        if (fileName.lastIndexOf(".") != -1 && fileName.lastIndexOf(".") != 0) {
            return fileName.substring(fileName.lastIndexOf(".") + 1);
        }
        return "";
    }

    public static String removeExtension(String fileName) {
        // For a name starting with a dot the index is 0 and the whole name is cut away: ".nomedia"
        // gives "", while getFileExtension treats that name as having no extension. "report.pdf"
        // gives "report"; a null name throws.
        int dotIndex = TextUtils.isEmpty(fileName) ? 0 : fileName.lastIndexOf(".");
        // Names without a dot are returned unchanged
        return fileName.substring(0, dotIndex < 0 ? fileName.length() : dotIndex);
    }

    public static boolean documentExists(String name) {
        // Looks in the shared documents folder without creating it; the same check as
        // isDocumentDownloaded.
        File dir = new File(getDocumentsPath());
        File check = new File(dir, name);
        return check.exists();
    }

    public static boolean fileExistsInDir(Context context, String fileName, String parentPath) {
        // An empty parentPath means the shared documents folder; otherwise the path is appended to
        // the internal files directory as is, so it must start with a slash: "/module" gives the
        // files directory's module folder.
        String dirPath = parentPath.equals("") ? getDocumentsPath() : context.getFilesDir().getPath().concat(parentPath);
        return new File(dirPath, fileName).exists();
    }

    public static String getDocumentsPath() {
        // Builds the same path as ensureDocumentsDir but never creates the folder.
        String sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
        return sdCard.concat("/").concat("SurePortal");
    }

    public static String getInternalPath(Context context, String parentPath) {
        // parentPath is appended without a separator, so it must begin with a slash.
        return context.getFilesDir().getPath().concat(parentPath);
    }

    public static void openDocument(String fileName, Context context) {
        // The file is looked up in the shared documents folder, with fileName joined to it by a
        // slash.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString().concat("/").concat("SurePortal").concat("/").concat(fileName));

        String fileNameOrUrl = Uri.fromFile(file).toString();
        // The extension comes from the file URI; when it is empty or has no known MIME type, the
        // file is offered as text so a viewer can still be chosen.
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileNameOrUrl);

        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // the app's one FileProvider (the manifest's; the camera's photos go through it too)
        String authority = context.getPackageName();
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider declares, and it runs before the version check, so that holds on older versions
        // too, even though they then use a file URI.
        Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), authority, file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (extension.equalsIgnoreCase("") || mimeType == null) {
                // if there is no extension or there is no definite mimetype, still try to open the file
                intent.setDataAndType(uri, "text/*");
            } else {
                intent.setDataAndType(uri, mimeType);
            }
        } else {
            if (extension.equalsIgnoreCase("") || mimeType == null) {
                // if there is no extension or there is no definite mimetype, still try to open the file
                intent.setDataAndType(Uri.fromFile(file), "text/*");
            } else {
                intent.setDataAndType(Uri.fromFile(file), mimeType);
            }
        }

        // custom message for the intent
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.text_choose_application).concat(" ").concat(extension)));
    }

    public static File getAppStorageDir(Context context) {
        // The outer folder sits at the root of external storage and the inner one is named after
        // the app's label, or "(unknown)" when the package info cannot be read.
        File externalFilesDir = Environment.getExternalStorageDirectory();
        File folder = new File(externalFilesDir, "com.brarozo.sureportal");
        if (!folder.exists()) {
            // mkdir creates one level only, which works here because the outer folder is created
            // before the inner one.
            folder.mkdir();
        }
        String folderPath = folder.getAbsolutePath();
        context = context.getApplicationContext();
        PackageManager pm = context.getApplicationContext().getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(context.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }
        final String applicationName = (String) (ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
        File finalFolder = new File(folderPath, applicationName);
        if (!finalFolder.exists()) {
            finalFolder.mkdir();
        }
        return finalFolder;
    }

    public static Uri saveBitmapReturnUri(Context context, Bitmap bitmap) {
        // The file name is the current time in milliseconds, so two saves within the same
        // millisecond write the same file.
        File file = new File(getAppStorageDir(context), System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream outputStream = new FileOutputStream(file.getPath());
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            if (file.exists()) {
                // The MediaStore row uses raw column names and the file's absolute path; the
                // returned content URI is null when the insert is rejected, and any exception also
                // gives null.
                ContentValues values = new ContentValues();
                values.put("datetaken", System.currentTimeMillis());
                values.put("mime_type", "image/jpeg");
                values.put("_data", file.getAbsolutePath());
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
        } catch (Exception e) {
            Log.e("Picture", "Exception in photoCallback", e);
        }
        return null;
    }

    public static void saveBitmapToLibrary(Context context, Bitmap bitmap) {
        // Same save and MediaStore insert as saveBitmapReturnUri, followed by a short confirmation
        // toast, with nothing returned.
        File file = new File(getAppStorageDir(context), System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream outputStream = new FileOutputStream(file.getPath());
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put("datetaken", System.currentTimeMillis());
                values.put("mime_type", "image/jpeg");
                values.put("_data", file.getAbsolutePath());
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Toast.makeText(context, "Hình ảnh đã được lưu vào thư viện !", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("Picture", "Exception in photoCallback", e);
        }
    }

    public static void clearPreferences(Context context) {
        // The session cookies are cleared before the stored entries, and the launcher badge count
        // is reset to 0 last.
        ApiHelper.cookieJar.clear();
        // ENCRYPT_PASSWORD is the entry requestEncryptionKey writes; until it is written again,
        // that value is gone.
        com.orhanobut.hawk.Hawk.delete("ENCRYPT_PASSWORD");
        com.orhanobut.hawk.Hawk.delete("BADGE_COUNT");
        com.orhanobut.hawk.Hawk.delete("INFORMATION_USER");
        com.orhanobut.hawk.Hawk.delete("POSITION_SPINNER_TYPE");
        com.orhanobut.hawk.Hawk.delete("POSITION_SPINNER_TRACKING_TYPE");
        com.orhanobut.hawk.Hawk.delete("LIST_PROCESSOR");
        com.orhanobut.hawk.Hawk.delete("LIST_USERS");
        com.orhanobut.hawk.Hawk.delete("LIST_PEOPLE");
        com.orhanobut.hawk.Hawk.delete("LIST_PEOPLE_MODE_10");
        com.orhanobut.hawk.Hawk.delete("LIST_NOTIFICATION");
        com.orhanobut.hawk.Hawk.delete("LIST_TRACKING_TYPE");
        com.orhanobut.hawk.Hawk.delete("LIST_TRACKING_STATUS");
        com.orhanobut.hawk.Hawk.delete("LIST_ALL_USER");
        com.orhanobut.hawk.Hawk.delete("USER_LOGIN");
        com.orhanobut.hawk.Hawk.delete("PERIOD_SYNC");
        com.orhanobut.hawk.Hawk.delete("TIME_PERIOD_SYNC");
        com.orhanobut.hawk.Hawk.delete("IS_RECEIVE_NOTIFICATION");
        com.orhanobut.hawk.Hawk.delete("IS_AUTO_DOWNLOAD_ATTACH");
        com.orhanobut.hawk.Hawk.delete("IS_ANIMATION");
        com.orhanobut.hawk.Hawk.delete("TOKEN_FIREBASE");
        com.orhanobut.hawk.Hawk.delete("POSTION_MENU_LEFT");
        com.orhanobut.hawk.Hawk.delete("POSTION_MENU_CHILD_LEFT");
        com.orhanobut.hawk.Hawk.delete("IS_ON_CREATE_WORK");
        com.orhanobut.hawk.Hawk.delete("IS_ON_CHOOSE_TIME");
        com.orhanobut.hawk.Hawk.delete("LIST_STATIONERY");
        com.orhanobut.hawk.Hawk.delete("LIST_ACTIVE_MODULE");
        com.orhanobut.hawk.Hawk.delete("LIST_EVENTS");
        com.orhanobut.hawk.Hawk.delete("IS_LOGIN_ESS");
        com.orhanobut.hawk.Hawk.delete("TYPE_SCHEDULE");
        com.orhanobut.hawk.Hawk.delete("ID_MODULE_TASK");
        me.leolin.shortcutbadger.ShortcutBadger.applyCount(context, 0);
    }
    //</editor-fold>

    //<editor-fold desc="RxJava">
    public static io.reactivex.Single checkInternetConnection() {
        // The callable opens a connection to the stored server name and closes it; reaching the
        // host counts as online even if the server would answer with an error status.
        Callable<Boolean> checkOnlineState = () -> {
            try {
                String serverUrl = UserPrefs.getServerName();
                HttpURLConnection con = (HttpURLConnection) (new URL(serverUrl).openConnection());
                con.connect();
                con.disconnect();
                return true;
            } catch (IOException e) {
                // Only IOException maps to false; a malformed or null server name throws
                // MalformedURLException, an IOException, so it gives false too.
                return false;
            }
        };
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(checkOnlineState, "callable is null");
        // The callable runs on the io scheduler and the Boolean is delivered on the main thread;
        // nothing runs until a subscriber arrives.
        return io.reactivex.Single.fromCallable(checkOnlineState).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public static io.reactivex.Single checkPlayStoreVersion() {
        // Timeout in milliseconds for the page request.
        int TIME_OUT = 30000;
        // the store's page on the server the launcher's setting names (this machine's stand-in): no outside host
        String url = UserPrefs.getServerName().concat("store/apps/details?id=com.brarozo.sureportal&hl=en");
        String nameAttr = "Current Version";
        String CURRENT_USER_AGENT = "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6";
        String REFERRER = "http://www.google.com";

        Callable<String> getVersion = new Callable<String>() {
            @Override
            public String call() {
                try {
                    // jsoup.connect throws IllegalArgumentException for a malformed URL; only
                    // IOException is caught, so other exceptions reach the subscriber as an error.
                    org.jsoup.Connection con = org.jsoup.Jsoup.connect(url);
                    con.request().timeout(TIME_OUT);
                    org.jsoup.helper.Validate.notNull(CURRENT_USER_AGENT, "User agent must not be null");
                    con.request().header("User-Agent", CURRENT_USER_AGENT);
                    org.jsoup.helper.Validate.notNull(REFERRER, "Referrer must not be null");
                    con.request().header("Referer", REFERRER);
                    org.jsoup.nodes.Document document = con.get();
                    if (document != null) {
                        // Finds elements whose own text contains the label, which jsoup compares
                        // case-insensitively, and returns the text of the first sibling of the
                        // first such element that has any.
                        for (org.jsoup.nodes.Element versionElement : org.jsoup.select.Selector.select(new org.jsoup.select.Evaluator.ContainsOwnText(nameAttr), document)) {
                            Iterator<org.jsoup.nodes.Element> siblings = versionElement.siblingElements().iterator();
                            if (siblings.hasNext()) {
                                return siblings.next().text();
                            }
                        }
                    }
                } catch (IOException e) {
                    // Falls through to the not-found result
                }
                // A page without a match, or an I/O failure, gives this text; getNewVersionCode
                // turns it into an error.
                return "Not found !";
            }
        };
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(getVersion, "callable is null");
        return io.reactivex.Single.fromCallable(getVersion).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
    //</editor-fold>

    //<editor-fold desc="Inner Object">
    public static PooledExecutorsProvider.PooledExecutorFactory getFactory() {
        synchronized (PooledExecutorsProvider.class) {
            // Checked and set while holding the lock, so concurrent first calls share one factory.
            if (sFactory == null) {
                sFactory = PooledExecutorsProvider.getInstance();
            }
            return sFactory;
        }
    }
    //</editor-fold>

    //<editor-fold desc="Device Info">
    @TargetApi(20)
    public static boolean isWatch(Context context) {
        if (sIsWatch == null) {
            // Computed once from the platform-version check and the watch system feature, which
            // must both hold; later calls ignore their context.
            sIsWatch = com.google.android.gms.common.util.PlatformVersion.isAtLeastKitKatWatch() && context.getPackageManager().hasSystemFeature("android.hardware.type.watch");
        }
        return sIsWatch;
    }

    @TargetApi(21)
    public static boolean hasCnGoogleFeature(Context context) {
        if (sHasCnGoogle == null) {
            // Computed once from the platform-version check and the cn.google system feature, then
            // cached like sIsWatch.
            sHasCnGoogle = com.google.android.gms.common.util.PlatformVersion.isAtLeastLollipop() && context.getPackageManager().hasSystemFeature("cn.google");
        }
        return sHasCnGoogle;
    }

    @TargetApi(26)
    public static boolean isWatchDeviceSupported(Context context) {
        // && binds tighter than ||: a watch qualifies below Android N, or from N on only when it
        // has the cn.google feature and runs below O.
        return isWatch(context) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || hasCnGoogleFeature(context) && !com.google.android.gms.common.util.PlatformVersion.isAtLeastO());
    }

    public static void vibrate(Context context, int duration) {
        // Android O and later take a one-shot effect at the default amplitude, earlier versions
        // the plain duration call; duration is in milliseconds and the app needs the VIBRATE
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(duration);
        }
    }

    public static String getDeviceName() {
        String manufacturer = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;
        // The check is case-sensitive: manufacturer "maker" with model "maker X1" gives "Maker
        // X1", and with model "X1" gives "Maker X1" as well.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    public static void requestEncryptionKey(Context context, String deviceName) {
        String deviceId = getDeviceId(context);
        // Nothing is sent when either the device id or the device name is missing or empty.
        if(deviceId != null && !deviceId.isEmpty()){
            if(deviceName != null && !deviceName.isEmpty()){
                // hh is the 12-hour clock with no AM/PM marker, so the same minute in the morning
                // and the evening gives the same text; the time uses the default zone.
                SimpleDateFormat formatThis = new SimpleDateFormat("yyyyMMddhhmm");
                Date date = new Date();
                String serverName = UserPrefs.getServerName();
                String time = formatThis.format(date);
                // The request text is device id, server name, device name and time joined by
                // underscores.
                String stringRequest = deviceId.concat("_").concat(serverName).concat("_").concat(deviceName).concat("_").concat(time);
                SurePortalService.fetchEncryptKey(context, new EncryptKeyRequestModel(stringRequest))
                        .subscribe(new io.reactivex.Observer<EncryptedResponeModel>() {
                            @Override
                            public void onSubscribe(io.reactivex.disposables.Disposable d) {

                            }

                            @Override
                            public void onNext(EncryptedResponeModel encryptedResponeModel) {
                                // The returned value is stored under ENCRYPT_PASSWORD, the entry
                                // clearPreferences removes.
                                com.orhanobut.hawk.Hawk.put("ENCRYPT_PASSWORD", encryptedResponeModel.getD());
                            }

                            @Override
                            public void onError(Throwable e) {
                                boolean isNetworkAvailable = true;
                                try {
                                    // A DNS lookup of a public host decides whether the network is
                                    // up, and any successful lookup counts as available; it runs
                                    // on whatever thread delivers the error.
                                    InetAddress ipAddr = InetAddress.getByName("google.com");
                                    isNetworkAvailable = !ipAddr.equals("");
                                } catch (Exception ex) {
                                    isNetworkAvailable = false;
                                }
                                // Retries by calling itself with the same arguments and a fresh
                                // timestamp, only when the network looks up and the error is not
                                // an HTTP error response; each retry subscribes anew.
                                if (isNetworkAvailable && !(e instanceof retrofit2.HttpException)) {
                                    requestEncryptionKey(context, deviceName);
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }

    public static String getAndroidVersionName() {
        String strReturn = "";
        // API levels 20, 28 and above, and 10 and below all fall to "Another".
        switch (Build.VERSION.SDK_INT) {
            case 11:
            case 12:
            case 13:
                strReturn = "Honeycomb";
                break;
            case 14:
            case 15:
                strReturn = "Ice Cream Sandwich";
                break;
            case 16:
            case 17:
            case 18:
                strReturn = "Jelly Bean";
                break;
            case 19:
                strReturn = "KitKat";
                break;
            case 21:
            case 22:
                strReturn = "Lollipop";
                break;
            case 23:
                strReturn = "Marshmallow";
                break;
            case 24:
            case 25:
                strReturn = "Nougat";
                break;
            case 26:
            case 27:
                strReturn = "Oreo";
                break;
            default:
                strReturn = "Another";
        }
        return strReturn;
    }

    // the device part of the GetEncryptKey request
    public static String getEncryptionKey(Context context) {
        return getDeviceId(context);
    }

    // the version of this app, as the screens show it
    public static String getAppVersion() {
        // A literal, not read from the package manager.
        return "1.0.12";
    }

    public static boolean fileExists(Context context, String fileName, String parentPath) {
        // Same lookup as fileExistsInDir; isFileExists below is another alias for it.
        return fileExistsInDir(context, fileName, parentPath);
    }

    public static boolean isFileExists(Context context, String fileName, String parentPath) {
        return fileExistsInDir(context, fileName, parentPath);
    }

    public static String getExtension(File file) {
        return getFileExtension(file);
    }

    public static String getFolderPath(Context context, String parentPath) {
        // Alias of getInternalPath, with the same leading-slash rule.
        return getInternalPath(context, parentPath);
    }

    public static void openFile(String fileName, Context context) {
        openDocument(fileName, context);
    }

    public static String getDownloadDirectory() {
        // Creates the folder when missing, as ensureDocumentsDir does.
        return ensureDocumentsDir();
    }

    public static void vibrate3(Context context, int duration) {
        vibrate(context, duration);
    }

    public static String calculateVATAmount(String totalString, Locale primaryLocale, Locale selectedLocale, Integer currencyDecimalPlaces) {
        // Only formats the amount through formatCurrency; no tax is computed here.
        return formatCurrency(totalString, primaryLocale, selectedLocale, currencyDecimalPlaces);
    }

    public static String formatTime(String strDate) {
        // Input with seconds also works, since parsing ignores text after the minutes.
        return formatTimeFromMinutes(strDate);
    }

    public static Date parseDateTime(String strDate) {
        return parseDate(strDate);
    }

    public static void loadUserAvatar(String imgPath, ImageView imgView, Context context) {
        loadAvatar(imgPath, imgView, context);
    }

    public static void showToast(Context context, String message) {
        showShortToast(context, message);
    }

    public static void showMessage(Context context, String message) {
        showShortToast(context, message);
    }

    public static String getDeviceId(Context context) {
        String deviceId;
        // From Android 10 only ANDROID_ID is used; earlier versions try the telephony device id
        // first, which needs the READ_PHONE_STATE permission and throws SecurityException without
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            if (telephonyManager.getDeviceId() != null) {
                deviceId = telephonyManager.getDeviceId();
            } else {
                // Devices without a telephony id fall back to ANDROID_ID, so the same device can
                // report a different id before and after an upgrade to Android 10.
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }

        return deviceId;
    }

    // the kind of device, as UpdateDeviceInfo records it
    public static String getDeviceType() {
        // Same text as getDeviceName.
        return getDeviceName();
    }

    public static String getDeviceVersion() {
        // The user-visible release string, not the API level.
        return Build.VERSION.RELEASE;
    }
    //</editor-fold>

    //<editor-fold desc="Home">
    // a push payload, which is encrypted like the replies
    public static String decodeMessage(String message) {
        return decryptAes(message);
    }

    public static void clearNotifications(Context context) {
        // Cancels every notification this app has posted.
        androidx.core.app.NotificationManagerCompat.from(context).cancelAll();
    }

    // the version that the store offers; an error when the store page names none
    public static io.reactivex.Single<String> getNewVersionCode() {
        // The threading of checkPlayStoreVersion carries over, so the flatMap runs on the main
        // thread; the error is an IOException whose message is the not-found text.
        return ((io.reactivex.Single<String>) checkPlayStoreVersion()).flatMap(version -> "Not found !".equals(version)
                ? io.reactivex.Single.<String>error(new IOException(version)) : io.reactivex.Single.just(version));
    }

    // what the signed-in user left on this device: preferences, session and badge
    public static void clearUserData(Context context) {
        clearPreferences(context);
    }

    // the files the app downloaded and the archive library's cached user
    public static void clearAppData(Context context) {
        // clearDocuments runs first, so a failure in the library call leaves the documents already
        // deleted.
        clearDocuments(context);
        vn.welvorio.suredmslib.util.DateFormatUtils.clearUser(context);
    }

    // the documents kept for offline reading (the settings' "clear synced data")
    public static void clearSyncData(Context context) {
        clearDocuments(context);
    }
    //</editor-fold>


    //<editor-fold desc="Task">
    // a server date ("yyyy-MM-dd'T'HH:mm...") as a Date; null when it does not parse
    public static Date convertStringToDate(String strDate) {
        return parseDate(strDate);
    }

    // a server date as dd/MM/yyyy; "" when it does not parse
    public static String formatDate(String strDate) {
        // Same result as formatDateOnly, but a parse failure prints no stack trace.
        return formatDateWithPattern(strDate, "dd/MM/yyyy");
    }

    public static String formatDate(String strDate, String pattern) {
        // Overloads formatDate(Date, String); a bare null first argument fits both and does not
        // compile without a cast.
        return formatDateWithPattern(strDate, pattern);
    }

    public static String formatDateWithPattern(Date date, String pattern) {
        // Overloads the String version of formatDateWithPattern; a bare null first argument needs
        // a cast to pick one.
        return formatDate(date, pattern);
    }

    public static void showErrorMessage(Context context, String message) {
        showInfoToast(context, message);
    }

    public static void showSuccessMessage(Context context, String message) {
        showErrorToast(context, message);
    }

    public static void showSuccessToast(Context context, String message) {
        showErrorToast(context, message);
    }

    public static void showShortToast(Context context, CharSequence message) {
        // A String argument, a null literal included, binds to the String overload, so this one is
        // reached only for other CharSequence types such as styled text, whose spans
        // String.valueOf drops.
        showShortToast(context, String.valueOf(message));
    }

    // the tint of a chip for a person in charge
    public static ColorStateList getChipConfig(Context context) {
        return createPrimaryTaskTint(context);
    }

    // the extension of a file name, without the dot ("a.pdf" gives "pdf")
    public static String getFileExtension(String fileName) {
        // A bare null argument matches both getFileExtension overloads and does not compile
        // without a cast.
        return getExtensionFromName(fileName);
    }
    //</editor-fold>

    // asks the media scanner to index the file or folder at path (the minified a.l.a.c.d.p.e.a(ctx, path),
    // called after a download completes and before the file picker opens)
    public static void scanFile(Context context, String path) {
        // Null MIME types let the scanner infer the type from the extension, and the null callback
        // means no notice arrives when the scan ends.
        android.media.MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }


    // chip tints of the document search filters (documents): dates, document type, department;
    // the same module colours as the task search filters (dates 3, type 1, people 4)
    public static ColorStateList getDateChipColor(Context context) {
        return createModuleMenu3Tint(context);
    }

    public static ColorStateList getTypeChipColor(Context context) {
        return createModuleMenu1Tint(context);
    }

    public static ColorStateList getDeptChipColor(Context context) {
        return createModuleMenu4Tint(context);
    }

    // whether a document of this name was already downloaded into the shared documents folder
    public static boolean isDocumentDownloaded(String fileName) {
        // Same check as documentExists.
        return new File(getDocumentsPath(), fileName).exists();
    }
}
