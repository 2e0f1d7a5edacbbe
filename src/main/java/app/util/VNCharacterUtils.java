package app.util;

/**
 * Vietnamese text without accents, for sorting, searching and local file names
 * ("Nguyễn Đức" gives "Nguyen Duc").
 */
public final class VNCharacterUtils {

    private VNCharacterUtils() {
    }

    public static String removeAccent(String text) {
        return StringUtils.removeAccents(text);
    }
}
