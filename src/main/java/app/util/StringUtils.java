package app.util;

import java.text.Normalizer;
import java.util.regex.Pattern;

/**
 * Text helpers for Vietnamese text: searching without accents, and the local name a downloaded
 * file is stored under (the server name without accents). The file-name helpers all give the same
 * name for the same input, so a file saved under one is found under another; callers lower-case it
 * where they need to.
 */
public final class StringUtils {

    private static final Pattern MARKS = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

    private StringUtils() {
    }

    /**
     * "Văn bản đến" gives "Van ban den".
     */
    public static String removeAccents(String text) {
        if (text == null) {
            return "";
        }
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return MARKS.matcher(decomposed).replaceAll("").replace('đ', 'd').replace('Đ', 'D');
    }

    public static String removeDiacritics(String text) {
        return removeAccents(text);
    }

    public static String normalize(String text) {
        return removeAccents(text);
    }

    public static String normalize(char c) {
        return removeAccents(String.valueOf(c));
    }

    /**
     * The text a filter list matches typed text against: no accents, lower case.
     */
    public static String toFilterText(String text) {
        return removeAccents(text).toLowerCase();
    }

    /**
     * The local name of a downloaded file: the name without accents, path separators replaced.
     */
    public static String toFileName(String name) {
        return removeAccents(name).replace('/', '_').replace('\\', '_');
    }

    public static String formatFileName(String name) {
        return toFileName(name);
    }

    public static String normalizeFileName(String name) {
        return toFileName(name);
    }

    public static String normalizeName(String name) {
        return toFileName(name);
    }

    public static String sanitizeFileName(String name) {
        return toFileName(name);
    }

    public static String toLocalFileName(String name) {
        return toFileName(name);
    }

    /**
     * "report.final.pdf" gives "report.final"; a name without a dot is returned as it is.
     */
    public static String getNameWithoutExtension(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
