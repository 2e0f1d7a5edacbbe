/*
 * Row holder for an annex attachment item. It looks up its name, fee, attachment image and main
 * layout views once, when the row view is created, so binding code can use the fields directly.
 */
package app.misator.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;

import java.util.Locale;

public class AnnexAttachmentHolder extends RecyclerView.ViewHolder {

    /**
     * Locale for the Vietnamese language in the Vietnam region, with a new instance made for each
     * holder.
     */
    public Locale locale = new Locale("vi", "VN");

    public TextView nameText;

    public TextView feeText;

    public ImageView attachmentImage;

    public RelativeLayout layoutMain;


    public AnnexAttachmentHolder(View view) {
        super(view);
        // Each lookup returns null if the row layout lacks the id, and each cast throws
        // ClassCastException if the found view is of another type.
        nameText = (TextView) view.findViewById(R.id.txt_name);
        feeText = (TextView) view.findViewById(R.id.txt_fee);
        attachmentImage = (ImageView) view.findViewById(R.id.img_attachment);
        layoutMain = (RelativeLayout) view.findViewById(R.id.layout_main);
        TextView textPrice = (TextView) view.findViewById(R.id.text_workflow_uploadfile_chiphi);
    }


}
