package app.schedule.listener;

import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.app.common.ChoosePeopleActivity;
import com.brarozo.sureportal.app.schedule.InfoScheduleActivity;

/**
 * Listener xử lý sự kiện khi user ấn nút chọn chủ trì.
 * Mở màn hình chọn người và xử lý chipsInputOwner.
 */
public class OwnerPickerClickListener implements View.OnClickListener {

    /**
     * Held strongly while the listener lives; the listener reads and clears the activity's owner
     * selection directly.
     */
    public final InfoScheduleActivity activity;

    /**
     * Constructor khởi tạo listener với activity tham chiếu.
     *
     * @param activity Tham chiếu tới InfoScheduleActivity
     */
    public OwnerPickerClickListener(InfoScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nếu đã có chủ trì, thì xóa chip cũ và danh sách đã chọn
        if (activity.owners != null && activity.owners.size() > 0) {
            // Passes only the first chip, which matches the single-select flag sent with the
            // intent below.
            activity.chipsInputOwner.removeChipById(activity.chipsInputOwner.getSelectedChipList1().get(0).getId());
            activity.owners.clear();
        }

        // Mở màn hình chọn người (ChoosePeopleActivity)
        Intent ownerIntent = new Intent(activity.appContext, ChoosePeopleActivity.class);
        // The list was cleared just above, so the picker gets either null or an empty list and
        // never the previous owner.
        ownerIntent.putParcelableArrayListExtra("DATA_LIST_OWNER", activity.owners);
        ownerIntent.putExtra("IS_SELECT_ONLY", true);
        // The result returns to the activity under request code 101. Participants use 102 and
        // departments use 103.
        ownerIntent.putExtra("TYPE_LOAD_LIST_PEOPLE", 0);

        // Khởi tạo activity để lấy kết quả trả về
        activity.startActivityForResult(ownerIntent, 101);
    }
}
