/*
 * Shows RenviVel documents as rows with a name, a creation date and an icon chosen from the file
 * extension. Each row's view-file area gets a DocumentItemClickListener that holds this adapter
 * and the row's position. addDocuments appends new documents, skips any whose download URL is
 * already in the list, and reports only the appended range.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.telnelix.RenviVel;
import com.brarozo.sureportal.views.viewholder.NewDocumentHolder;

import app.model.enums.FileType;
import app.text.UiHelper;
import app.util.AppUtils;

import java.util.ArrayList;

public class DocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<RenviVel> documents;
    public OnDocumentClickListener listener;

    public Context context;

    public interface OnDocumentClickListener {
    }

    public DocumentAdapter(Context context, ArrayList<RenviVel> task) {
        this.documents = task;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The list must not be null here, since unlike other adapters there is no null check.
        return documents.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewDocumentHolder documentHolder = (NewDocumentHolder) holder;
        RenviVel doc = documents.get(position);
        documentHolder.tvSummary.setText(doc.getName());
        documentHolder.tvDocDate.setText(AppUtils.formatDateFromSeconds(doc.getCreated()));


        // This generic icon stays when the extension is empty or matches none of the checks below.
        int drawableRes = R.drawable.ic_file_vector;

        if (!TextUtils.isEmpty(doc.getExt()) ) {

            // Each check trims the extension and compares it exactly, case included, with one
            // FileType value. The checks are independent, so a later match would override an
            // earlier one.
            if(doc.getExt().trim().equals(FileType.PDF.getValue())) drawableRes= R.drawable.ic_pdf;
            if(doc.getExt().trim().equals(FileType.DOC.getValue())) drawableRes= R.drawable.ic_word;
            if(doc.getExt().trim().equals(FileType.DOCX.getValue())) drawableRes= R.drawable.ic_word;
            if(doc.getExt().trim().equals(FileType.XLS.getValue())) drawableRes= R.drawable.ic_excel;
            if(doc.getExt().trim().equals(FileType.XLSX.getValue())) drawableRes= R.drawable.ic_excel;
            if(doc.getExt().trim().equals(FileType.PPT.getValue())) drawableRes= R.drawable.ic_ppt;
            if(doc.getExt().trim().equals(FileType.PPTX.getValue())) drawableRes= R.drawable.ic_ppt;
            if(doc.getExt().trim().equals(FileType.TXT.getValue())) drawableRes= R.drawable.ic_txt;
            if(doc.getExt().trim().equals(FileType.PNG.getValue())) drawableRes= R.drawable.ic_photo;
        }
        documentHolder.imgIcon.setImageResource(drawableRes);
        // Swiping is turned off in both directions, so the swipe layout acts as a plain container.
        documentHolder.swipeLayout.setLeftSwipeEnabled(false);
        documentHolder.swipeLayout.setRightSwipeEnabled(false);
        // The listener keeps the position from this bind.
        documentHolder.lnViewFile.setOnClickListener(new DocumentItemClickListener(this, position));

        Animation animation =
                AnimationUtils.loadAnimation(context, R.anim.fadein);
        holder.itemView.startAnimation(animation);
    }

    /***
     * add more document
     * @param documents
     */
    public void addDocuments(ArrayList<RenviVel> documents) {
        // A null argument changes nothing and sends no notification.
        if (documents != null) {
            // New documents are only ever appended, so the inserted range begins at the old size.
            int start = this.documents.size();
            for (int i = 0; i < documents.size(); i++) {
                RenviVel docAdd = documents.get(i);
                boolean isTask = false;
                // Duplicates are checked against the growing list, which also catches repeats
                // within the same call. Every existing document needs a non-null download URL.
                for (RenviVel doc : this.documents) {
                    if (doc.getDownloadUrl().equals(docAdd.getDownloadUrl())) {
                        isTask = true;
                        break;
                    }
                }
                if (!isTask) {
                    this.documents.add(documents.get(i));
                }

            }
            // Example: with 5 documents held and 3 passed in, one of them a duplicate, start is 5
            // and the size becomes 7, so the call is (5, 2). If nothing is added, the count is 0.
            notifyItemRangeInserted(start, this.documents.size() - start);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = UiHelper.inflateLayout(parent, R.layout.item_new_document, parent, false);
        return new NewDocumentHolder(itemView);
    }
}
