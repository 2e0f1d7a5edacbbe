/*
 * Shows a file's version history in a centred dialog that is 95% of the screen wide. onCreateView
 * sets up the window and binds the views. It then builds a NewFolderRequest from the
 * TELNELIX_NAME_FILE and TELNELIX_URL arguments and sends getFileHistory on the io scheduler. The
 * reply is observed on the main thread by a FileHistoryCallback created with this fragment.
 * showHistory is public so that code outside the fragment can put a result list on screen. The
 * request's Disposable is kept so that onDestroyView can stop delivery once the views are gone.
 */
package com.brarozo.sureportal.views.fragments.telnelix;

import app.adapter.FileHistoryAdapter;
import app.base.ProgressFragment;
import app.renvivel.listeners.FileHistoryCallback;
import app.renvivel.listeners.FileHistoryCloseListener;
import app.network2.ApiHelper;
import app.text.UiHelper;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.telnelix.FileHistory;
import com.brarozo.sureportal.models.telnelix.NewFolderRequest;
import com.brarozo.sureportal.network.SurePortalApi;

import java.util.ArrayList;

import retrofit2.Retrofit;

/**
 * Shows the version history of one file. It must be created with arguments holding
 * TELNELIX_NAME_FILE and TELNELIX_URL, because getArguments is read without a null
 * check.
 */
public class FileHistoryDialogFragment extends ProgressFragment {

    /**
     * FileHistoryDialogFragment_ViewBinding assigns this from R.id.rv_file_history and imgClose
     * from R.id.img_close. Both are null until the view is bound.
     */
    public RecyclerView rvFileHistory;
    public ImageView imgClose;

    /**
     * Holds the running history request so that it can be cancelled. It is null before the request
     * starts and after onDestroyView.
     */
    private Disposable historyDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getDialog() is dereferenced without a check, so this fragment only works when it is
        // shown as a dialog.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        View v = inflater.inflate(R.layout.fragment_dialog_file_history, container, false);

        ButterKnife.bind(this, v);

        // Gives the list a vertical layout before showHistory attaches any adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvFileHistory.setLayoutManager(layoutManager);


        showProgressDialog();
        // Both arguments are read with getString, so a missing key passes null into the request
        // instead of failing here.
        NewFolderRequest request = new NewFolderRequest(getArguments().getString("TELNELIX_NAME_FILE"), getArguments().getString("TELNELIX_URL"));
        Retrofit retrofit = ApiHelper.createDocumentLibraryRetrofit(context);
        retrofit.create(SurePortalApi.class).getFileHistory(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        // Captured so that onDestroyView can dispose it. Disposing it stops a late
                        // result from reaching the callback after the views are gone.
                        historyDisposable = d;
                    }
                })
                .subscribe(new FileHistoryCallback(this));


        imgClose.setOnClickListener(new FileHistoryCloseListener(this));

        return v;
    }

    @Override
    public void onDestroyView() {
        // Disposes before super.onDestroyView so that no result is delivered while the view is
        // torn down. Setting the field to null makes a second call a no-op.
        if (historyDisposable != null) {
            historyDisposable.dispose();
            historyDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start: the width is 95% of the screen, truncated, so 1080 px gives 1026
        // px, and the height wraps the content.
        int width = getResources().getDisplayMetrics().widthPixels;

        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());

        getDialog().getWindow().setLayout((int) (width * 0.95),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final void showHistory(ArrayList<FileHistory> list) {
        // With an empty list, no adapter is set and the RecyclerView keeps whatever it showed
        // before. A null list throws here.
        if (list.size() > 0) {
            FileHistoryAdapter adapter = new FileHistoryAdapter(list);
            rvFileHistory.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

}
