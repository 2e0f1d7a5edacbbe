/*
 * Supplies the fixed keys for download arguments and extras plus the temp folder name. Callers
 * read them through the shared instance, whose methods return the matching static values.
 */
package app.download;


import kotlin.jvm.internal.DefaultConstructorMarker;/**
 * Keys for the download arguments and intent extras, plus the temp folder name.
 */
public final class DownloadKeys {
    /**
     * Created once with a null marker, which the constructor ignores.
     */
    public static final DownloadKeysCompanion instance = new DownloadKeysCompanion(null);

    /**
     * Passed to AppUtils.getInternalPath as the folder for downloaded PDFs.
     */
    public static final String getTempFolder() {
        return "/fileTemp";
    }


    public static final String getExtensionKey() {
        return "EXTENSION";
    }


    /**
     * Extra key under which the attachment's menu list goes to the PDF viewer.
     */
    public static final String getListMenuKey() {
        return "LIST_MENU";
    }


    public static final String getNameFileKey() {
        return "NAME_FILE";
    }

    public static final String getPrefixKey() {
        return "PREFIX";
    }

    public static final class DownloadKeysCompanion {
        public DownloadKeysCompanion(DefaultConstructorMarker marker) {
        }


        public final String getTempFolder() {
            return DownloadKeys.getTempFolder();
        }


        public final String getExtensionKey() {
            return DownloadKeys.getExtensionKey();
        }


        public final String getListMenuKey() {
            return DownloadKeys.getListMenuKey();
        }


        public final String getNameFileKey() {
            return DownloadKeys.getNameFileKey();
        }


        public final String getPrefixKey() {
            return DownloadKeys.getPrefixKey();
        }
    }
}
