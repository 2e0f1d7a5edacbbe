/*
 * Lists file attachments as rows, each with a name-and-size label and an icon chosen from the file
 * extension. Taps are handed to a FileListener through a new FileClickListener made at each bind.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resource.DrawableRes;
import com.brarozo.sureportal.R;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.home.FileDocument;
import vn.welvorio.suredmslib.view.viewholder.ViewDocumentHolder;

public class FileDocumentAdapter extends RecyclerView.Adapter {
    public ArrayList<FileDocument> files;
    public FileListener listener;

    public interface FileListener {
        void onFileClick(FileDocument fileDocument);
    }

    public FileDocumentAdapter(ArrayList<FileDocument> arrayList, FileListener fileListener) {
        this.files = arrayList;
        this.listener = fileListener;
    }

    @Override
    public int getItemCount() {
        return this.files.size() == 0 ? 0 : this.files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewDocumentHolder viewDocumentHolder = (ViewDocumentHolder) viewHolder;
        FileDocument fileDocument = this.files.get(position);
        // The label is the name followed by the size in parentheses; for example, "report" and "12
        // KB" give "report(12 KB)".
        viewDocumentHolder.tvFile.setText(fileDocument.getFileName().concat("(").concat(fileDocument.getFileSize()).concat(")"));
        // Pick the icon from the file extension
        if (fileDocument.getFileExt().equals("pdf") || fileDocument.getFileExt().equals(".pdf")) {
            viewDocumentHolder.imgIcon.setImageDrawable(viewDocumentHolder.itemView.getContext().getResources().getDrawable(DrawableRes.ic_pdf));
        } else if (fileDocument.getFileExt().equals("doc") || fileDocument.getFileExt().equals(".doc") || fileDocument.getFileExt().equals("docx") || fileDocument.getFileExt().equals(".docx")) {
            viewDocumentHolder.imgIcon.setImageDrawable(viewDocumentHolder.itemView.getContext().getResources().getDrawable(DrawableRes.ic_word));
        } else if (fileDocument.getFileExt().equals("xls") || fileDocument.getFileExt().equals(".xls") || fileDocument.getFileExt().equals("xlsx") || fileDocument.getFileExt().equals(".xlsx")) {
            viewDocumentHolder.imgIcon.setImageDrawable(viewDocumentHolder.itemView.getContext().getResources().getDrawable(DrawableRes.ic_excel));
        } else {
            // The fallback covers every other extension, including case variants, because equals
            // is case-sensitive: "PDF" gets the generic icon. The earlier checks accept each
            // extension with or without a leading dot.
            viewDocumentHolder.imgIcon.setImageDrawable(viewDocumentHolder.itemView.getContext().getResources().getDrawable(DrawableRes.ic_file));
        }
        // The new listener carries this row's position; the adapter's listener is looked up only
        // when the tap happens.
        viewDocumentHolder.itemView.setOnClickListener(new FileClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated against the parent without attaching it, as RecyclerView expects.
        return new ViewDocumentHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_document, viewGroup, false));
    }
}
