/*
 * Shows a centered dialog that lists downloadable documents. onCreateView reads a list of
 * FileDocumentsModel from the arguments and converts each into an AttachmentsListViewModel. Each
 * model carries the document's ID, name, extension and download link, and the whole list goes to
 * AttachmentsListView together with the activity. The close icon dismisses the dialog through
 * DocumentCloseListener, and onStart widens the window to 90% of the screen width.
 */
package app.ui.dialog.document;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.text.UiHelper;
import app.base.BaseInjectedFragment;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.common.AttachmentsListViewModel;
import com.brarozo.sureportal.models.home.FileDocumentsModel;
import com.brarozo.sureportal.models.home.ItemModel;
import com.brarozo.sureportal.views.widgets.AttachmentsListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DocumentListDialog extends BaseInjectedFragment {

    public ImageView imgClose;
    public AttachmentsListView attachmentsView;

    public ArrayList<FileDocumentsModel> documents;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The window is configured before the view is returned, because requestFeature only takes
        // effect before the window content is set.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View view = inflater.inflate(R.layout.fragment_dialog_download_document,
                null);
        imgClose = view.findViewById(R.id.img_close);
        attachmentsView = view.findViewById(R.id.attachments_view);


        // Arguments must be present. When the LIST_DOCUMENT_DOWNLOAD key is absent, documents is
        // null and the list view is left as inflated.
        Bundle mFragmentArguments = getArguments();

        documents = mFragmentArguments.getParcelableArrayList("LIST_DOCUMENT_DOWNLOAD");
        HashMap actionType = (HashMap) mFragmentArguments.getSerializable("INTENT_LIST_ACTION");

        ItemModel item = mFragmentArguments.getParcelable("ITEM_DOCUMENT");


        if (documents != null) {
            List<AttachmentsListViewModel> attachments = new ArrayList<>();

            // One view model per document, in the same order as the argument list.
            for (int i = 0; i < documents.size(); i++) {
                AttachmentsListViewModel attachment = new AttachmentsListViewModel(
                        documents.get(i).getID(),
                        documents.get(i).getName(),
                        documents.get(i).getExt(),
                        documents.get(i).getDownloadLink());

                attachments.add(attachment);
            }
            attachmentsView.setAttachments(attachments, getActivity());

        }


        imgClose.setOnClickListener(new DocumentCloseListener(this));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics display = getResources().getDisplayMetrics();
        // On a 1080 px wide display this is 972 px; the height wraps the list.
        double width = display.widthPixels * 0.9;
        UiHelper.setWindowBackground(0, getDialog().getWindow());
        getDialog().getWindow().setLayout((int) width, WindowManager.LayoutParams.WRAP_CONTENT);
    }


}
