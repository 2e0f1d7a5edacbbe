package com.brarozo.sureportal.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.AppraiseActivity;
import com.brarozo.sureportal.app.taskv2.AssignActivity;
import com.brarozo.sureportal.app.taskv2.MemberActivity;
import com.brarozo.sureportal.app.taskv2.ProcessActivity;
import com.brarozo.sureportal.app.taskv2.RevokeActivity;
import com.brarozo.sureportal.app.taskv2.TaskMainActivity;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.task.member.MemberTaskFragment;
import app.task.member.MyTaskFragment;
import app.task.member.TaskDetailFragment;
import standin.Store;

/** What the people of a task do on it. */
@RunWith(RobolectricTestRunner.class)
public class TaskActionsTest extends TasksHarness {
    static final String P = "Triển khai phần mềm quản lý văn bản";

    private static JsonObject assign(String id) {
        return server.store().find("taskAssigns", "Id", id);
    }

    /** The check box of the row drawn just left of the word, on its line. */
    private static CheckBox boxBeside(View row, String word) {
        java.util.ArrayList<View> words = new java.util.ArrayList<>();
        row.findViewsWithText(words, word, View.FIND_VIEWS_WITH_TEXT);
        words.removeIf(v -> !v.isShown() || v.getWidth() == 0);
        assertEquals("\"" + word + "\" drawn in the row", 1, words.size());
        View label = words.get(0);
        int[] at = new int[2], box = new int[2];
        label.getLocationOnScreen(at);
        int middle = at[1] + label.getHeight() / 2;
        for (View v : row.getTouchables()) {
            v.getLocationOnScreen(box);
            int gap = at[0] - box[0] - v.getWidth();
            if (v instanceof CheckBox && v.isShown() && gap >= 0 && gap <= 8 * v.getResources().getDisplayMetrics().density
                    && box[1] <= middle && middle <= box[1] + v.getHeight()) {
                return (CheckBox) v;
            }
        }
        throw new AssertionError("no box just left of \"" + word + "\"");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h3000dp")
    public void theGiverAssignsAChildTaskToAPerson() {
        TaskDetailFragmentRef t = openTask(MANAGE, P, "Cài đặt máy chủ");
        act(t.main, "Giao việc con");
        AssignActivity a = follow(t.main, AssignActivity.class);
        await("the task kinds", () -> a.findViewById(R.id.sp_type) != null
                && ((com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView) a.findViewById(R.id.sp_type)).listItem != null);
        // the name is required
        press(a.findViewById(R.id.txt_assign));
        assertEquals(a.getString(R.string.text_homenew_not_input_name), lastToast());
        ((EditText) a.findViewById(R.id.edt_content)).setText("Kiểm tra ổ đĩa RAID");
        ((EditText) a.findViewById(R.id.edt_conclusion)).setText("Ổ đĩa chạy ổn định");
        // the form reads top-down: the title bar, the name under its word and the conclusion, the people, the rest, "Từ ngày" above "Đến ngày"
        List<String> drawn = shown(a);
        drawn.replaceAll(x -> x.matches("\\d\\d/\\d\\d/\\d{4}.*") ? "date" : x);
        assertEquals(Arrays.asList("Giao việc", "Tên công việc", "Kiểm tra ổ đĩa RAID", "Ổ đĩa chạy ổn định", "Thành viên", "Nhãn công việc",
                "Đính kèm", "Mức độ quan trọng", "Thấp", "Loại công việc", "Thường xuyên", "Nhóm công việc", "Yêu cầu báo cáo",
                "Từ ngày", "date", "Đến ngày", "date"), drawn);
        int[] back = new int[2], name = new int[2];
        a.findViewById(R.id.img_back).getLocationOnScreen(back);
        a.findViewById(R.id.txt_name).getLocationOnScreen(name);
        assertTrue("the back arrow in the title bar", back[1] < name[1]);
        pickDate(a.findViewById(R.id.wg_date_end), 7);
        // the people: the member screen starts with the user as the main person
        press(a.findViewById(R.id.layout_member));
        MemberActivity m = follow(a, MemberActivity.class);
        await("the member list", () -> shows(m, "Nguyễn Văn An"));
        // the people to pick: a row is the person and one box per role, its word beside it
        press(m.findViewById(R.id.layout_add));
        MemberTaskFragment people = shownFragment(m, "ListMemberTaskFragment", MemberTaskFragment.class);
        assertTrue("the main person ticked", boxBeside(scrollTo(people.getView(), "Nguyễn Văn An"), "Chủ trì").isChecked());
        View binh = scrollTo(people.getView(), "Trần Thị Bình");
        // four rows to a 360 x 640 dp phone's screen
        assertTrue("a row of " + binh.getHeight() + " px", binh.getHeight() < 160 * binh.getResources().getDisplayMetrics().density);
        assertEquals(3, new java.util.HashSet<>(Arrays.asList(boxBeside(binh, "Chủ trì"), boxBeside(binh, "Phối hợp"), boxBeside(binh, "Để biết"))).size());
        press(boxBeside(binh, "Phối hợp"));
        press(boxBeside(scrollTo(people.getView(), "Lê Văn Cường"), "Để biết"));
        press(last(people.getView(), R.id.img_back));
        await("the picked people", () -> shows(m, "Lê Văn Cường"));
        press(last(m.getWindow().getDecorView(), R.id.img_back));
        back(m, a);
        assertEquals("3 thành viên", ((TextView) a.findViewById(R.id.txt_member)).getText().toString());
        press(a.findViewById(R.id.txt_assign));
        back(a, t.main);
        JsonObject child = server.store().find("taskItems", "TaskName", "Kiểm tra ổ đĩa RAID");
        assertEquals(T_SERVER, Store.str(child, "ParentId"));
        assertEquals(1, server.store().where("taskAssigns", x -> Store.str(child, "Id").equals(Store.str(x, "TaskItemId"))
                && AN.equals(Store.str(x, "AssignTo")) && Store.num(x, "Type", 0) == 1).size());
        // "Phối hợp" and "Để biết" reach the server as the kinds 3 and 7
        assertEquals(1, server.store().where("taskAssigns", x -> Store.str(child, "Id").equals(Store.str(x, "TaskItemId"))
                && BINH.equals(Store.str(x, "AssignTo")) && Store.num(x, "Type", 0) == 3).size());
        assertEquals(1, server.store().where("taskAssigns", x -> Store.str(child, "Id").equals(Store.str(x, "TaskItemId"))
                && CUONG.equals(Store.str(x, "AssignTo")) && Store.num(x, "Type", 0) == 7).size());
        await("the new child under the task", () -> shows(t.detail.getView(), "Kiểm tra ổ đĩa RAID"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h3000dp")
    public void aNewMainPersonKeepsThePeoplePickedBefore() {
        TaskDetailFragmentRef t = openTask(MANAGE, P, "Cài đặt máy chủ");
        act(t.main, "Giao việc con");
        AssignActivity a = follow(t.main, AssignActivity.class);
        await("the task kinds", () -> a.findViewById(R.id.sp_type) != null
                && ((com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView) a.findViewById(R.id.sp_type)).listItem != null);
        press(a.findViewById(R.id.layout_member));
        MemberActivity m = follow(a, MemberActivity.class);
        await("the member list", () -> shows(m, "Nguyễn Văn An"));
        press(m.findViewById(R.id.layout_add));
        MemberTaskFragment people = shownFragment(m, "ListMemberTaskFragment", MemberTaskFragment.class);
        // the user leaves the lead, picks a helper, then gives the lead to another
        press(boxBeside(scrollTo(people.getView(), "Nguyễn Văn An"), "Chủ trì"));
        press(boxBeside(scrollTo(people.getView(), "Trần Thị Bình"), "Phối hợp"));
        press(boxBeside(scrollTo(people.getView(), "Lê Văn Cường"), "Chủ trì"));
        press(last(people.getView(), R.id.img_back));
        await("the picked people", () -> shows(m, "Lê Văn Cường"));
        assertTrue("the helper kept", shows(m, "Trần Thị Bình"));
        press(last(m.getWindow().getDecorView(), R.id.img_back));
        back(m, a);
        assertEquals("2 thành viên", ((TextView) a.findViewById(R.id.txt_member)).getText().toString());
    }

    @Test
    public void theUserReportsProgressOnHisTask() {
        TaskMainActivity main = openTasks(MANAGE);
        MyTaskFragment mine = tab(main, 1, MyTaskFragment.class);
        await("my tasks", () -> mine.adapter != null);
        tap(mine.getView(), "Chuẩn bị tài liệu hội nghị");
        TaskDetailFragment detail = shownFragment(main, "DetailTaskFragment", TaskDetailFragment.class);
        await("what the user can do", () -> shows(detail.getView(), "Xử lý"));
        act(main, "Xử lý");
        ProcessActivity p = follow(main, ProcessActivity.class);
        await("the assignment", () -> p.processData != null);
        ((Switch) p.findViewById(R.id.sw_processing)).setChecked(true);
        ((EditText) p.findViewById(R.id.edt_content_process)).setText("Đã in xong tài liệu");
        ((SeekBar) p.findViewById(R.id.sb_complete)).setProgress(80);
        press(p.findViewById(R.id.txt_assign));
        back(p, main);
        assertEquals(p.getString(R.string.text_document_processdocument_xulythanhcong), lastToast());
        JsonObject a = assign("ta000000-0000-0000-0000-000000000007");
        assertEquals(80, Store.num(a, "PercentFinish", 0));
        assertEquals("Đã in xong tài liệu", Store.str(a, "LastResult"));
        await("the new progress", () -> "80%".equals(((TextView) detail.getView().findViewById(R.id.txt_percent)).getText().toString()));
    }

    /** The process form of one of the user's tasks, opened from his tasks' tab. */
    private static ProcessActivity processForm(com.brarozo.sureportal.app.home.HomeNewActivity home, String task) {
        TaskMainActivity main = openTasks(home, MANAGE);
        MyTaskFragment mine = tab(main, 1, MyTaskFragment.class);
        await("my tasks", () -> mine.adapter != null);
        tap(mine.getView(), task);
        TaskDetailFragment detail = shownFragment(main, "DetailTaskFragment", TaskDetailFragment.class);
        await("what the user can do", () -> shows(detail.getView(), "Xử lý"));
        act(main, "Xử lý");
        ProcessActivity p = follow(main, ProcessActivity.class);
        await("the assignment", () -> p.processData != null);
        return p;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theReturnSwitchGivesTheTaskBackWithItsReason() {
        ProcessActivity p = processForm(login(), "Đặt hội trường và âm thanh");
        Switch giveBack = p.findViewById(R.id.sw_finish);
        assertEquals("Xin trả lại", giveBack.getText().toString());
        EditText reason = p.findViewById(R.id.edt_reason_return);
        assertFalse("no reason before the switch", reason.isShown());
        press(giveBack);
        assertTrue("the reason shows with the switch", reason.isShown() && reason.getHeight() > 0);
        reason.setText("Không thuộc chức năng của phòng");
        View update = p.findViewById(R.id.txt_assign);
        for (int i = 0; i < 4 && !onScreen(update); i++) {
            swipeUp(p);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        assertTrue("\"Cập nhật\" reached on a phone", onScreen(update));
        press(update);
        await("the form closes", p::isFinishing);
        JsonObject a = assign("ta000000-0000-0000-0000-000000000008");
        assertEquals("returned", 6, Store.num(a, "StatusId", 0));
        assertEquals("Không thuộc chức năng của phòng", Store.str(a, "ExtendDescription"));
    }

    @Test
    public void aReportAtFullProgressFinishesATaskThatNeedsNoReport() {
        ProcessActivity p = processForm(login("tranthib", "123456"), "Đặt hội trường và âm thanh");
        Switch report = p.findViewById(R.id.sw_report);
        assertEquals("Báo cáo", report.getText().toString());
        press(report);
        View bar = p.findViewById(R.id.sb_complete);
        touch(bar, bar.getWidth() - 1);
        assertEquals("100", ((TextView) p.findViewById(R.id.txt_percent_finish)).getText().toString());
        press(p.findViewById(R.id.txt_assign));
        await("the form closes", p::isFinishing);
        JsonObject a = assign("ta000000-0000-0000-0000-000000000009");
        assertEquals("finished", 3, Store.num(a, "StatusId", 0));
        assertEquals(100, Store.num(a, "PercentFinish", 0));
    }

    @Test
    public void theGiverAppraisesAReportedTask() {
        TaskDetailFragmentRef t = openTask(MANAGE, P, "Khảo sát yêu cầu các phòng ban");
        act(t.main, "Đánh giá");
        AppraiseActivity a = follow(t.main, AppraiseActivity.class);
        await("the report", () -> a.inforTask != null);
        assertEquals("Đã khảo sát xong 5 phòng ban", ((TextView) a.findViewById(R.id.txt_content_report)).getText().toString());
        ((Switch) a.findViewById(R.id.sw_finish)).setChecked(true);
        assertFalse("the switches exclude each other", ((Switch) a.findViewById(R.id.sw_not_completed)).isChecked());
        ((SeekBar) a.findViewById(R.id.sb_complete)).setProgress(90);
        ((EditText) a.findViewById(R.id.edt_description)).setText("Báo cáo đầy đủ");
        press(a.findViewById(R.id.txt_ok));
        back(a, t.main);
        JsonObject x = assign("ta000000-0000-0000-0000-000000000001");
        assertEquals(3, Store.num(x, "StatusId", 0));
        assertEquals(90, Store.num(x, "AppraisePercent", 0));
        await("no appraisal left", () -> !shows(t.detail.getView(), "Đánh giá"));
    }

    @Test
    public void theGiverGrantsAnExtension() {
        String asked = Store.str(assign("ta000000-0000-0000-0000-000000000005"), "ExtendDate");
        TaskDetailFragmentRef t = openTask(MANAGE, P, "Mua sắm thiết bị mạng");
        act(t.main, "Duyệt gia hạn");
        AppraiseActivity a = follow(t.main, AppraiseActivity.class);
        await("the request", () -> a.inforTask != null);
        assertEquals("Đồng ý", ((Switch) a.findViewById(R.id.sw_finish)).getText().toString());
        ((Switch) a.findViewById(R.id.sw_finish)).setChecked(true);
        press(a.findViewById(R.id.txt_ok));
        back(a, t.main);
        JsonObject x = assign("ta000000-0000-0000-0000-000000000005");
        assertEquals("the new deadline: the day asked for", asked, Store.str(x, "ToDate"));
        assertEquals(1, Store.num(x, "StatusId", 0));
    }

    @Test
    public void theGiverAcceptsAReturnedTask() {
        TaskDetailFragmentRef t = openTask(MANAGE, P, "Đào tạo người dùng");
        act(t.main, "Duyệt trả lại");
        AppraiseActivity a = follow(t.main, AppraiseActivity.class);
        await("the request", () -> a.inforTask != null);
        ((Switch) a.findViewById(R.id.sw_finish)).setChecked(true);
        press(a.findViewById(R.id.txt_ok));
        back(a, t.main);
        assertEquals(4, Store.num(assign("ta000000-0000-0000-0000-000000000006"), "StatusId", 0));
    }

    @Test
    public void theGiverRevokesThePeopleOfATask() {
        TaskDetailFragmentRef t = openTask(MANAGE, P, "Cài đặt máy chủ");
        act(t.main, "Thu hồi");
        RevokeActivity r = follow(t.main, RevokeActivity.class);
        await("the people", () -> r.adapter != null && shows(r, "Trần Thị Bình"));
        press(r.findViewById(R.id.txt_revoke));
        assertEquals("nobody chosen", r.getString(R.string.text_homenew_choose_tracking_task_revoke), lastToast());
        ((CheckBox) r.findViewById(R.id.cb_revoke_all)).setChecked(true);
        ((EditText) r.findViewById(R.id.edt_reason)).setText("Đổi nhà thầu");
        press(r.findViewById(R.id.txt_revoke));
        back(r, t.main);
        assertEquals(4, Store.num(assign("ta000000-0000-0000-0000-000000000002"), "StatusId", 0));
        assertEquals(4, Store.num(assign("ta000000-0000-0000-0000-000000000003"), "StatusId", 0));
        await("nothing left to revoke", () -> shows(t.detail.getView(), "Chuyển dự án") && !shows(t.detail.getView(), "Thu hồi"));
    }
}
