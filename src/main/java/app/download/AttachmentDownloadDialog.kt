package app.download

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import app.util.AppUtils
import java.util.ArrayList

/**
 * Downloads one attachment (url, sent with the session cookie) in a DownloadFileDialog that shows
 * the progress, then opens it: a PDF in ViewPdfActivity (with listMenu, fileId and extraIntent's
 * extras), any other file with the system (OpenFileOnCompleteListener).
 * documentId and itemDocument, when given, go to the viewer as ID_DOCUMENT and ITEM_DOCUMENT;
 * tag names the dialog in the fragment manager.
 */
class AttachmentDownloadDialog(
    @JvmField val url: String,
    @JvmField val fileName: String,
    @JvmField val fileId: String? = null,
    @JvmField val listMenu: ArrayList<out Parcelable>? = null,
    @JvmField val fragmentManager: FragmentManager,
    @JvmField val context: Context,
    @JvmField val documentId: String? = null,
    @JvmField val itemDocument: Parcelable? = null,
    @JvmField var extraIntent: Intent? = null,
    @JvmField val fileType: String? = AppUtils.getFileExtension(fileName).toLowerCase(),
    @JvmField val tag: String? = null
) {

    /**
     * What the download dialog reports back to: this request and the activity that opens the file.
     */
    class Host(@JvmField val attachmentDialog: AttachmentDownloadDialog, @JvmField val activity: Activity) :
        DownloadFileDialog.DownloadHost

    fun show(activity: Activity) {
        if (documentId != null || itemDocument != null) {
            val extras = extraIntent ?: Intent()
            if (documentId != null) {
                extras.putExtra("ID_DOCUMENT", documentId)
            }
            if (itemDocument != null) {
                extras.putExtra("ITEM_DOCUMENT", itemDocument)
            }
            extraIntent = extras
        }
        val dialog = DownloadFileDialog()
        val args = Bundle()
        args.putString(DownloadKeys.getNameFileKey(), fileName)
        args.putString(DownloadKeys.getPrefixKey(), url)
        args.putString(DownloadKeys.getExtensionKey(), fileType ?: "")
        dialog.arguments = args
        dialog.host = Host(this, activity)
        dialog.show(fragmentManager, tag ?: DownloadFileDialog::class.java.name)
    }
}
