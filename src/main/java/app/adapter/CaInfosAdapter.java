/*
 * Shows one row per signature record, with the signer name, the formatted sign date and time, and
 * a comment. Each row is inflated from the item_ca layout and bound straight from the list by
 * position. The Activity argument is not stored.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.CAInfosModel;

import app.text.UiHelper;
import app.util.AppUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class CaInfosAdapter extends RecyclerView.Adapter {

    public List<CAInfosModel> items;

    public CaInfosAdapter(List<CAInfosModel> items, Activity activity) {
        this.items = items;
        new WeakReference<Activity>(activity);
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list passed in must not be null.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CaInfoViewHolder myHolder = (CaInfoViewHolder) holder;

        CAInfosModel item = items.get(position);
        // A null entry leaves the recycled row's previous text in place.
        if(item != null){
            myHolder.signName.setText(item.getSignName());
            // Unlike the other two fields, the date is formatted by AppUtils rather than shown
            // raw.
            myHolder.signDate.setText(AppUtils.formatDateTimeMinutes(item.getSignDate()));
            myHolder.comment.setText(item.getComment());

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelper.inflateLayout(parent, R.layout.item_ca, parent, false);
        return new CaInfoViewHolder(view);
    }


    /**
     * An inner class, so each holder keeps a reference to the adapter.
     */
    public class  CaInfoViewHolder extends RecyclerView.ViewHolder {

        public TextView signName, signDate, comment;

        public CaInfoViewHolder(View view) {
            super(view);
            signName = (TextView) view.findViewById(R.id.txt_sign_name);
            signDate = (TextView) view.findViewById(R.id.txt_sign_date);
            comment = (TextView) view.findViewById(R.id.txt_comment);
        }

    }
}
