package vn.welvorio.suredmslib.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.brarozo.sureportal.R;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.ui.common2.Constants;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.model.common.ActionResponse;
import vn.welvorio.suredmslib.model.common.BaseModelResponse;
import vn.welvorio.suredmslib.model.document.borrowed.ListBorrowDocumentResponse;
import vn.welvorio.suredmslib.model.user.User;
import vn.welvorio.suredmslib.model.user.UserResponse;

/**
 * The DMS library's own helper: its settings (PREF_SERVER_NAME, PREF_TOKEN, PREF_TOKEN_TYPE,
 * PREF_USER_NAME, PREF_POLICY_APP), the signed-in user, the Retrofit client of the DMS server
 * ("<server>/api/") with its cookie jar and authorization, the download directory, date formats
 * and the requests that several screens share. Requests returned from here are already scheduled
 * on io and observed on the main thread.
 */
public final class DateFormatUtils {
    /** Read by every DMS client; LoginFragment puts a new jar here before it logs in. */
    public static CookieJar cookieJar;
    public static Context appContext;

    public static SharedPreferences getPreferences(Context context) {
        appContext = context.getApplicationContext();
        return PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).commit();
    }

    public static void remove(Context context, String key) {
        getPreferences(context).edit().remove(key).commit();
    }

    /**
     * True when the portal opened the library as a module (MainSureDMSActivity saves the flag):
     * the portal's session stands for a DMS login.
     */
    public static boolean isLoggedIn(Context context) {
        return context.getSharedPreferences("SAVE_IS_MODULE", Context.MODE_PRIVATE).getBoolean("IS_MODULE", false);
    }

    public static User getUser(Context context) {
        String json = context.getSharedPreferences("KEY_PREF_USER", Context.MODE_PRIVATE).getString("USER", null);
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, User.class);
    }

    public static void saveUser(Context context, User user) {
        context.getSharedPreferences("KEY_PREF_USER", Context.MODE_PRIVATE).edit().putString("USER", new Gson().toJson(user)).commit();
    }

    /** Forgets the signed-in user and the session cookies. */
    public static void clearUser(Context context) {
        context.getSharedPreferences("KEY_PREF_USER", Context.MODE_PRIVATE).edit().clear().commit();
        if (cookieJar instanceof ClearableCookieJar)
            ((ClearableCookieJar) cookieJar).clear();
    }

    public static Retrofit getRetrofit(Context context) {
        String url = getString(context, "PREF_SERVER_NAME", "");
        if (cookieJar == null)
            cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(appContext));
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient httpClient = new OkHttpClient.Builder().connectTimeout(Constants.DEFAULT_PAGE_SIZE, TimeUnit.SECONDS)
                .readTimeout(Constants.DEFAULT_PAGE_SIZE, TimeUnit.SECONDS).writeTimeout(Constants.DEFAULT_PAGE_SIZE, TimeUnit.SECONDS)
                .cookieJar(cookieJar).addInterceptor(logging).addInterceptor(DateFormatUtils::interceptWithAuth).build();
        return new Retrofit.Builder()
                .baseUrl(url + (url.endsWith("/") ? "" : "/") + "api/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build();
    }

    /** Adds the saved bearer token, if any, to the request. */
    public static Response interceptWithAuth(Interceptor.Chain chain) throws IOException {
        return chain.proceed(withAuth(chain.request().newBuilder()).build());
    }

    /** Sends content as the form-encoded body of the request (the token request of the login). */
    public static Response interceptWithAuth(String content, Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder()
                .method(request.method(), RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), content));
        return chain.proceed(withAuth(builder).build());
    }

    private static Request.Builder withAuth(Request.Builder builder) {
        if (appContext != null) {
            String token = getString(appContext, "PREF_TOKEN", null);
            if (!TextUtils.isEmpty(token))
                builder.header("Authorization", getString(appContext, "PREF_TOKEN_TYPE", "bearer") + " " + token);
        }
        return builder.header("Accept", "application/json");
    }

    /** Where documents are downloaded to and read from. */
    public static String getDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory(), "SureDMS");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static ProgressDialog showProgressDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.dms_text_loading));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static Date parseDate(String date) {
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd", "dd/MM/yyyy"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setLenient(false);
                return format.parse(date);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    /** A server date as dd/MM/yyyy; text that is no date is shown as it is. */
    public static String formatDate(String date) {
        Date d = parseDate(date);
        return d == null ? date : new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(d);
    }

    /** A server date as yyyy/MM/dd, the form the date pickers send. */
    public static String formatDateYmd(String date) {
        Date d = parseDate(date);
        return d == null ? date : new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(d);
    }

    /** True when the date lies before today. */
    public static boolean isExpired(String date) {
        Date d = TextUtils.isEmpty(date) ? null : parseDate(date);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return d != null && d.before(today.getTime());
    }

    public static SureDMSApi api(Context context) {
        return getRetrofit(context).create(SureDMSApi.class);
    }

    public static Observable<UserResponse> getUserInfo(Context context, String userName) {
        return api(context).getUserInfo(userName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Looks up another user (an approver, a transfer target, a borrower) by user name. */
    public static Observable<UserResponse> getCheckMemberInfo(Context context, String userName, String userCheck) {
        return api(context).getCheckMemberInfo(userName, userCheck).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<ListBorrowDocumentResponse> getBorrowDocuments(Context context, String userName, int mode, int pageIndex, int pageSize) {
        return api(context).getBorrowDocuments(userName, mode, pageIndex, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<ActionResponse> renewalDocument(Context context, String userName, String documentUserCheckOutID) {
        return api(context).renewalDocument(userName, documentUserCheckOutID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<ActionResponse> deleteRegisteredDocument(Context context, String userName, String documentId) {
        return api(context).deleteRegisteredDocument(userName, documentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<ActionResponse> registerDocument(Context context, String userName, String documentId, boolean isDocumentSet) {
        return api(context).registerDocument(userName, documentId, isDocumentSet).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseModelResponse> getSearchFields(Context context, String userName) {
        return api(context).getSearchFields(userName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseModelResponse> getAllDocumentType(Context context, String userName) {
        return api(context).getAllDocumentType(userName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseModelResponse> getAllGroups(Context context, String userName) {
        return api(context).getAllGroups(userName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseModelResponse> getAllLanguages(Context context, String userName) {
        return api(context).getAllLanguages(userName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseModelResponse> getAllPreservationPeriods(Context context, String userName) {
        return api(context).getAllPreservationPeriods(userName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
