package app.schedule.listener;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.brarozo.sureportal.app.schedule.InfoScheduleActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;

/**
 * Class helper quản lý quyền truy cập lịch (READ_CALENDAR, WRITE_CALENDAR) của Android.
 * Xử lý kiểm tra quyền, yêu cầu quyền và giải thích lý do cần quyền cho người dùng.
 */
public final class CalendarPermissionHelper {

    /**
     * Mảng chứa quyền đọc lịch cần thiết.
     */
    public static final String[] READ_CALENDAR_PERMISSIONS = {Manifest.permission.READ_CALENDAR};

    /**
     * Mảng chứa quyền ghi lịch cần thiết.
     */
    public static final String[] WRITE_CALENDAR_PERMISSIONS = {Manifest.permission.WRITE_CALENDAR};

    /**
     * Yêu cầu quyền đọc lịch cho activity.
     * Nếu quyền đã được cấp, gọi callback onReadCalendarGranted.
     * Nếu chưa, kiểm tra có cần giải thích không rồi gọi dialog hoặc yêu cầu quyền.
     *
     * @param activity Tham chiếu đến InfoScheduleActivity đang sử dụng
     */
    public static void requestReadCalendar(InfoScheduleActivity activity) {
        // Nếu đã có quyền, gọi callback ngay
        if (PermissionUtils.hasSelfPermissions(activity, READ_CALENDAR_PERMISSIONS)) {
            // The permission is already held, so the callback runs synchronously inside this call
            // and no dialog or request appears.
            activity.onReadCalendarGranted();
            return;
        }

        // Kiểm tra có nên hiển thị dialog giải thích không
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, READ_CALENDAR_PERMISSIONS)) {
            // The request is deferred to the callback's a(). If a() is never invoked, no
            // permission request is made. The direct request below and the callback both use code
            // 3, so the activity's result handling must check for 3.
            activity.showReadCalendarRationale(new ReadCalendarPermissionCallback(activity));
        } else {
            // Nếu không cần giải thích, yêu cầu quyền trực tiếp
            ActivityCompat.requestPermissions(activity, READ_CALENDAR_PERMISSIONS, 3);
        }
    }

    /**
     * Yêu cầu quyền ghi lịch cho activity.
     * Nếu quyền đã được cấp, gọi callback onWriteCalendarGranted.
     * Nếu chưa, kiểm tra có cần giải thích không rồi gọi dialog hoặc yêu cầu quyền.
     *
     * @param activity Tham chiếu đến InfoScheduleActivity đang sử dụng
     */
    public static void requestWriteCalendar(InfoScheduleActivity activity) {
        // Nếu đã có quyền, gọi callback ngay
        if (PermissionUtils.hasSelfPermissions(activity, WRITE_CALENDAR_PERMISSIONS)) {
            // The permission is already held, so the callback runs synchronously inside this call
            // and no dialog or request appears.
            activity.onWriteCalendarGranted();
            return;
        }

        // Kiểm tra có nên hiển thị dialog giải thích không
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, WRITE_CALENDAR_PERMISSIONS)) {
            // The request is deferred to the callback's a(). The direct request below and the
            // callback both use code 4, so the activity's result handling must check for 4.
            activity.showWriteCalendarRationale(new WriteCalendarPermissionCallback(activity));
        } else {
            // Nếu không cần giải thích, yêu cầu quyền trực tiếp
            ActivityCompat.requestPermissions(activity, WRITE_CALENDAR_PERMISSIONS, 4);
        }
    }

    /**
     * Callback được truyền cho dialog giải thích, dùng để yêu cầu quyền đọc lịch.
     * Giữ activity qua WeakReference.
     */
    public static final class ReadCalendarPermissionCallback implements permissions.dispatcher.PermissionRequest {

        /**
         * Tham chiếu yếu tới InfoScheduleActivity.
         */
        public final WeakReference<InfoScheduleActivity> activityRef;

        /**
         * Constructor khởi tạo callback với activity tham chiếu.
         *
         * @param activity Tham chiếu đến InfoScheduleActivity
         */
        public ReadCalendarPermissionCallback(InfoScheduleActivity activity) {
            // A weak reference means this callback does not by itself keep the activity alive
            // while the rationale is pending.
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Uses the same code 3 as the direct request in requestReadCalendarPermission, so both
         * paths reach the same result handling.
         */
        @Override
        public void proceed() {
            InfoScheduleActivity activity = activityRef.get();
            // If the activity has already been collected, there is nothing to request against and
            // the call is dropped silently.
            if (activity == null) return;

            // Yêu cầu quyền đọc lịch từ người dùng
            ActivityCompat.requestPermissions(activity, READ_CALENDAR_PERMISSIONS, 3);
        }

        @Override
        public void cancel() {
        }
    }

    /**
     * Callback được truyền cho dialog giải thích, dùng để yêu cầu quyền ghi lịch.
     * Giữ activity qua WeakReference.
     */
    public static final class WriteCalendarPermissionCallback implements permissions.dispatcher.PermissionRequest {

        /**
         * Tham chiếu yếu tới InfoScheduleActivity.
         */
        public final WeakReference<InfoScheduleActivity> activityRef;

        /**
         * Constructor khởi tạo callback với activity tham chiếu.
         *
         * @param activity Tham chiếu đến InfoScheduleActivity
         */
        public WriteCalendarPermissionCallback(InfoScheduleActivity activity) {
            // A weak reference means this callback does not by itself keep the activity alive
            // while the rationale is pending.
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Uses the same code 4 as the direct request in requestWriteCalendarPermission, so both
         * paths reach the same result handling.
         */
        @Override
        public void proceed() {
            InfoScheduleActivity activity = activityRef.get();
            // If the activity has already been collected, the call is dropped silently.
            if (activity == null) return;

            // Yêu cầu quyền ghi lịch từ người dùng
            ActivityCompat.requestPermissions(activity, WRITE_CALENDAR_PERMISSIONS, 4);
        }

        @Override
        public void cancel() {
        }
    }
}
