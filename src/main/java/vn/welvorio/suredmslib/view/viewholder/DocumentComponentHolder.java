/*
 * Holds the views of one document-component row and supplies a file-click listener that opens PDF
 * attachments in a ViewDocumentFragment and shows a toast for any other file type. The constructor
 * calls ButterKnife.bind, which fills the public view fields through
 * DocumentComponentHolder_ViewBinding.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import app.model.types.NavigationDirection;
import app.ui.util.AppHelper;
import app.adapter2.FileDocumentAdapter;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.home.FileDocument;
import vn.welvorio.suredmslib.view.fragment.document.ViewDocumentFragment;

public class DocumentComponentHolder extends RecyclerView.ViewHolder {

    public TextView tvTitle;
    public TextView tvSymbol;
    public TextView tvDocumentType;
    public TextView tvAuthor;
    public TextView tvRegistration;
    public RecyclerView rvFile;
    public TextView tvNumber;

    public DocumentComponentHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Each holder creates its own listener instance, and the listener uses this holder's itemView
     * for the toast Context.
     */
    public FileDocumentAdapter.FileListener onDocumentClick = new FileDocumentAdapter.FileListener() {
        // The extension is lowercased before matching, so "PDF" and ".Pdf" both open the viewer
        // while "docx" falls through to the toast. getFileExt() is dereferenced, so it must not be
        // null.
        @Override
        public void onFileClick(FileDocument document) {
            // Only PDF files can be opened in the document viewer
            if (document.getFileExt().toLowerCase().equals("pdf")
                    || document.getFileExt().toLowerCase().equals(".pdf")) {

                Fragment fragment = new ViewDocumentFragment();
                Bundle bundle = new Bundle();
                // The document is passed as a Parcelable under the key "DOCUMNENT_FILE", spelled
                // exactly so. Whatever reads these fragment arguments must use the same string.
                bundle.putParcelable("DOCUMNENT_FILE", document);
                fragment.setArguments(bundle);
                // The fragment is pushed through the activity's static instance with no transition
                // direction.
                MainSureDMSActivity.getInstance().pushFragment(fragment, NavigationDirection.No_Direction);
            }
            else {
                AppHelper.showToast(itemView.getContext(), itemView.getContext().getResources().getString(R.string.text_not_support_file));
            }
        }
    };
}
