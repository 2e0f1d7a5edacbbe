/*
 * Shows one existing meeting-room booking and lets the user act on it, with the actions the server
 * lists for the booking's current task. initViews2 fetches the booking named by the BOOKING_ID
 * extra, and onBookingLoaded then fetches that booking's room. onRoomLoaded hands the room and
 * booking to setupTabs, which shows the permitted action buttons, derives isEditRoom and builds
 * the summary, logistic and history tabs. setupTabs must run before any action click, because
 * onClick, buildBooking and validateInput read the summaryFragment and logisticFragment fields
 * that it assigns. Each action posts a request and passes the result to an observer that receives
 * this activity.
 */
package com.brarozo.sureportal.app.register_room;

import app.base2.BaseActivity;
import app.base2.DebugLog;
import app.model.enums.TaskOperation;
import app.registerroom.callbacks.BookingFetchMapper;
import app.registerroom.callbacks.RoomObserver;
import app.cache2.UserPrefs;
import app.adapter.RegisterRoomPagerAdapter;
import app.util.AppUtils;
import app.client.core.util.ApproveBookingObserver;
import app.client.core.util.AuthorDeleteBookingObserver;
import app.util.DeleteBookingObserver;
import app.client.core.util.RejectBookingObserver;
import app.client.core.util.ReturnBookingObserver;
import app.util.UpdateBookingObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.network2.ApiHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.models.register_room.ARoomRequest;
import com.brarozo.sureportal.models.register_room.ActionBookingRequest;
import com.brarozo.sureportal.models.register_room.Booking;
import com.brarozo.sureportal.models.register_room.BookingAction;
import com.brarozo.sureportal.models.register_room.BookingModel;
import com.brarozo.sureportal.models.register_room.GetBookingRequest;
import com.brarozo.sureportal.models.register_room.GetBookingResponse;
import com.brarozo.sureportal.models.register_room.Room;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomHistoryFragment;
import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomLogisticFragment;
import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomRepeatFragment;
import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomSumaryFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

public class RegisterRoomActionActivity extends BaseActivity {

    public ImageView imgBack;
    public TextView tvSend;
    public TextView tvApprove;
    public TextView tvReturn;
    public TextView tvUpdate;
    public TextView tvDelete;
    public TextView tvReject;
    public TextView tvAuthorDelete;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public LinearLayout lnLoading;

    public TextView tvName;

    public TextView tvPosition;

    public ImageView imgAvatar;

    public RegisterRoomSumaryFragment summaryFragment;
    public RegisterRoomLogisticFragment logisticFragment;
    public String bookingId;
    public boolean isEditRoom = false;

    public String orgId;

    /**
     * Static entry point that forwards a loaded room and its booking to setupTabs on the given
     * activity, so a caller needs only the activity reference.
     */
    public static void onRoomLoaded(RegisterRoomActionActivity activity, Room room, BookingModel model) {
        activity.setupTabs(room, model);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_addnew_register_room;
    }

    @Override public void initViews2() {
        // Throws NullPointerException if the activity was started without extras; a missing
        // BOOKING_ID key gives a null id, which is still passed into the request.
        bookingId = getIntent().getExtras().getString("BOOKING_ID");
        // The send button is hidden because this screen only acts on an existing booking; the
        // action buttons keep their layout visibility until setupTabs shows the permitted ones.
        tvSend.setVisibility(View.GONE);
        // Get booking
        SurePortalApi surePortalApi = ApiHelper.createMeetingRoomRetrofit(appContext)
                .create(SurePortalApi.class);
        // The request runs on an IO thread and results arrive on the main thread, where
        // onBookingLoaded and onLoadError touch views; the mapper comes after observeOn, so it
        // also runs on the main thread.
        surePortalApi.getBooking(new GetBookingRequest(bookingId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new BookingFetchMapper(this))
                .subscribe(this::onBookingLoaded, this::onLoadError)
                ;
    }


    @Override
    public void initData() {
        // Fills the header from the cached user; when no user is stored, the name, position and
        // avatar keep their layout defaults.
        LoginResponseModel.DataBean user = UserPrefs.getUserInformation();
        if (user != null) {
            tvName.setText(user.getFullName());
            tvPosition.setText(user.getJobTitle());
            AppUtils.loadAvatarSimple(user.getPicture(), imgAvatar, appContext);
        }
    }

    /**
     * Booking here is build from Summary and Logistic
     */
    public final Booking buildBooking() {
        // Reads the current form state from both fragments, so it must only run after setupTabs
        // has assigned them. get(0) fails on an empty host list. The participant count must parse
        // as an int, e.g. "12" gives 12, while "" or "12a" throws NumberFormatException.
        return new Booking(bookingId, summaryFragment.selectedRoomId,
                summaryFragment.selectedDepartmentId,
                summaryFragment.getTitle(),
                logisticFragment.getNote(), summaryFragment.getDateFromText(), summaryFragment.getDateToText(),
                summaryFragment.scope,
                summaryFragment.getHostUsers().get(0),
                Integer.parseInt(summaryFragment.getParticipantCount()),
                summaryFragment.getRequiredUsers(), summaryFragment.getNotRequiredUsers(),
                logisticFragment.getEquipments(), logisticFragment.getAssistances(), null);
    }

    public final boolean validateInput() {
        // Only the summary note is checked, because the actions that call this method send that
        // note with their request.
        String noteBooking = summaryFragment.getNote();

        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the toast and
        // blocks the action.
        if (TextUtils.isEmpty(noteBooking)) {
            AppUtils.showShortToast(appContext, getString(R.string.text_comment_title));
            return false;
        }
        // The keyboard is hidden only when validation passes, just before the caller shows
        // progress.
        AppUtils.hideKeyboard(RegisterRoomActionActivity.this);
        return true;
    }

    /**
     * Dispatches the back button and the six action buttons wired up in the view binding. Every
     * action except update first requires a note through validateInput, then calls showProgress
     * and posts its request on an IO thread, with the result observed on the main thread. Approve
     * sends the whole form from buildBooking; return, delete, reject and author-delete send a
     * Booking carrying only bookingId, wrapped with the note.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.tv_approve:
                if (validateInput()) {
                    Booking approve = buildBooking();
                    ActionBookingRequest data =
                            new ActionBookingRequest(approve, summaryFragment.getNote());
                    showProgress();
                    ApiHelper.createMeetingRoomRetrofit(this)
                            .create(SurePortalApi.class)
                            .approveBooking(data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ApproveBookingObserver(this));
                }
                break;
            case R.id.tv_return:
                if (validateInput()) {
                    // Only the id and the note are sent here; the form contents are not read.
                    Booking returnBooking = new Booking(bookingId);
                    ActionBookingRequest data =
                            new ActionBookingRequest(returnBooking, summaryFragment.getNote());
                    showProgress();
                    ApiHelper.createMeetingRoomRetrofit(this)
                            .create(SurePortalApi.class)
                            .returnBooking(data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ReturnBookingObserver(this));
                }
                break;
            case R.id.tv_update:
                // Update sends the Booking itself, with no ActionBookingRequest wrapper and no
                // note check, so it goes ahead even when the note is empty.
                Booking updateBooking = buildBooking();
                showProgress();
                ApiHelper.createMeetingRoomRetrofit(this)
                        .create(SurePortalApi.class)
                        .updateBooking(updateBooking)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UpdateBookingObserver(this));
                // The logged JSON comes from a second buildBooking call, which reads the form
                // again rather than reusing updateBooking.
                DebugLog.logDebug(
                        "==>" + new Gson().toJson(buildBooking()));
                break;
            case R.id.tv_delete:
                if (validateInput()) {
                    Booking deleteBooking = new Booking(bookingId);
                    ActionBookingRequest data =
                            new ActionBookingRequest(deleteBooking, summaryFragment.getNote());
                    showProgress();
                    ApiHelper.createMeetingRoomRetrofit(this)
                            .create(SurePortalApi.class)
                            .deleteBooking(data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DeleteBookingObserver(this));
                }
                break;
            case R.id.tv_reject:
                if (validateInput()) {
                    Booking rejectBooking = new Booking(bookingId);
                    ActionBookingRequest data =
                            new ActionBookingRequest(rejectBooking, summaryFragment.getNote());
                    showProgress();
                    ApiHelper.createMeetingRoomRetrofit(this)
                            .create(SurePortalApi.class)
                            .rejectBooking(data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RejectBookingObserver(this));
                }
                break;
            case R.id.tv_author_delete:
                if (validateInput()) {
                    Booking authorDeleteBooking = new Booking(bookingId);
                    ActionBookingRequest data =
                            new ActionBookingRequest(authorDeleteBooking, summaryFragment.getNote());
                    showProgress();
                    ApiHelper.createMeetingRoomRetrofit(this)
                            .create(SurePortalApi.class)
                            .authorDeleteBooking(data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new AuthorDeleteBookingObserver(this));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Second loading stage. It takes the room id from the booking and fetches that room, handing
     * bookingModel to RoomObserver so the booking is still at hand when the room arrives.
     * response.getData() must be non-null here. A failure of this second request goes to
     * RoomObserver, not to onLoadError.
     */
    public final void onBookingLoaded(GetBookingResponse response) {
        BookingModel bookingModel = response.getData();
        SurePortalApi surePortalApi = ApiHelper.createMeetingRoomRetrofit(appContext)
                .create(SurePortalApi.class);
        surePortalApi.getRoom(new ARoomRequest(bookingModel.getRoomID()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoomObserver(this, bookingModel));
    }

    /**
     * Handles failures of the booking fetch chain: it hides the loading overlay and shows a
     * generic warning, and setupTabs never runs, so the tabs stay empty.
     */
    public final void onLoadError(Throwable throwable) {
        lnLoading.setVisibility(View.GONE);
        AppUtils.showLongToast(appContext, getString(R.string.text_common_warning_xayraloi));
    }

    public final void setupTabs(Room room, BookingModel model) {
        // orgId comes from the room, not the booking, and every tab receives it as
        // ORGANIZATION_ID.
        orgId = room.getOrgID();
        //set up tab
        Fragment summary = new RegisterRoomSumaryFragment();

        Fragment logistic = new RegisterRoomLogisticFragment();

        Fragment repeat = new RegisterRoomRepeatFragment();

        Fragment history = new RegisterRoomHistoryFragment();

        // Show và ẩn các button
        boolean approve = false;
        boolean update = false;
        boolean delete = false;
        boolean reject = false;
        boolean authorDelete = false;

        // Each action code of the current task is compared with the TaskOperation codes, and a
        // match makes its button visible and, except for Return, sets a flag. Codes that match
        // nothing are ignored, and no button is hidden here. A null current task, action list or
        // action code throws.
        if (model.getCurrentTask().getActions().size() > 0) {
            for (int i = 0; i < model.getCurrentTask().getActions().size(); i++) {
                BookingAction bookingAction = model.getCurrentTask().getActions().get(i);

                if (bookingAction.getCode().equals(TaskOperation.Update.getCode())) {
                    tvUpdate.setVisibility(View.VISIBLE);
                    update = true;
                } else if (bookingAction.getCode().equals(TaskOperation.Approve.getCode())) {
                    tvApprove.setVisibility(View.VISIBLE);
                    approve = true;
                } else if (bookingAction.getCode().equals(TaskOperation.Return.getCode())) {
                    // Return shows its button but sets no flag, so it has no effect on isEditRoom.
                    tvReturn.setVisibility(View.VISIBLE);
                } else if (bookingAction.getCode().equals(TaskOperation.Reject.getCode())) {
                    tvReject.setVisibility(View.VISIBLE);
                    reject = true;
                } else if (bookingAction.getCode().equals(TaskOperation.Delete.getCode())) {
                    tvDelete.setVisibility(View.VISIBLE);
                    delete = true;
                } else if (bookingAction.getCode().equals(TaskOperation.AuthorDelete.getCode())) {
                    tvAuthorDelete.setVisibility(View.VISIBLE);
                    authorDelete = true;
                }
            }
        }

        // isEditRoom becomes true for approve with reject, update with authorDelete, update with
        // delete, or authorDelete alone. For example, actions {Update, Delete} give true, while
        // {Update} alone or {Approve, Return} give false. The field is never reset to false here.
        if (approve && reject) {
            isEditRoom = true;
        }

        if (update && authorDelete) {
            isEditRoom = true;
        }

        if (update && delete) {
            isEditRoom = true;
        }

        if (authorDelete) {
            isEditRoom = true;
        }

        // One Bundle instance becomes the arguments of all four fragments, so they share it; the
        // booking model goes in as a Parcelable.
        Bundle bundle = new Bundle();
        bundle.putString("TYPE_REGISTER_ROOM_ACTION",
                "TYPE_REGISTER_ROOM_ACTION");
        bundle.putParcelable("BOOKING_MODEL", model);
        bundle.putString("ORGANIZATION_ID", orgId);
        bundle.putBoolean("TAG_EDIT_ROOM", isEditRoom);
        summary.setArguments(bundle);
        logistic.setArguments(bundle);
        repeat.setArguments(bundle);
        history.setArguments(bundle);

        // Setup Adapter for pager
        String title;
        // Tabs are added as summary, logistic, then history, and each title goes to the same index
        // in the adapter's parallel titles list.
        RegisterRoomPagerAdapter mViewPagerAdapter = new RegisterRoomPagerAdapter(getSupportFragmentManager());
        // Add summary
        title = getString(R.string.text_info_register_procedure);
        mViewPagerAdapter.fragments.add(summary);
        mViewPagerAdapter.titles.add(title);

        // Add logistic
        title = getString(R.string.text_loggistics);
        mViewPagerAdapter.fragments.add(logistic);
        mViewPagerAdapter.titles.add(title);

        // Add history
        title = getString(R.string.text_see_history);
        mViewPagerAdapter.fragments.add(history);
        mViewPagerAdapter.titles.add(title);

        viewPager.setAdapter(mViewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // These casts depend on that order: index 0 holds the summary fragment and index 1 the
        // logistic fragment, the same instances created above.
        summaryFragment = (RegisterRoomSumaryFragment) mViewPagerAdapter.fragments.get(0);
        logisticFragment = (RegisterRoomLogisticFragment) mViewPagerAdapter.fragments.get(1);
    }
}
