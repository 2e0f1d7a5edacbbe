package com.brarozo.sureportal.signing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.quaravel.BelneTecActionActivity;
import com.brarozo.sureportal.app.quaravel.RegisterBelneTecActivity;
import com.brarozo.sureportal.views.fragments.quaravel.BelneTecMainFragment;
import com.brarozo.sureportal.views.fragments.quaravel.InfoRegisterBelneTecFragment;
import com.brarozo.sureportal.views.fragments.quaravel.ProcedureRegisterBelneTecFragment;

import java.util.List;

/** The procedure list as a user works with it: its rows, their actions, the action screen. */
public abstract class BelneTecCase extends SigningHarness {
    HomeMainActivity main;
    BelneTecMainFragment list;

    void openList() {
        main = openModule("BelneTec");
        await("the procedure list", () -> main.getSupportFragmentManager().findFragmentByTag("TAG_BelneTec") != null
                && ((BelneTecMainFragment) main.getSupportFragmentManager().findFragmentByTag("TAG_BelneTec")).procedureAdapter != null);
        list = (BelneTecMainFragment) main.getSupportFragmentManager().findFragmentByTag("TAG_BelneTec");
    }

    List<String> shown() {
        return rows(list.reProcedure.getRecyclerView());
    }

    /** Taps a row's button and opens the action screen it starts. */
    BelneTecActionActivity action(String name, int button) {
        tap(row(list.reProcedure, name), button);
        BelneTecActionActivity a = open(main, BelneTecActionActivity.class);
        await("the action screen", () -> a.edtNote != null);
        return a;
    }

    /** Confirms the action screen and waits until it closed and the list reloaded. */
    void confirm(BelneTecActionActivity a) {
        Object before = list.procedureAdapter;
        click(a, R.id.text_right_one);
        back(a);
        await("the list reloaded", () -> list.procedureAdapter != before);
    }

    /** A tap on a view as a finger does it (down, then up in its middle). */
    static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The status a row shows for the procedure. */
    String status(String name) {
        View row = row(list.reProcedure, name);
        return ((android.widget.TextView) row.findViewById(R.id.txt_digital_sign_status)).getText().toString();
    }

    RegisterBelneTecActivity reg;

    /** The register screen with its information typed, a category, a type and a file uploaded. */
    InfoRegisterBelneTecFragment fillIn(String title) throws Exception {
        openList();
        click(main, R.id.fab);
        reg = open(main, RegisterBelneTecActivity.class);
        InfoRegisterBelneTecFragment info = reg.pagerAdapter.getInfoFragment();
        await("the form", () -> info.getView() != null);
        write(info.getView(), R.id.edt_description, title);
        write(info.getView(), R.id.edt_content, "Thanh toán tiền điện tháng 12");
        choose((Spinner) info.getView().findViewById(R.id.sp_department), "Tài chính");
        choose((Spinner) info.getView().findViewById(R.id.sp_type_procedure), "Đề nghị thanh toán");
        ProcedureRegisterBelneTecFragment flow = reg.pagerAdapter.getProcedureFragment();
        await("the workflow of the type", () -> flow.getSelectedProcedureCode().length() > 0);
        tap(info.getView(), R.id.img_upload);
        pickFile(reg, deviceFile("hoa-don-dien.pdf", pdf(2)));
        await("the uploaded file", () -> info.getUploadedFiles() != null && !info.getUploadedFiles().isEmpty());
        return info;
    }
}
