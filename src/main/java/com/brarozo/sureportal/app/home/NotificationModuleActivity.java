/*
 * Groups the cached notification list by module and shows one row per module with its item count.
 * loadNotifications reads the list from CacheStore and sorts each item by exact module code into
 * one of four bucket lists. It then builds the rows. Tapping a row opens NotificationActivity with
 * a copy of that module's items under request code 999, and a RESULT_OK reply triggers a full
 * reload. The buckets and the row list are fields shared between loading and click handling, so a
 * tapped position indexes the same list the adapter was given.
 */
package com.brarozo.sureportal.app.home;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.ListNotificationRespone;
import com.brarozo.sureportal.models.home.NotificationModel;
import com.brarozo.sureportal.models.home.NotificationModule;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import java.util.ArrayList;

import app.base2.BaseActivity;
import app.adapter.NotificationAdapter2;
import app.storage.cache.CacheStore;

public class NotificationModuleActivity extends BaseActivity implements NotificationAdapter2.NotificationListener {
    @BindView(R.id.spHeader)
    public SPHeader spHeader;
    @BindView(R.id.rv_module)
    public SPRecyclerView rvModule;
    public ListNotificationRespone listNotificationResponse;

    /**
     * These buckets are recreated on every load. Items with any code other than the four checked
     * are dropped.
     */
    public ArrayList<NotificationModel> documentNotifications, taskNotifications, belneTecNotifications, meetingRoomNotifications;
    private ArrayList<NotificationModule> modules = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_module;
    }

    @Override
    public void initViews() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvModule.setLayoutManager(mLayoutManager);

        spHeader.setTitleName(getString(R.string.text_notification));
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                // Reports RESULT_OK before closing, the same as onBackPressed.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onRightOneClick() {

            }

            @Override
            public void onRightTwoClick() {

            }

            @Override
            public void onRightThreeClick() {

            }
        });
    }

    @Override
    public void initData() {
        loadNotifications();
    }

    public final void loadNotifications() {
        // The list is only read from CacheStore under this key and is never fetched here, so it
        // has to be stored before this screen loads.
        listNotificationResponse = (ListNotificationRespone) CacheStore.get("LIST_NOTIFICATION");
        modules = new ArrayList<>();
        documentNotifications = new ArrayList<>();
        taskNotifications = new ArrayList<>();
        belneTecNotifications = new ArrayList<>();
        meetingRoomNotifications = new ArrayList<>();

        // The first pass fills every bucket completely, so the sizes read in the second pass are
        // final totals.
        for (NotificationModel data : listNotificationResponse.getData()) {
            if ("Document".equals(data.getModuleCode())) {
                documentNotifications.add(data);
            }
            if ("Task".equals(data.getModuleCode())) {
                taskNotifications.add(data);
            }
            if ("BelneTec".equals(data.getModuleCode())) {
                belneTecNotifications.add(data);
            }
            if ("MeetingRoom".equals(data.getModuleCode())) {
                meetingRoomNotifications.add(data);
            }
        }

        // A row is added the first time each code is seen, so rows follow the order of first
        // appearance. For example, codes Task, Document, Task give a Task row with 2 and then a
        // Document row with 1.
        for (NotificationModel data : listNotificationResponse.getData()) {
            if ("Document".equals(data.getModuleCode()) && !hasModule(modules, "Document")) {
                modules.add(new NotificationModule(getString(R.string.text_noti_doc), "Document", documentNotifications.size()));
            }
            if ("Task".equals(data.getModuleCode()) && !hasModule(modules, "Task")) {
                modules.add(new NotificationModule(getString(R.string.text_noti_task), "Task", taskNotifications.size()));
            }
            if ("BelneTec".equals(data.getModuleCode()) && !hasModule(modules, "BelneTec")) {
                modules.add(new NotificationModule(getString(R.string.text_noti_digital), "BelneTec", belneTecNotifications.size()));
            }
            if ("MeetingRoom".equals(data.getModuleCode()) && !hasModule(modules, "MeetingRoom")) {
                modules.add(new NotificationModule(getString(R.string.text_noti_register_room), "MeetingRoom", meetingRoomNotifications.size()));
            }
        }
        // Each load builds a new adapter over the fresh row list.
        NotificationAdapter2 adapter = new NotificationAdapter2(this, modules, this);
        rvModule.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Linear search using an exact, case-sensitive code match. There are at most four rows, so the
     * cost stays small.
     */
    public final boolean hasModule(ArrayList<NotificationModule> notifications, String docName) {
        for (NotificationModule notification : notifications) {
            if (notification.getModuleCode().equals(docName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onModuleClick(int pos) {
        ArrayList<NotificationModel> notificationModels = null;
        // Each row holds one of these four codes, so one case matches and the list below is set.
        switch (modules.get(pos).getModuleCode()) {
            case "Document": //doc
                // The extra gets a copy, separate from the bucket field that the next load
                // replaces.
                notificationModels = new ArrayList<>(documentNotifications);
                break;
            case "Task": //task
                notificationModels = new ArrayList<>(taskNotifications);
                break;
            case "BelneTec": //digi
                notificationModels = new ArrayList<>(belneTecNotifications);
                break;
            case "MeetingRoom": //room
                notificationModels = new ArrayList<>(meetingRoomNotifications);
                break;
        }

        ListNotificationRespone data = new ListNotificationRespone();
        data.setData(notificationModels);
        Intent notificationIntent = new Intent(getApplicationContext(), NotificationActivity.class);
        notificationIntent.putExtra("TYPE_NOTIFICATION", data);
        // Code 999 is matched in onActivityResult to reload the rows after the opened screen
        // returns.
        startActivityForResult(notificationIntent, 999);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result or request code leaves the current rows as they are.
        if (resultCode == RESULT_OK) {
            if (requestCode == 999) {
                loadNotifications();
            }
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
        finish();
    }
}
