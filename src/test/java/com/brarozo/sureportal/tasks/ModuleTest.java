package com.brarozo.sureportal.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.DetailTaskActivity;
import com.brarozo.sureportal.app.taskv2.TaskMainActivity;
import com.brarozo.sureportal.service.SurePortalFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.cache2.UserPrefs;
import app.task.member.MemberTaskFragment2;
import app.task.member.ProjectDetailFragment;
import app.task.member.ProjectMemberFragment;
import app.task.member.ProjectReportFragment;
import standin.StandInServer;
import standin.Store;

/** A project's screen (the push target), finishing an assignment, the project's history, its report and its members, a tracking document's workflow history, the task notifications. */
@RunWith(RobolectricTestRunner.class)
public class ModuleTest extends TasksHarness {

    @Test
    public void w5_aTaskPushOpensTheProjectOfTheTask() throws Exception {
        DetailTaskActivity d = openByPush(P_SOFTWARE, "", "Bạn được giao công việc. Tên công việc: Cài đặt máy chủ. Nội dung: Xử lý chính");
        await("the project", () -> d.projectDetail != null && shows(d, "Triển khai phần mềm quản lý văn bản"));
        await("its tasks", () -> shows(d, "Cài đặt máy chủ"));
        // its content reads as written, not as its HTML
        assertEquals("Triển khai phần mềm cho toàn cơ quan trong quý I.", ((android.widget.TextView) d.findViewById(R.id.textContent)).getText().toString().trim());
        // the view menu ("Mặc định") switches the project's view: the flat list (its rows without the tree's dates), then the kanban's columns
        assertEquals("Mặc định", text(d, R.id.textNameType));
        view(d, "Dạng phẳng");
        await("the flat list", () -> "Dạng phẳng".equals(text(d, R.id.textNameType)) && shows(d, "Khảo sát yêu cầu các phòng ban")
                && shown(d).stream().noneMatch(t -> t.matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d - .*")));
        // the kanban's cards come once its columns are made, as a device's network is slower than a screen's layout
        // (a reply before the columns' first layout fills no column)
        StandInServer.Endpoint flat = server.endpoint("api", "taskv2/GetFlatTaskItem");
        java.util.concurrent.CountDownLatch made = new java.util.concurrent.CountDownLatch(1);
        server.on("api", "taskv2/GetFlatTaskItem", c -> {
            made.await(60, java.util.concurrent.TimeUnit.SECONDS);
            return flat.call(c);
        });
        view(d, "Kanban");
        await("the kanban", () -> "Kanban".equals(text(d, R.id.textNameType)) && shows(d, "CÔNG VIỆC MỚI") && shows(d, "KẾT THÚC/HỦY"));
        made.countDown();
        // the first column reads from the left of the screen, its title at its top, above its list of cards
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        d.getWindow().getDecorView().findViewsWithText(found, "CÔNG VIỆC MỚI", View.FIND_VIEWS_WITH_TEXT);
        View title = found.get(0), cards = ((View) title.getParent()).findViewById(R.id.rcvList);
        int[] t = new int[2], c = new int[2];
        title.getLocationOnScreen(t);
        cards.getLocationOnScreen(c);
        assertTrue("the title on screen from the left", t[0] >= 0 && t[0] < d.getWindow().getDecorView().getWidth());
        assertTrue("the title above the cards", t[1] + title.getHeight() <= c[1]);
        // each task's card sits in the column of its assignments' statuses, column by column as the user swipes
        String[][] columns = {{"CÔNG VIỆC MỚI", "Cài đặt máy chủ", "Cấu hình sao lưu dữ liệu"}, {"ĐANG XỬ LÝ", "Cài đặt máy chủ"},
                {"CẦN XEM XÉT ĐÁNH GIÁ", "Khảo sát yêu cầu các phòng ban", "Mua sắm thiết bị mạng", "Đào tạo người dùng"}, {"KẾT THÚC/HỦY"}};
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) ((View) title.getParent()).getParent();
        for (int i = 0; i < columns.length; i++) {
            pager.setCurrentItem(i);
            View column = null;
            for (int k = 0; k < pager.getChildCount(); k++) {
                if (columns[i][0].equals(texts(pager.getChildAt(k)).get(0))) {
                    column = pager.getChildAt(k);
                }
            }
            assertNotNull(columns[i][0], column);
            View shownColumn = column;
            java.util.List<String> want = java.util.Arrays.asList(columns[i]).subList(1, columns[i].length), drawn = new java.util.ArrayList<>();
            await(columns[i][0] + " " + want, () -> {
                drawn.clear();
                for (String task : new String[] {"Khảo sát yêu cầu các phòng ban", "Cài đặt máy chủ", "Cấu hình sao lưu dữ liệu", "Mua sắm thiết bị mạng", "Đào tạo người dùng"}) {
                    if (texts(shownColumn).contains(task)) {
                        drawn.add(task);
                    }
                }
                return drawn.equals(want) && server.quiet(300);
            });
        }
        server.on("api", "taskv2/GetFlatTaskItem", flat);
        // "Đánh giá" opens the appraisal of the reported task, its two choices named as a report's
        press(d.findViewById(R.id.text_task_action_danhgia));
        com.brarozo.sureportal.app.task.AppraiseTaskActivity appraise = follow(d, com.brarozo.sureportal.app.task.AppraiseTaskActivity.class);
        await("the reported task", () -> shows(appraise, "Đã khảo sát xong 5 phòng ban"));
        assertEquals("Đạt", text(appraise, R.id.text_task_appraisetask_tieptucthuchien));
        assertEquals("Không đạt", text(appraise, R.id.text_task_appraisetask_huy));
        appraise.finish();
        // the project's menu offers only what this screen does: "Lưu vào thư mục" opens the folders
        press(d.findViewById(R.id.imgMenu));
        assertEquals(java.util.Arrays.asList("Duyệt gia hạn", "Duyệt trả lại", "Lưu vào thư mục", "Chỉnh sửa"), texts(d.actionMenu.getMenuListView()));
        d.actionMenu.getMenuListView().performItemClick(null, 2, 2);
        follow(d, com.brarozo.sureportal.app.task.MoveToDocumentActivity.class);
    }

    /** Opens the project's view menu and taps the entry. */
    private static void view(DetailTaskActivity d, String entry) {
        press(d.findViewById(R.id.layoutType));
        android.widget.ListView list = d.typeMenu.getMenuListView();
        java.util.List<String> entries = texts(list);
        assertEquals(java.util.Arrays.asList("Mặc định", "Dạng phẳng", "Kanban"), entries);
        int i = entries.indexOf(entry);
        list.performItemClick(list.getChildAt(i), i, i);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void w12_aPercentWrittenWithADecimalCommaIsRefusedWithAWarning() throws Exception {
        DetailTaskActivity d = openByPush(P_SOFTWARE, "", "Báo cáo hoàn thành: Khảo sát yêu cầu các phòng ban");
        await("the project's tasks", () -> d.projectDetail != null && shows(d, "Khảo sát yêu cầu các phòng ban"));
        press(d.findViewById(R.id.text_task_action_danhgia));
        com.brarozo.sureportal.app.task.AppraiseTaskActivity a = follow(d, com.brarozo.sureportal.app.task.AppraiseTaskActivity.class);
        await("the reported task", () -> shows(a, "Đã khảo sát xong 5 phòng ban"));
        type(a, R.id.edt_percent_complete, "62,5");
        View pass = a.findViewById(R.id.switchContinute);
        touch(pass, pass.getWidth() / 2f);
        tap(a, "Xử lý");
        assertEquals(a.getString(R.string.text_document_processdocument_tylekhonghople), lastToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void w17_theGiverFinishesTheAssignmentOfAPerson() {
        TaskDetailFragmentRef t = openTask(MANAGE, "Triển khai phần mềm quản lý văn bản", "Cài đặt máy chủ");
        press(t.detail.getView().findViewById(R.id.wg_user_member));
        MemberTaskFragment2 m = shownFragment(t.main, "MemberTaskFragment", MemberTaskFragment2.class);
        await("the people of the task", () -> shows(m.getView(), "Trần Thị Bình"));
        View finish = row(m.getView(), "Trần Thị Bình").findViewById(R.id.img_finish);
        assertEquals(View.VISIBLE, finish.getVisibility());
        press(finish);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(dialogView(), t.main.getString(R.string.text_home_main_dongy));
        await("the assignment finished", () -> Store.num(server.store().find("taskAssigns", "Id", "ta000000-0000-0000-0000-000000000002"), "StatusId", 0) == 3);
        await("the screen closes", t.main::isFinishing);
        assertEquals(t.main.getString(R.string.text_homenew_finish_child_task_success), lastToast());
    }

    @Test
    public void w25_thePeopleOfATaskShowTheWorkflowOfTheirAssignment() {
        TaskDetailFragmentRef t = openTask(MANAGE, "Triển khai phần mềm quản lý văn bản", "Cài đặt máy chủ");
        press(t.detail.getView().findViewById(R.id.wg_user_member));
        MemberTaskFragment2 m = shownFragment(t.main, "MemberTaskFragment", MemberTaskFragment2.class);
        await("the people of the task", () -> shows(m.getView(), "Trần Thị Bình"));
        press(row(m.getView(), "Trần Thị Bình").findViewById(R.id.img_history));
        app.task.member.TrackingWorkflowDocumentFragment w = shownFragment(t.main, "TrackingWorkflowDocumentFragment",
                app.task.member.TrackingWorkflowDocumentFragment.class);
        await("the workflow", () -> shows(w.getView(), "Đã lắp đặt phần cứng"));
        assertFalse("another task's workflow", shows(w.getView(), "Đã khảo sát xong 5 phòng ban"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void w22_theProjectReportCountsItsTasksByStatus() {
        TaskMainActivity main = openTasks(MANAGE);
        categories(main);
        ProjectDetailFragment detail = project(main, "Triển khai phần mềm quản lý văn bản");
        press(detail.getView().findViewById(R.id.layout_report));
        ProjectReportFragment r = shownFragment(main, "ReportProjectFragment", ProjectReportFragment.class);
        // one legend entry per status the project's tasks are in
        await("the legend of the chart", () -> ((android.view.ViewGroup) r.getView().findViewById(R.id.layout_info_pie_chart)).getChildCount() > 0);
        assertTrue(shows(r.getView(), "Triển khai phần mềm quản lý văn bản"));
        // the bars' names under them and the counts on the left axis, read where a user sees them
        labelsReadable(r.getView().findViewById(R.id.barChart), "Tất cả", "Trần Thị Bình", "Lê Văn Cường");
        // below the bars, the pie chart and each entry of its legend are drawn with a size of their own, a swipe up away on a phone
        View pie = r.getView().findViewById(R.id.pieChart);
        android.view.ViewGroup legend = r.getView().findViewById(R.id.layout_info_pie_chart);
        swipeUp(main);
        await("the pie chart and its legend on screen", () -> onScreen(pie)
                && java.util.stream.IntStream.range(0, legend.getChildCount()).allMatch(i -> onScreen(legend.getChildAt(i))));
        // each slice's name drawn on its slice, in a colour other than the slice's (the figures stand outside)
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(pie.getWidth(), pie.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        java.util.List<String> names = new java.util.ArrayList<>(), unread = new java.util.ArrayList<>();
        pie.draw(new android.graphics.Canvas(drawn) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                float[] at = {x, y - paint.getTextSize() / 3f};
                getMatrix().mapPoints(at);
                int behind = drawn.getPixel(Math.max(0, Math.min(drawn.getWidth() - 1, (int) at[0])), Math.max(0, Math.min(drawn.getHeight() - 1, (int) at[1])));
                if (!text.matches(".*[0-9].*")) {
                    names.add(text);
                    if (android.graphics.Color.alpha(behind) != 255 || behind == paint.getColor()) {
                        unread.add(text);
                    }
                }
                super.drawText(text, x, y, paint);
            }
        });
        assertFalse("the slices' names: " + names, names.isEmpty());
        assertEquals("names off their slices", new java.util.ArrayList<>(), unread);
    }

    @Test
    public void w21_theProjectHistoryListsWhatWasDoneInIt() {
        TaskMainActivity main = openTasks(MANAGE);
        categories(main);
        ProjectDetailFragment detail = project(main, "Triển khai phần mềm quản lý văn bản");
        press(detail.getView().findViewById(R.id.layout_history));
        app.task.member.ProjectHistoriesFragment h = shownFragment(main, "ProjectHistoriesFragment", app.task.member.ProjectHistoriesFragment.class);
        await("the history", () -> shows(h.getView(), "Đã khảo sát xong 5 phòng ban"));
        assertTrue("a result reported on another task", shows(h.getView(), "Đã lắp đặt phần cứng"));
    }

    @Test
    public void w23_theProjectListsItsMembers() {
        TaskMainActivity main = openTasks(MANAGE);
        categories(main);
        ProjectDetailFragment detail = project(main, "Triển khai phần mềm quản lý văn bản");
        await("the members", () -> detail.getView().findViewById(R.id.wg_user_member).getVisibility() == View.VISIBLE);
        press(detail.getView().findViewById(R.id.wg_user_member));
        ProjectMemberFragment m = shownFragment(main, "MemberProjectFragment", ProjectMemberFragment.class);
        await("the people", () -> shows(m.getView(), "Trần Thị Bình") && shows(m.getView(), "Lê Văn Cường"));
        assertTrue(shows(m.getView(), "Nguyễn Văn An"));
    }

    @Test
    public void w27_theNotificationsTabListsTheUsersNotifications() {
        TaskMainActivity main = openTasks(MANAGE);
        categories(main);
        tab(main, 4, app.task.member.NotificationTaskFragment.class);
        androidx.fragment.app.Fragment list = shownFragment(main, "NotificationTaskFragment", androidx.fragment.app.Fragment.class);
        await("the task notification", () -> shows(list.getView(), "Chuẩn bị tài liệu hội nghị"));
    }
}
