/*
 * Opens a date picker preset to the widget's current date and, on a pick, stores the picked date
 * in the TaskDateTimeChoose and shows it zero-padded in its txt_date view. The widget is shared
 * state: the click reads its date and fragment manager, and the picker callback writes the date,
 * the text and the time-null flag back into it.
 */
package app.task.widgets;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;
import app.text.UiHelper;
import app.ui.attachment.DatePickerFragment;

import com.brarozo.sureportal.views.widgets.TaskDateTimeChoose;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class DateChooseClickListener implements View.OnClickListener {
    public final TaskDateTimeChoose dateTimeChoose;

    public DateChooseClickListener(TaskDateTimeChoose choose) {
        this.dateTimeChoose = choose;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment datePicker = DatePickerFragment.newInstance(this.dateTimeChoose.getDateChoose(),
                new DatePickerFragment.DatePickerListener() {
                    @Override
                    public final void onDateSelected(int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1. Fields are not padded here, so
                        // day 5 with monthOfYear 2 becomes "5/3/" plus the year, which the
                        // dd/MM/yyyy parse below still accepts.
                        String strDate =
                                "" + String.valueOf(dayOfMonth) + "/" + String.valueOf(monthOfYear + 1) + "/" +
                                        String.valueOf(year);
                        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                        try {
                            TaskDateTimeChoose taskDateTimeChoose = dateTimeChoose;
                            Date parseDataTime = formatter.parse(strDate);
                            Intrinsics.checkExpressionValueIsNotNull(parseDataTime, "formatter.parse(strDate)");
                            taskDateTimeChoose.setDateChoose(parseDataTime);
                        } catch (ParseException e) {
                            // On a parse failure the stored date stays as it was, but the text and
                            // flag below are still updated.
                            e.printStackTrace();
                        }

                        // Pads to two digits for display: day 5 gives "05" and day 12 stays "12".
                        // The month gets the same treatment after its +1.
                        String strDayOfMonth =
                                dayOfMonth > 9 ? String.valueOf(dayOfMonth) : ("0" + String.valueOf(dayOfMonth));
                        String strMonth = monthOfYear + 1 > 9 ? String.valueOf(monthOfYear + 1) :
                                UiHelper.newStringBuilder("0").append(String.valueOf(monthOfYear + 1))
                                        .toString();

                        // A missing txt_date view ends the callback with an exception, after the
                        // date has already been stored.
                        TextView txtDate = (TextView) dateTimeChoose.getCachedView(ViewIds.txt_date);
                        if (txtDate == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        txtDate.setText(strDayOfMonth + "/" + strMonth + "/" + String.valueOf(year));
                        dateTimeChoose.setTimeNull(false);
                    }
                });
        // Throws when the widget has no fragment manager, so the picker is not shown in that case.
        FragmentManager fragmentManager = this.dateTimeChoose.getFragmentManager();
        if (fragmentManager == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        datePicker.show(fragmentManager, "TAG");
    }
}
