package app.schedule.listener;

import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.app.common.ChoosePeopleActivity;
import com.brarozo.sureportal.app.schedule.InfoScheduleActivity;

/**
 * Listener xử lý sự kiện khi user ấn nút chọn thành viên/tham gia.
 * Mở màn hình chọn người và xử lý chipsInputParticipants.
 */
public class ParticipantPickerClickListener implements View.OnClickListener {

    /**
     * Held strongly while the listener lives; this listener clears the activity's participant
     * selection.
     */
    public final InfoScheduleActivity activity;

    /**
     * Constructor khởi tạo listener với activity tham chiếu.
     *
     * @param activity Tham chiếu tới InfoScheduleActivity
     */
    public ParticipantPickerClickListener(InfoScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nếu đã chọn thành viên, thì xóa chip và danh sách đã chọn
        if (activity.participants != null && activity.participants.size() > 0) {
            activity.chipsInputParticipants.removeAllChips();
            // The list is cleared before it goes into the intent, so the picker starts from null
            // or an empty list.
            activity.participants.clear();
        }

        // Mở màn hình chọn người (ChoosePeopleActivity)
        Intent participantsIntent = new Intent(activity.appContext, ChoosePeopleActivity.class);
        participantsIntent.putParcelableArrayListExtra("DATA_LIST_PARTICIPANTS", activity.participants);
        // This is false, while the owner picker sends true; it is the only flag that differs
        // besides the list key.
        participantsIntent.putExtra("IS_SELECT_ONLY", false);
        // 0 is the same list type the owner picker sends.
        participantsIntent.putExtra("TYPE_LOAD_LIST_PEOPLE", 0);

        // Khởi tạo activity để lấy kết quả trả về
        activity.startActivityForResult(participantsIntent, 102);
    }
}
