package com.brarozo.sureportal.signing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.app.quaravel.SearchProcedureActivity;
import com.brarozo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;
import com.brarozo.sureportal.views.fragments.quaravel.SearchProcedureFragment;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.util.AppUtils;

/** Search procedures by keyword and by category (advanced search). */
@RunWith(RobolectricTestRunner.class)
public class BelneTecSearchTest extends BelneTecCase {

    @Test
    public void searchesByKeywordAndByCategory() {
        openList();
        // the search item of the module's toolbar
        org.robolectric.Shadows.shadowOf(main).clickMenuItem(R.id.action_search);
        SearchProcedureActivity search = open(main, SearchProcedureActivity.class);
        type(search, R.id.edt_search, "bổ nhiệm");
        click(search, R.id.img_search);
        SPRecyclerView found = search.findViewById(R.id.rcv_list);
        await("the procedures found", () -> found.getAdapter() != null && rows(found.getRecyclerView()).contains(P_SIGN));
        assertFalse(rows(found.getRecyclerView()).contains(P_AUDIT));

        type(search, R.id.edt_search, "");
        click(search, R.id.img_more);
        AdvanceSearchProcedureDialog d = dialog(search.getSupportFragmentManager(), AdvanceSearchProcedureDialog.class);
        Spinner types = d.getView().findViewById(R.id.sp_type);
        // the first category's types show before the user picks another (their reply, late, would fill the list after)
        await("the first category's types in sp_type", () -> types.getSelectedView() != null && types.getSelectedView().isShown()
                && texts(types.getSelectedView()).contains("Công văn đi"));
        choose((Spinner) d.getView().findViewById(R.id.sp_department), "Tài chính");
        // the category's types come from the server: the user picks one of them once they show (a search sent
        // before they came would carry the earlier category's type)
        choose(types, "Đề nghị thanh toán");
        Object before = found.getAdapter();
        tap(d.getView(), R.id.btn_search);
        await("the procedures of the category", () -> found.getAdapter() != before && rows(found.getRecyclerView()).contains(P_AUDIT));
        assertFalse(rows(found.getRecyclerView()).contains(P_SIGN));
    }
}
