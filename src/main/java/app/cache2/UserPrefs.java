/*
 * Static accessors that keep app state across launches in two stores: the Hawk key-value store,
 * addressed by the string constants below, and Android SharedPreferences files for the procedure
 * signature and for generic string entries. Getters cast whatever Hawk returns under their key,
 * and some supply a fallback when the key is absent. The later methods are aliases that delegate
 * to the earlier ones, so both names read or write the same key and see the same value. Hawk must
 * be initialised before any of the Hawk-backed calls run.
 */
package app.cache2;

import com.orhanobut.hawk.Hawk;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.brarozo.sureportal.models.quaravel.BelneTecSignature;
import com.brarozo.sureportal.models.quaravel.UserAssignResponseModel;
import com.brarozo.sureportal.models.document.TrackingStatusModel;
import com.brarozo.sureportal.models.document.TrackingTypeResponseModel;
import com.brarozo.sureportal.models.home.GetConfigurationResponse;
import com.brarozo.sureportal.models.home.ListAllUserInfoRespone;
import com.brarozo.sureportal.models.login.LangCurrentModel;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.models.taskv2.GetAllProjectPriorityResponse;
import com.google.gson.Gson;

public class UserPrefs {

    /**
     * Each constant is a Hawk key; renaming one leaves values already saved under the old string
     * unreachable, and two accessors share a value only when they use the same constant.
     */
    private static final String CACHE_USER_LOGIN = "USER_LOGIN";
    private static final String CACHE_INFORMATION_USER = "INFORMATION_USER";
    private static final String CACHE_DATA_USER_NAME = "DATA_USER_NAME";
    private static final String CACHE_DATA_PASSWORD = "DATA_PASSWORD";
    private static final String CACHE_ENCRYPT_PASSWORD = "ENCRYPT_PASSWORD";
    private static final String CACHE_IS_ANIMATION = "IS_ANIMATION";
    private static final String LIST_TRACKING_TYPE = "LIST_TRACKING_TYPE";
    private static final String LIST_TRACKING_STATUS = "LIST_TRACKING_STATUS";
    private static final String LIST_USERS = "LIST_USERS";
    private static final String LIST_PEOPLE = "LIST_PEOPLE";
    private static final String LIST_PEOPLE_MODE_10 = "LIST_PEOPLE_MODE_10";
    private static final String LIST_PROCESSOR = "LIST_PROCESSOR";
    private static final String CACHE_IS_ON_CHOOSE_TIME = "IS_ON_CHOOSE_TIME";
    private static final String CACHE_IS_RECEIVE_NOTIFICATION = "IS_RECEIVE_NOTIFICATION";
    private static final String CACHE_POSITION_SPINNER_TRACKING_TYPE = "POSITION_SPINNER_TRACKING_TYPE";
    private static final String CACHE_POSITION_SPINNER_TYPE = "POSITION_SPINNER_TYPE";
    private static final String CACHE_BADGE_COUNT = "BADGE_COUNT";
    private static final String CACHE_TYPE_SCHEDULE = "TYPE_SCHEDULE";
    private static final String CACHE_SERVER_NAME = "SERVER_NAME";
    private static final String CACHE_LAYOUT_VIEW_TASK = "LAYOUT_VIEW_TASK";
    private static final String CACHE_ID_MODULE_TASK = "ID_MODULE_TASK";
    private static final String CACHE_VIEW_TYPE_TASK = "VIEW_TYPE_TASK";
    private static final String CACHE_VIEW_STATUS_TASK = "VIEW_STATUS_TASK";
    private static final String CACHE_LANG_CURRENT = "LANG_CURRENT";
    private static final String CACHE_LIST_ALL_PROJECT_PRORITY = "LIST_ALL_PROJECT_PRORITY";
    private static final String CACHE_LIST_ALL_USER = "LIST_ALL_USER";
    private static final String CACHE_LIST_CONFIGURATION = "LIST_CONFIGURATION";
    private static final String CACHE_VERSION_CODE_NEW = "VERSION_CODE_NEW";
    private static final String CACHE_ENABLE_TRANSLATOR_CONTENT = "ENABLE_TRANSLATOR_CONTENT";


    public static void setUserLogin(boolean isLogin) {
        Hawk.put(CACHE_USER_LOGIN, isLogin);
    }

    /**
     * Hawk.get without a default returns null for an absent key, so this is null until something
     * is stored under CACHE_INFORMATION_USER; a value of another type under the key fails at the
     * cast.
     */
    public static LoginResponseModel.DataBean getUserInformation() {
        return (LoginResponseModel.DataBean) Hawk.get(CACHE_INFORMATION_USER);
    }

    public static String getDataUserName() {
        return (String) Hawk.get(CACHE_DATA_USER_NAME);
    }

    public static String getDataPassword() {
        return (String) Hawk.get(CACHE_DATA_PASSWORD);
    }

    /**
     * Defaults to false when the flag was never stored.
     */
    public static Boolean isAnimation() {
        return Hawk.get(CACHE_IS_ANIMATION, false);
    }

    public static void setListTrackingType(TrackingTypeResponseModel value) {
        Hawk.put(LIST_TRACKING_TYPE, value);
    }

    public static void setListTrackingStatus(TrackingStatusModel value) {
        Hawk.put(LIST_TRACKING_STATUS, value);
    }

    public static ListFilterTreeUserDepartmentResponse getListPeople() {
        return (ListFilterTreeUserDepartmentResponse) Hawk.get(LIST_PEOPLE);
    }

    /**
     * Uses its own key, so the mode-10 list and the list from getListPeople are cached
     * independently.
     */
    public static ListFilterTreeUserDepartmentResponse getListPeopleMode10() {
        return (ListFilterTreeUserDepartmentResponse) Hawk.get(LIST_PEOPLE_MODE_10);
    }

    public static void setListPeople(ListFilterTreeUserDepartmentResponse value) {
        Hawk.put(LIST_PEOPLE, value);
    }

    public static ListFilterTreeUserDepartmentResponse getListProcessor() {
        return (ListFilterTreeUserDepartmentResponse) Hawk.get(LIST_PROCESSOR);
    }

    /**
     * Reads the key setListTrackingType writes; null before the first save.
     */
    public static TrackingTypeResponseModel getTrackingType() {
        return (TrackingTypeResponseModel) Hawk.get(LIST_TRACKING_TYPE);
    }

    public static TrackingStatusModel getTrackingStatus() {
        return (TrackingStatusModel) Hawk.get(LIST_TRACKING_STATUS);
    }

    public static UserAssignResponseModel getUsers() {
        return (UserAssignResponseModel) Hawk.get(LIST_USERS);
    }

    public static String getEncryptPassword() {
        return (String) Hawk.get(CACHE_ENCRYPT_PASSWORD);
    }

    public static Boolean isOnChooseTime() {
        return Hawk.get(CACHE_IS_ON_CHOOSE_TIME, false);
    }

    /**
     * Unlike the other flags this defaults to true, so notifications count as on until false is
     * stored.
     */
    public static Boolean isReceiveNotification() {
        return Hawk.get(CACHE_IS_RECEIVE_NOTIFICATION, true);
    }

    /**
     * Both spinner positions fall back to index 0 when nothing is stored.
     */
    public static int getPositionSpinnerTrackingType() {
        return Hawk.get(CACHE_POSITION_SPINNER_TRACKING_TYPE, 0);
    }

    public static int getPositionSpinnerType() {
        return Hawk.get(CACHE_POSITION_SPINNER_TYPE, 0);
    }

    public static int getBadgeCount() {
        // Reads the key twice: an absent key gives 0, otherwise the stored Integer is unboxed,
        // e.g. after setBadgeCount(5) this returns 5.
        return Hawk.get(CACHE_BADGE_COUNT) == null ? 0 : (int) Hawk.get(CACHE_BADGE_COUNT);
    }

    public static void setBadgeCount(int value) {
        Hawk.put(CACHE_BADGE_COUNT, value);
    }

    public static void setTypeSchedule(int type) {
        Hawk.put(CACHE_TYPE_SCHEDULE, type);
    }

    public static int getTypeSchedule() {
        return Hawk.get(CACHE_TYPE_SCHEDULE, 0);
    }

    public static String getServerName() {
        // Returns an empty string rather than null when unset, so callers can concatenate without
        // a null check.
        return Hawk.get(CACHE_SERVER_NAME) == null ? "" : (String) Hawk.get(CACHE_SERVER_NAME);
    }

    /**
     * Falls back to 1, not 0, when no layout was saved.
     */
    public static int getLayoutViewTask() {
        return Hawk.get(CACHE_LAYOUT_VIEW_TASK, 1);
    }

    public static void setLayoutViewTask(int type) {
        Hawk.put(CACHE_LAYOUT_VIEW_TASK, type);
    }

    public static String getIdModuleTask() {
        return Hawk.get(CACHE_ID_MODULE_TASK) == null ? "" : (String) Hawk.get(CACHE_ID_MODULE_TASK);
    }

    public static int getViewTypeTask() {
        return Hawk.get(CACHE_VIEW_TYPE_TASK, 0);
    }

    public static void setViewTypeTask(int value) {
        Hawk.put(CACHE_VIEW_TYPE_TASK, value);
    }

    /**
     * Falls back to -1, so a stored 0 can be told apart from a status that was never chosen.
     */
    public static int getViewStatusTask() {
        return Hawk.get(CACHE_VIEW_STATUS_TASK, -1);
    }

    public static void setViewStatusTask(int value) {
        Hawk.put(CACHE_VIEW_STATUS_TASK, value);
    }

    public static LangCurrentModel getLangCurrent() {
        return (LangCurrentModel) Hawk.get(CACHE_LANG_CURRENT);
    }

    public static void setLangCurrent(LangCurrentModel value) {
        Hawk.put(CACHE_LANG_CURRENT, value);
    }

    public static GetAllProjectPriorityResponse getListAllProjectPriority() {
        return (GetAllProjectPriorityResponse) Hawk.get(CACHE_LIST_ALL_PROJECT_PRORITY);
    }

    public static ListAllUserInfoRespone getListAllUser() {
        return (ListAllUserInfoRespone) Hawk.get(CACHE_LIST_ALL_USER);
    }

    public static GetConfigurationResponse getConfiguration() {
        return (GetConfigurationResponse) Hawk.get(CACHE_LIST_CONFIGURATION);
    }

    public static void setConfiguration(GetConfigurationResponse configuration) {
        Hawk.put(CACHE_LIST_CONFIGURATION, configuration);
    }

    public static void saveProcedureSignature(Context context, BelneTecSignature signature) {
        // Serialises the signature to JSON with Gson and stores it as one string in the
        // SAVE_PROCEDURE_CA file; commit writes synchronously on the calling thread.
        String json = new Gson().toJson(signature);
        SharedPreferences.Editor editor = context.getSharedPreferences("SAVE_PROCEDURE_CA", Context.MODE_PRIVATE).edit();
        editor.putString("PROCEDURE_CA_INFO", json).commit();
    }

    public static BelneTecSignature getProcedureSignature(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences("SAVE_PROCEDURE_CA", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // When nothing was saved the lookup yields an empty string, and Gson.fromJson returns null
        // for empty input, so the result is null rather than an empty object.
        String json = prefs.getString("PROCEDURE_CA_INFO", "");
        return gson.fromJson(json, BelneTecSignature.class);
    }

    public static String getSharedPreferenceString(Context context, String key, String def) {
        // Here key names the preferences file and def names the entry inside it, not a default
        // value; a missing entry returns an empty string.
        SharedPreferences prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        return prefs.getString(def, "");
    }

    public static void setPreference(Context context, String key, String defKey, String defVal) {
        // Same split as getSharedPreferenceString: key is the file, defKey the entry and defVal
        // the stored text, so setPreference(c, "f", "k", "v") is read back by
        // getSharedPreferenceString(c, "f", "k").
        SharedPreferences prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(defKey, defVal).commit();
    }

    public static void removePreference(Context context, String key, String defKey) {
        // Deletes entry defKey from file key with a synchronous commit; later reads of that entry
        // return an empty string.
        SharedPreferences prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(defKey).commit();
    }

    public static String getVersionCodeNew() {
        // Empty string when no version code was stored.
        return Hawk.get(CACHE_VERSION_CODE_NEW) == null ? "" : (String) Hawk.get(CACHE_VERSION_CODE_NEW);
    }

    public static void setEnableTranslatorContent(Boolean value) {
        Hawk.put(CACHE_ENABLE_TRANSLATOR_CONTENT, value);
    }

    // the user of the current session (what LoginAccount returned)
    public static LoginResponseModel.DataBean getCurrentUser() {
        // Shares CACHE_INFORMATION_USER with getUserInformation, so it is null in the same cases.
        return getUserInformation();
    }

    public static String getUserName() {
        // Reads CACHE_DATA_USER_NAME; null when absent, unlike the getters that fall back to an
        // empty string.
        return getDataUserName();
    }

    public static String getPassword() {
        // Reads CACHE_DATA_PASSWORD as stored; null when absent.
        return getDataPassword();
    }

    // the unread notification count is the badge count
    public static void setCountNotification(int count) {
        // Writes CACHE_BADGE_COUNT, the same key getBadgeCount and getNotificationCount read.
        setBadgeCount(count);
    }

    // the server address, as the download links start with it
    public static String getBaseUrl() {
        // Empty string when no server name is stored.
        return getServerName();
    }

    public static Boolean isAnimationEnabled() {
        return isAnimation();
    }

    public static int getScheduleViewMode() {
        // Shares CACHE_TYPE_SCHEDULE, so the mode is 0 until saveScheduleViewMode stores another.
        return getTypeSchedule();
    }

    public static void saveScheduleViewMode(int mode) {
        setTypeSchedule(mode);
    }

    // the user and department trees the home screen keeps (ApiHelper.getListUserTree/getListDepartmentTree)
    public static Object getListUserTree() {
        // Literal keys outside the constant list; the result is an untyped Object that callers
        // must cast, and it is null when absent.
        return Hawk.get("LIST_USER_TREE");
    }

    public static Object getListDepartmentTree() {
        return Hawk.get("LIST_DEPARTMENT_TREE");
    }

    // the push service counts what arrives on the badge
    public static int getNotificationCount() {
        return getBadgeCount();
    }

    public static void setNotificationCount(int count) {
        // Third writer of CACHE_BADGE_COUNT, alongside setBadgeCount and setCountNotification.
        setBadgeCount(count);
    }

    // the settings switch "thông báo qua ứng dụng"
    public static Boolean isNotificationEnabled() {
        // Same key and same true default as isReceiveNotification.
        return isReceiveNotification();
    }
}
