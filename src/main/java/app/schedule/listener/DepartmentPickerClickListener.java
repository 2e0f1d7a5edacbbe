package app.schedule.listener;

import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.app.schedule.ChooseDepartmentsActivity;
import com.brarozo.sureportal.app.schedule.InfoScheduleActivity;

/**
 * Listener xử lý sự kiện khi user ấn nút chọn bộ phận tham gia.
 * Mở màn hình chọn bộ phận và xử lý chipsInputDepartments.
 */
public class DepartmentPickerClickListener implements View.OnClickListener {

    /**
     * Held strongly while the listener lives; this listener clears the activity's department
     * selection.
     */
    public final InfoScheduleActivity activity;

    /**
     * Constructor khởi tạo listener với activity tham chiếu.
     *
     * @param activity Tham chiếu tới InfoScheduleActivity
     */
    public DepartmentPickerClickListener(InfoScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nếu đã chọn bộ phận, thì xóa chip và danh sách đã chọn
        if (activity.departments != null && activity.departments.size() > 0) {
            activity.chipsInputDepartments.removeAllChips();
            // The cleared list is not passed on. The intent below carries no prior departments at
            // all.
            activity.departments.clear();
        }

        // Mở màn hình chọn bộ phận (ChooseDepartmentsActivity)
        Intent departmentsIntent = new Intent(activity.appContext, ChooseDepartmentsActivity.class);
        // Only this flag is sent. The result returns to the activity under request code 103.
        departmentsIntent.putExtra("IS_SELECT_ONLY", false);

        // Khởi tạo activity để lấy kết quả trả về
        activity.startActivityForResult(departmentsIntent, 103);
    }
}
