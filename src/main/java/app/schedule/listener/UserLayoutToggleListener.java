package app.schedule.listener;

import android.view.View;

import com.brarozo.sureportal.app.schedule.InfoScheduleActivity;
import com.brarozo.sureportal.views.widgets.spinner.SPSpinner;

import app.task.widgets.spinner.SpinnerItem;

/**
 * Listener xử lý sự kiện khi user chọn một mục trên spinner.
 * Ẩn/hiện layout người dùng dựa trên mục được chọn.
 */
public class UserLayoutToggleListener implements SPSpinner.SpinnerDialogListener {

    /**
     * Held strongly while the listener lives; this listener toggles the activity's user layout.
     */
    public final InfoScheduleActivity activity;

    /**
     * Constructor khởi tạo listener với activity tham chiếu.
     *
     * @param activity Tham chiếu tới InfoScheduleActivity
     */
    public UserLayoutToggleListener(InfoScheduleActivity activity) {
        this.activity = activity;
    }

    /**
     * Only a subtitle of exactly "1" hides the layout. Any other value, including "1" with spaces,
     * shows it.
     */
    public void onItemSelected(SpinnerItem selectedItem, int position) {
        // Nếu mã của mục được chọn là "1", ẩn layout người, ngược lại hiển thị
        if (selectedItem.subtitle.equals("1")) {
            activity.layoutUser.setVisibility(View.GONE);
        } else {
            activity.layoutUser.setVisibility(View.VISIBLE);
        }
    }
}
