/*
 * Lists attached workflow documents, each row showing a name, a size and a type icon picked from
 * the file extension. The adapter itself is the one click handler for every row.
 * onCreateViewHolder registers it once on each holder's delete button and row layout, and
 * onBindViewHolder writes the current position into both views' tags. onClick reads the tag back,
 * looks up the file and calls FileListener according to which view was tapped. The Activity is
 * held through a WeakReference and is used only to load icons.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.text.UiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AttachmentAdapter extends RecyclerView.Adapter implements View.OnClickListener
{
    public ArrayList<FileTrackingWorkflowDocumentModel> files;
    /**
     * The weak reference keeps the adapter from holding the Activity alive; get() can return null
     * once the Activity has been collected.
     */
    public WeakReference<Activity> activityRef;

    public interface FileListener
    {
        void onDeleteClick(FileTrackingWorkflowDocumentModel file);
        void onItemClick(FileTrackingWorkflowDocumentModel file);
    }

    /**
     * onClick calls this directly, so it has to be assigned before the first tap on a row.
     */
    public FileListener listener;


    public AttachmentAdapter(ArrayList<FileTrackingWorkflowDocumentModel> files, Activity activity)
    {
        this.files = files;
        this.activityRef = new WeakReference<>(activity);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = UiHelper.inflateLayout(parent, R.layout.item_attach_file, parent, false);
        FileViewHolder holder = new FileViewHolder(view);

        // Listeners are attached once per holder rather than on every bind. The position they need
        // comes from the tags set in onBindViewHolder.
        holder.deleteButton.setOnClickListener(this);
        holder.itemLayout.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        FileViewHolder fileHolder = (FileViewHolder) holder;
        FileTrackingWorkflowDocumentModel file = files.get(position);

        // A null entry skips all of the row setup below.
        if (file != null)
        {
            fileHolder.nameText.setText(file.getFileName());
            // Example: a size of "12" is shown as " ( 12 kb)".
            fileHolder.sizeText.setText(" ( ".concat(file.getFileSize()).concat(" kb)"));

            // The switch on the string matches exactly and case-sensitively, dot included, so
            // ".PDF" falls to the default. The ".png" and ".jpg" cases get the same generic icon
            // as the default.
            switch (file.getFileExt())
            {
                case ".pdf":
                    UiHelper.setImageFromRes(activityRef.get(), R.drawable.ic_pdf, fileHolder.iconImage); break;
                case ".doc":
                    UiHelper.setImageFromRes(activityRef.get(), R.drawable.ic_word, fileHolder.iconImage); break;
                case ".docx":
                    UiHelper.setImageFromRes(activityRef.get(), R.drawable.ic_word, fileHolder.iconImage); break;
                case ".xls":
                    UiHelper.setImageFromRes(activityRef.get(), R.drawable.ic_excel, fileHolder.iconImage); break;
                case ".xlsx":
                    UiHelper.setImageFromRes(activityRef.get(), R.drawable.ic_excel, fileHolder.iconImage); break;
                case ".png":
                    UiHelper.setImageFromRes(activityRef.get(), R.drawable.ic_file, fileHolder.iconImage); break;
                case ".jpg":
                    UiHelper.setImageFromRes(activityRef.get(), R.drawable.ic_file, fileHolder.iconImage); break;
                default:
                    UiHelper.setImageFromRes(activityRef.get(), R.drawable.ic_file, fileHolder.iconImage);
            }

            // Tags are rewritten on every bind, so a recycled holder reports the position it
            // currently shows.
            fileHolder.deleteButton.setTag(position);
            fileHolder.itemLayout.setTag(position);
        }
    }


    @Override public void onClick(View view)
    {
        // The tag holds the boxed position stored during bind, and it is unboxed here.
        int position = (int) view.getTag();
        FileTrackingWorkflowDocumentModel file = files.get(position);

        // Dispatch depends on which of the two registered views was tapped; any other ID does
        // nothing.
        switch (view.getId())
        {
            case R.id.img_delete:
                this.listener.onDeleteClick(file); break;
            case R.id.layout_item:
                this.listener.onItemClick(file); break;
        }
    }


    @Override
    public int getItemCount()
    {
        return files.size();
    }


    /**
     * Looks up the row's child views once by ID when the holder is created, so binds reuse them.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView deleteButton, iconImage;
        public TextView nameText, sizeText;
        public LinearLayout itemLayout;

        public FileViewHolder(@NonNull View itemView)
        {
            super(itemView);

            deleteButton = itemView.findViewById(R.id.img_delete);
            nameText = itemView.findViewById(R.id.txt_name);
            sizeText = itemView.findViewById(R.id.txt_data);
            iconImage = itemView.findViewById(R.id.img_ext);
            itemLayout = itemView.findViewById(R.id.layout_item);
        }
    }
}
