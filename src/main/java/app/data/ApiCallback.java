/*
 * Base Retrofit callback that sorts responses by HTTP status: a 200 passes the body to
 * handleResponse, and any other code or a transport failure calls handleError. For 400, 403, 404
 * and 500 it also shows a long Toast when getContext returns non-null, while other codes are only
 * logged. Subclasses supply the context and both handlers.
 */
package app.data;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.brarozo.sureportal.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Only exactly 200 counts as success; 201, 204 and other 2xx codes fall through to the
        // final else and call handleError.
        if (response.code() == 200) {
            // With no context, a 200 calls neither handleResponse nor handleError.
            if (getContext() != null)
                handleResponse(response.body());
        } else if (response.code() == 500) {
            // In every error branch handleError runs before the Toast check, so it is called even
            // when no context is available.
            handleError();
            Log.d("----API Error----", response.code() + "");
            if (getContext() != null)
                Toast.makeText(getContext(), getContext().getString(R.string.error_500), Toast.LENGTH_LONG).show();
        } else if (response.code() == 400) {
            handleError();
            if (getContext() != null)
                Toast.makeText(getContext(), getContext().getString(R.string.error_400), Toast.LENGTH_LONG).show();
            Log.d("----API Error----", response.code() + "");
        } else if (response.code() == 403) {
            handleError();
            if (getContext() != null)
                Toast.makeText(getContext(), getContext().getString(R.string.error_403), Toast.LENGTH_LONG).show();
            Log.d("----API Error----", response.code() + "");
        } else if (response.code() == 404) {
            handleError();
            if (getContext() != null)
                Toast.makeText(getContext(), "not found", Toast.LENGTH_LONG).show();
            Log.d("----API Error----", response.code() + "");
        } else {
            // Codes not listed, such as 401 or 502, get handleError and a log entry but no message
            // for the user.
            handleError();
            Log.d("----API Error----", response.code() + "");
        }
    }

    /**
     * Network and conversion failures call handleError.
     */
    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        handleError();
        // Failures are logged through the throwable's toString, and no Toast is shown.
        Log.d("----API Error----", throwable + "");
    }

    /**
     * May return null; null suppresses every Toast and also skips handleResponse on a 200.
     */
    public abstract Context getContext();
    /**
     * Receives response.body(), and is called only for status 200 with a non-null context.
     */
    public abstract void handleResponse(T body);
    public abstract void handleError();
}
