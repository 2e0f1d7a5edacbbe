/*
 * Dialog that renews a batch of checked-in documents until a chosen day and posts one
 * DocumentRenewalRequest for all of them. The caller sets checkedInDocuments and approverName;
 * setupViews records the current moment in calendar and shows today in dd/MM/yyyy. The renewal day
 * can then be set by typing a number of days or by picking a date, and both paths update
 * renewalDateText, which onClick sends. RenewalDocumentObserver handles the server response.
 */
package vn.welvorio.suredmslib.view.dialog;

import vn.welvorio.suredmslib.util.DateFormatUtils;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import app.ui.common2.BaseDialogFragment2;
import app.callbacks2.DismissCallback;
import dms.ui.dialog.DatePickerFragment;
import dms.ui.dialog.RenewalDocumentObserver;
import app.ui.util.AppHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.model.action.DocumentCheckIn;
import vn.welvorio.suredmslib.model.action.DocumentRenewalRequest;
import vn.welvorio.suredmslib.model.action.DocumentRenewalRequest.DocumentRenewal;

public class RenewalDocumentDialog extends BaseDialogFragment2 {

    public ImageView imgCancel;
    public TextView tvOk;
    public TextView tvChooseDate;
    public EditText edtRenewalDays;
    public EditText edtRenewalTime;
    public EditText edtNote;
    public Date renewalDate;
    public TextView tvRenewalCount;
    public SimpleDateFormat dateFormat;
    /**
     * Fixed at setup time and never moved, because onActionDays adds days to a clone of it and the
     * date picker measures its day count from it.
     */
    public Calendar calendar;
    /**
     * Must be set before setupViews, which shows its size as the renewal count.
     */
    public ArrayList<DocumentCheckIn> checkedInDocuments;
    public String approverName;

    public DismissCallback callback;
    /**
     * The dd/MM/yyyy text given to every DocumentRenewal, kept in step with the date shown in
     * edtRenewalTime.
     */
    public String renewalDateText;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_dialog_renewal_document;
    }

    @Override
    public void setupViews() {
        tvRenewalCount.setText(String.valueOf(checkedInDocuments.size()));
        calendar = Calendar.getInstance();
        renewalDate = calendar.getTime();
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Until the user changes it, the renewal date is the day the dialog was set up.
        renewalDateText = dateFormat.format(renewalDate);
        edtRenewalTime.setText(renewalDateText);
    }

    @Override
    public boolean isMatchParentHeight() {
        return false;
    }

    @Override
    public double getWidthRatio() {
        return AppHelper.isTablet(appContext) ? 0.5 : 1.0;
    }

    public boolean onActionDays(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // The typed number of days is added to today; empty or too long a number leaves the
            // date as it is.
            Calendar due = (Calendar) calendar.clone();
            // The clone keeps calendar at setup time. Typing 5 twice therefore gives five days
            // after setup both times, not ten.
            try {
                due.add(Calendar.DATE, Integer.parseInt(edtRenewalDays.getText().toString()));
            } catch (NumberFormatException e) {
                return false;
            }
            // renewalDate is updated as well, so the date picker opens on the typed day.
            renewalDate = due.getTime();
            AppHelper.hideKeyboardForView(this);
            renewalDateText = dateFormat.format(renewalDate);
            edtRenewalTime.setText(renewalDateText);
            return true;
        }
        return false;
    }

    public boolean onActionContent(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            AppHelper.hideKeyboardForView(this);
            return true;
        }
        return false;
    }

    /**
     * Handles OK, cancel and the choose-date control by view id.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_ok) {
            // Every document gets the same renewalDateText, together with its own check-out id,
            // set id, name and user name.
            ArrayList<DocumentRenewal> documentRenewals = new ArrayList<>();
            for (DocumentCheckIn documentCheckIn:checkedInDocuments) {
                DocumentRenewal documentRenewal = new DocumentRenewal(
                        documentCheckIn.getDocumentUserCheckOutID(),
                        documentCheckIn.getDocumentSetID(),
                        documentCheckIn.getName(),
                        renewalDateText,
                        documentCheckIn.getUserName()
                );
                documentRenewals.add(documentRenewal);
            }
            // The request adds the current PREF_USER_NAME value, approverName and the typed note.
            DocumentRenewalRequest documentRenewalRequest = new DocumentRenewalRequest(
                    DateFormatUtils.getString(appContext, "PREF_USER_NAME", null),
                    approverName,
                    edtNote.getText().toString(),
                    documentRenewals);

            // The spinner opens before the call, and RenewalDocumentObserver receives this dialog
            // to act on the response.
            showProgressDialog();
            DateFormatUtils.getRetrofit(appContext)
                    .create(SureDMSApi.class)
                    .documentRenewal(documentRenewalRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RenewalDocumentObserver(this));

        } else if (id == R.id.img_cancel) {
            dismiss();
        } else if (id == R.id.tv_choose_date) {
            // The picker opens on the current renewalDate, and the lambda runs with the day the
            // user chose.
            DatePickerFragment newFragment = DatePickerFragment.newInstance(renewalDate, (year, month, day) -> {
                String dayText = String.valueOf(day);
                // The day is padded to two digits, so day 7 gives "07/".
                String dayPart = (day <= 9 ? "0".concat(dayText) : dayText).concat("/");
                // The month is treated as zero-based, so a month value of 2 becomes 3 and is
                // padded to "03/".
                int monthNumber = month + 1;
                String renewalDate1 = dayPart.concat((monthNumber > 9 ? String.valueOf(monthNumber) : "0".concat(String.valueOf(monthNumber))).concat("/")
                        .concat(String.valueOf(year)));
                edtRenewalTime.setText(renewalDate1);
                // This builds the same text as renewalDate1, so the field and the value sent to
                // the server match.
                renewalDateText = (day > 9 ? String.valueOf(day) : "0".concat(String.valueOf(day))).concat("/")
                        .concat((monthNumber > 9 ? String.valueOf(monthNumber) : "0".concat(String.valueOf(monthNumber))).concat("/")
                        .concat(String.valueOf(year)));

                SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");

                try {
                    // The parsed date is midnight of the chosen day, while calendar keeps today's
                    // time of day. Example: at 15:00, picking the day after tomorrow gives 33
                    // hours, which truncates to 1 day; plus one gives 2.
                    renewalDate = myFormat.parse(renewalDate1);
                    // Picking today at 15:00 gives about minus 15 hours, which truncates to 0
                    // days, and the renewal count becomes 1.
                    long diff = renewalDate.getTime() - calendar.getTimeInMillis();
                    // the chosen day itself counts as a renewal day
                    long renewalDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) + 1L;
                    edtRenewalDays.setText("" + renewalDays);
                } catch (ParseException e) {
                    // Because the parse failed before assignment, renewalDate and the days field
                    // keep their previous values.
                    e.printStackTrace();
                }
            });

            // The picker is shown with the fragment manager from getFragmentManager under the tag
            // "TAG".
            newFragment.show(getFragmentManager(), "TAG");
        }
    }
}
