/*
 * Lets the user enter a server address, checks its form, and probes it over the network before it
 * is used. setupViews fills the field from the stored PREF_SERVER_NAME value, and both the Done
 * key and the OK button lead to submitServer. submitServer checks the text with isValidURL and
 * adds https when no scheme is present. It then builds a one-off Retrofit client rooted at the
 * address plus api/ and calls checkURL. ConfigServerObserver gets the reply on the main thread,
 * along with this fragment and the adjusted address.
 */
package vn.welvorio.suredmslib.view.fragment.login;

import app.text.UiHelper;

import vn.welvorio.suredmslib.util.DateFormatUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import app.resource.ViewIds;
import app.login.callback.ConfigServerObserver;
import app.ui.common2.BaseFragment;
import app.ui.common2.Constants;
import app.ui.util.AppHelper;

import butterknife.Optional;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import vn.welvorio.suredmslib.api.SureDMSApi;

public class ConfigServerFragment extends BaseFragment {
    public EditText edtServer;
    public TextView tvOk;

    /**
     * Holds the last submitted address after trimming and scheme completion; only submitServer
     * assigns it.
     */
    public String serverUrl;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_config_server;
    }

    @Override
    public void setupViews() {
        UiHelper.clearCaches();
        // Only a non-empty stored value replaces the field's text, so on a first run the field
        // keeps whatever the layout put there.
        if (!TextUtils.isEmpty(DateFormatUtils.getString(appContext, "PREF_SERVER_NAME", null)))
            edtServer.setText(DateFormatUtils.getString(appContext, "PREF_SERVER_NAME", null));
    }

    /**
     * The binding wires this to the server field's editor actions. Returning true for Done
     * consumes the event, and other actions return false so the keyboard's default handling still
     * runs.
     */
    @Optional
    public boolean onAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitServer();
            return true;
        }
        return false;
    }

    public final void submitServer() {
        // Empty input stops here with a toast, so the keyboard is not hidden in this case.
        if (UiHelper.isTextEmpty(edtServer)) {
            AppHelper.showToast(appContext, getString(R.string.text_toast_url));
            return;
        }
        serverUrl = edtServer.getText().toString().trim();
        if (isValidURL(serverUrl)) {
            if (!URLUtil.isValidUrl(serverUrl)) {
                serverUrl = "https://" + serverUrl;
            } else {
                serverUrl = serverUrl + "";
            }
            String baseUrl = serverUrl;
            showProgressDialog();

            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient httpClient;
            httpClient = new OkHttpClient.Builder().connectTimeout(Constants.DEFAULT_PAGE_SIZE, TimeUnit.SECONDS)
                    .readTimeout(Constants.DEFAULT_PAGE_SIZE, TimeUnit.SECONDS).addInterceptor(logging).addInterceptor(DateFormatUtils::interceptWithAuth).build();
            String url = baseUrl;
            Retrofit retrofit1 = new Retrofit.Builder()
                    .baseUrl(url + (url.substring(url.length() - 1).equals("/") ? "" : "/") + "api/")
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(httpClient)
                    .build();
            SureDMSApi services1 = retrofit1.create(SureDMSApi.class);
            // The probe runs on the io scheduler, and the observer gets baseUrl without the api/
            // suffix.
            services1.checkURL().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConfigServerObserver(this, baseUrl));
        } else {
            AppHelper.showToast(appContext, getString(R.string.text_format_required));
        }
        // Runs after a submitted request and after a format error, but not after the empty-input
        // return above.
        AppHelper.hideKeyboard(getActivity());
    }

    @Optional
    public void onClick(View view) {
        if (view.getId() == ViewIds.tv_ok) {
            submitServer();
        }
    }

    /**
     * Accepts text that matches Android's WEB_URL pattern, which includes bare hosts. Failing
     * that, only an http or https URL that java.net.URL can parse passes. Null or empty text
     * returns false.
     */
    private boolean isValidURL(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        } else if (Patterns.WEB_URL.matcher(url).matches()) {
            return true;
        } else {
            url = "" + url;
            if (URLUtil.isNetworkUrl(url)) {
                try {
                    new URL(url);
                    return true;
                } catch (Exception e) {
                    // malformed URL
                }
            }
        }
        return false;
    }
}
