/*
 * Row holder for a fee item. It finds its name, fee, order and main layout views once at creation,
 * so binding code can set them without further lookups.
 */
package app.misator.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;

import java.util.Locale;

public class FeeItemHolder extends RecyclerView.ViewHolder {

    /**
     * Locale for Vietnamese in Vietnam, built anew for each holder.
     */
    public Locale locale = new Locale("vi", "VN");

    public TextView nameText;

    public TextView feeText;

    public RelativeLayout layoutMain;

    public TextView orderText;


    public FeeItemHolder(View view) {
        super(view);
        nameText = (TextView) view.findViewById(R.id.txt_name);
        feeText = (TextView) view.findViewById(R.id.txt_fee);
        layoutMain = (RelativeLayout) view.findViewById(R.id.layout_main);
        TextView textPrice = (TextView) view.findViewById(R.id.text_workflow_uploadfile_chiphi);
        orderText = (TextView) view.findViewById(R.id.txt_order);
    }


}
