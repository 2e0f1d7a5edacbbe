/*
 * Lists saved signatures, each row showing a name, a stamp image and a signature image, both
 * images decoded from Base64 strings on the model. The adapter is the one click handler for every
 * row layout. Binding stores the row's position as the layout's tag, and a tap reads it back to
 * pass the chosen model to listener.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.UiHelper;
import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.SignatureModel;

import java.lang.ref.WeakReference;
import java.util.List;

public class SignatureListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public List<SignatureModel> items;

    public SignatureListAdapter(List<SignatureModel> list, Activity act) {
        items= list;
        new WeakReference<>(act);
    }

    public interface SignatureSelectListener {
        void onSelect(SignatureModel signatureModel);
    }

    /**
     * Receives the tapped signature; onClick calls it without a null check, so it must be set
     * before rows are tapped.
     */
    public SignatureSelectListener listener;

    public class SignatureViewHolder extends RecyclerView.ViewHolder {

        public ImageView signatureImage, stampImage;
        public TextView name;
        public RelativeLayout layout;


        public SignatureViewHolder(View itemView) {
            super(itemView);
            signatureImage=itemView.findViewById(R.id.img_signature);
            stampImage=itemView.findViewById(R.id.img_stamp);
            name=itemView.findViewById(R.id.txt_name);
            layout=itemView.findViewById(R.id.layout);

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SignatureViewHolder vh = (SignatureViewHolder) holder;
        SignatureModel model = items.get(position);

        if (model != null) {
            vh.layout.setTag(position);

            vh.name.setText(model.getName());
            // Both images are decoded again on every bind, on the thread that calls
            // onBindViewHolder.
            Bitmap bitmap= AppUtils.decodeBase64Bitmap(model.getStampImage());
            vh.stampImage.setImageBitmap(bitmap);
            Bitmap bitmap2= AppUtils.decodeBase64Bitmap(model.getSingatureImage());
            vh.signatureImage.setImageBitmap(bitmap2);

        } else {
            // A null entry clears every view so that a recycled holder shows nothing from its
            // previous row.
            vh.layout.setTag(null);
            vh.name.setText("");
            vh.stampImage.setImageBitmap(null);
            vh.signatureImage.setImageBitmap(null);
        }
    }

    @Override
    public void onClick(View view) {
        // The position comes from the tag set on the layout in onBindViewHolder.
        int position = (int) view.getTag();
        SignatureModel model = items.get(position);

        switch (view.getId()) {

            case R.id.layout: {
                listener.onSelect(model);
            }
            break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        View v = UiHelper.inflateLayout(parent, R.layout.item_signature, parent, false);
        viewHolder = new SignatureViewHolder(v);

        ((SignatureViewHolder) viewHolder).layout.setOnClickListener(this);
        return viewHolder;
    }

}
