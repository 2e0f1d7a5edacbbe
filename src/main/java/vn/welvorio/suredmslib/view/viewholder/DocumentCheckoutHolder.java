/*
 * Holds one row's views and lets the user pick a return date for that row. The constructor binds
 * the view fields through ButterKnife.bind, captures the current time once, and sets dateText to
 * it in yyyy/MM/dd form. showDatePicker opens a DatePickerFragment, writes the chosen day to
 * tvDateReturn as dd/MM/yyyy, stores it in dateText as yyyy/MM/dd, and reports it with the
 * DocumentSet to the adapter's listener.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.adapter2.DocumentCheckoutAdapter;
import dms.ui.dialog.DatePickerFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import androidx.fragment.app.FragmentManager;

import vn.welvorio.suredmslib.model.home.DocumentSet;
import vn.welvorio.suredmslib.util.DateFormatUtils;

public class DocumentCheckoutHolder extends RecyclerView.ViewHolder {

    public TextView tvCode;

    public TextView tvName;

    public TextView tvStatus;

    public LinearLayout lnDigital;

    public TextView tvDateEnd;

    public TextView tvDateReturn;

    public LinearLayout lnDateEnd;

    public LinearLayout lnDateReturn;

    public TextView tvFileType;

    public TextView tvNumber;

    public String dateText;
    /**
     * Fixed at construction; later picker calls reuse this same instant as their fallback.
     */
    public Date date;
    public Calendar calendar;
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat dateFormatYmd;

    public DocumentCheckoutHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        calendar = Calendar.getInstance();
        date = calendar.getTime();
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        dateFormatYmd = new SimpleDateFormat("yyyy/MM/dd");
        dateText = dateFormatYmd.format(date);
    }

    public void showDatePicker(final DocumentCheckoutAdapter.OnCheckoutActionListener listener,final DocumentSet documentSet,FragmentManager fragmentManager,View view) {
        // The picker opens at the date the row shows, or at the construction date if it reads none.
        Date shown = DateFormatUtils.parseDate(tvDateReturn.getText().toString());
        DatePickerFragment dialog = DatePickerFragment.newInstance(shown != null ? shown : date, (year, month1, day) ->{
            // month1 is zero-based, hence the +1. Day 5 and month1 0 give "05/01/" followed by the
            // year for display, and dateText becomes the year followed by "/01/05".
            String dateStr = String.valueOf(day);
            if (day <= 9)
                dateStr = "0" + dateStr;
            dateStr = dateStr + "/";
            if (month1 + 1 > 9)
                dateStr = dateStr + String.valueOf(month1 + 1);
            else dateStr = dateStr + "0" + String.valueOf(month1 + 1);
            dateStr += "/" + String.valueOf(year);
            tvDateReturn.setText(dateStr);
            dateText = String.valueOf(year)+"/";
            if (month1 + 1 > 9)
                dateText += String.valueOf(month1 + 1);
            else dateText += "0" + String.valueOf(month1 + 1);
            dateText += "/";
            if (day <= 9)
                dateText += "0" + String.valueOf(day);
            else dateText += String.valueOf(day);

            // The listener is optional; with a null listener, the text view and dateText are still
            // updated.
            if (listener != null)
                listener.onCheckoutAction(documentSet, dateText);
        });
        // Every row's picker is added under the same "TAG" tag.
        dialog.show(fragmentManager, "TAG");
    }

}
