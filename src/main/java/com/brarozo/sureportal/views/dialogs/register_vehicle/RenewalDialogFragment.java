/*
 * Lets the user push back the end time of an existing vehicle booking. onCreateView proposes a new
 * end about 30 minutes from now, reads the booking from the arguments and sets the earliest
 * allowed end to the old end plus 30 minutes. Taps on the new time and date open picker fragments
 * whose listeners receive this fragment. The OK tap checks the reason and the minimum end, then
 * sends an extend request that keeps the booking's other fields. The request runs on the io
 * scheduler, and RenewalSubscriber handles its result on the main thread.
 */
package com.brarozo.sureportal.views.dialogs.register_vehicle;

import app.text.UiHelper;
import app.ui.attachment.DatePickerFragment;
import app.ui.attachment.TimePickerFragment;
import app.dialog.RenewalDateChooseListener;
import app.dialog.RenewalDateSetListener;
import app.dialog.RenewalSubscriber;
import app.dialog.RenewalTimeSetListener;
import app.util.AppUtils;
import app.util.DialogHelper;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.register_vehicle.VehicleActionBookingRequest;
import com.brarozo.sureportal.models.register_vehicle.VehicleBookingModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPDateTimeSingleChoose;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import androidx.fragment.app.DialogFragment;
import app.network2.ApiHelper;

/**
 * Dialog sử dụng để show thông tin xe đã đăng ký để thay đổi lại giờ đặt xe
 */
public class RenewalDialogFragment extends DialogFragment {

    public TextView tvTimeStartOld;
    public TextView tvTimeEndOld;
    public TextView tvTimeEndNew;
    public TextView tvDateEndNew;
    public TextView tvRenewal;
    public EditText edtReason;
    public ImageView imageViewClose;
    public SPDateTimeSingleChoose spDateTimeSingleChoose;
    public TextView textViewSumTime;

    public SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
    public SimpleDateFormat dayFormat;
    public SimpleDateFormat timeFormat;
    /**
     * The end sent on OK; it starts as the rounded proposal from onCreateView and seeds both
     * pickers.
     */
    public Date newEndDate;
    /**
     * Only used to derive the initial time text and the hour and minute copied into newEndDate.
     */
    public Date newEndTime;
    public ProgressDialog progressDialog;
    public VehicleBookingModel bookingModel;

    public Date oldEndDate;
    /**
     * Old end plus 30 minutes; OK refuses any newEndDate before it.
     */
    public Date minEndDate;
    public String title;

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time_new:
                // The picker opens at newEndDate, and its listener receives this fragment to apply
                // the chosen time.
                TimePickerFragment.newInstance(newEndDate, new RenewalTimeSetListener(this)).show(getFragmentManager(), "TAG");
                break;
            case R.id.tv_date_new:
                DatePickerFragment.newInstance(newEndDate, new RenewalDateSetListener(this)).show(getFragmentManager(), "TAG");
                break;
            case R.id.tv_ok:
                // An empty reason stops here with a toast, before any progress dialog or request
                // is created.
                if (UiHelper.isTextEmpty(edtReason)) {
                    AppUtils.showShortToast(getContext(), getString(R.string.text_comment_title));
                    break;
                }
                // Any earlier progress dialog is cancelled before a new one is created, so an
                // older one is not left showing.
                hideProgressDialog();
                progressDialog = DialogHelper.createProgressDialog(getActivity());

                // Example: with an old end of 14:00 the minimum is 14:30, so a new end of 14:25 is
                // refused here and 14:30 is accepted.
                if (newEndDate.compareTo(minEndDate) < 0) {
                    AppUtils.showShortToast(getContext(), getString(R.string.text_toast_compare_time_renewal));
                    hideProgressDialog();
                    return;
                }
                // Only the end changes. Other fields are copied from bookingModel, the end is the
                // new end date and time in isoFormat, and the typed reason is included.
                VehicleActionBookingRequest vehicleBookingRequest = new VehicleActionBookingRequest(bookingModel.getTitle(), bookingModel.getLocation(),
                        bookingModel.getStartTime(), isoFormat.format(newEndDate),
                        bookingModel.getID(), bookingModel.getVehicleType(),
                        bookingModel.getDepartment(), bookingModel.getContact(), bookingModel.getDeparture(),
                        bookingModel.getDestination(), bookingModel.getParticipantCount(),
                        bookingModel.getParticipants(), bookingModel.getExternalParticipants(),
                        bookingModel.getNote(), edtReason.getText().toString(), 0, 0 , bookingModel.getNote()
                , bookingModel.getVehicle(), bookingModel.getDriver(), bookingModel.getSecretary());
                // A new Retrofit service is built on each OK tap.
                SurePortalApi vehicleApi = ApiHelper.createVehiclesRetrofit(getActivity()).create(SurePortalApi.class);
                // The network call runs on the io scheduler, and the subscriber is called back on
                // the main thread, where views may be touched.
                vehicleApi.extendBooking(vehicleBookingRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RenewalSubscriber(this));
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    /**
     * Rounds to the nearest multiple of five, with remainders 0 to 2 going down and 3 or 4 going
     * up: 42 gives 40 and 57 gives 55. It can return 60, which callers pass to setMinutes and rely
     * on the carry into the hour.
     */
    public final int roundMinutesToFive(int minute) {
        return minute % 5 < 3 ? minute - minute % 5 : minute - minute % 5 + 5;
    }

    /**
     * Does nothing when no progress dialog exists or when it is already hidden.
     */
    public void hideProgressDialog() {
        if (null != progressDialog && progressDialog.isShowing())
            progressDialog.cancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_renewal_vehicle, container, false);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        ButterKnife.bind(this, view);

        Calendar calendar = Calendar.getInstance();
        // Calendar.getTime returns a fresh Date each call, so newEndDate and newEndTime are
        // separate objects and shifting one leaves the other alone.
        newEndDate = calendar.getTime();
        newEndTime = calendar.getTime();
        dayFormat = new SimpleDateFormat("dd 'Th'MM");

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");

        tvDateEndNew.setText(dayFormat.format(newEndDate));

        format.format(newEndDate);

        timeFormat = new SimpleDateFormat("HH:mm");
        // setMinutes carries minutes past 59 over into the hour
        newEndTime.setMinutes(newEndTime.getMinutes() + 30);
        tvTimeEndNew.setText(timeFormat.format(newEndTime));

        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        // newEndDate takes newEndTime's hour and its minute rounded to five, so 10:43 becomes
        // 10:45 and 10:58 becomes 11:00.
        newEndDate.setHours(newEndTime.getHours());
        newEndDate.setMinutes(roundMinutesToFive(newEndTime.getMinutes()));
        timeFormat.format(newEndDate);

        spDateTimeSingleChoose.setFragmentManager(getFragmentManager());

        // Callers must put the booking under this key; without it the old-time labels stay unset
        // and both oldEndDate and minEndDate stay null.
        bookingModel = getArguments().getParcelable("BOOKING_VEHICLE_MODEL");

        if (bookingModel != null) {
            tvTimeStartOld.setText(AppUtils.formatTimeAndDateVi(bookingModel.getStartTime()));
            tvTimeEndOld.setText(AppUtils.formatTimeAndDateVi(bookingModel.getEndTime()));
            // The end is parsed twice so that adding 30 minutes to minEndDate does not also move
            // oldEndDate.
            oldEndDate = AppUtils.parseDate(bookingModel.getEndTime());
            minEndDate = AppUtils.parseDate(bookingModel.getEndTime());
            minEndDate.setMinutes(minEndDate.getMinutes() + 30);
            // The date chooser's lower bound is the same minimum that OK enforces.
            spDateTimeSingleChoose.setDateFrom(minEndDate);
        }

        // Shows the span from the old end to the chooser's start date; RenewalDateChooseListener
        // receives this fragment to handle later choices.
        textViewSumTime.setText(AppUtils.formatDuration(oldEndDate, spDateTimeSingleChoose.getDateFrom()));
        spDateTimeSingleChoose.setOnDateListener(new RenewalDateChooseListener(this));

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        //customize the dialog here
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        UiHelper.setWindowBackground(0, getDialog().getWindow());

        // The window is 90% of the screen width, e.g. 972 pixels on a 1080-pixel screen, and as
        // tall as its content.
        getDialog().getWindow().setLayout((int) (width * 0.9), height);
    }
}
