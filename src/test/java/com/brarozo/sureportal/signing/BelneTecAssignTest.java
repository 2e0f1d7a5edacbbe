package com.brarozo.sureportal.signing;

import static org.junit.Assert.assertEquals;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.brarozo.sureportal.app.quaravel.BelneTecActionActivity;
import com.brarozo.sureportal.views.fragments.quaravel.ProcedureWorkFlowFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Assign and transfer (reject: BelneTecRejectTest). */
@RunWith(RobolectricTestRunner.class)
public class BelneTecAssignTest extends BelneTecCase {

    /** Opens the procedure's detail; its workflow tab shows the steps and their people. */
    ProcedureDetailActivity detailOf(String name) {
        tap(row(list.reProcedure, name), R.id.ln_view);
        return open(main, ProcedureDetailActivity.class);
    }

    /** The rows of the detail's workflow tab, all of them (its list scrolled through). */
    static List<String> workflow(ProcedureDetailActivity detail) {
        if (detail.pagerAdapter == null || ((ProcedureWorkFlowFragment) detail.pagerAdapter.fragments.get(1)).adapter == null) {
            return new ArrayList<>();
        }
        return rows(((ProcedureWorkFlowFragment) detail.pagerAdapter.fragments.get(1)).reProcedureFlow);
    }

    @Test
    public void assignsToPeopleInParallel() {
        openList();
        BelneTecActionActivity a = action(P_AUDIT, R.id.ln_assign);
        type(a, R.id.edt_note, "Nhờ chị Bình kiểm tra chứng từ");
        choose(a.spDistribute, "Song song");
        pickPerson(a.inputUser, "Bình");
        confirm(a);
        assertEquals("Đang xử lý", status(P_AUDIT));
        ProcedureDetailActivity detail = detailOf(P_AUDIT);
        await("the new step", () -> workflow(detail).contains("Giao việc") && workflow(detail).contains("Trần Thị Bình"));
    }

    @Test
    public void transfersToOnePerson() {
        openList();
        BelneTecActionActivity a = action(P_APPROVE, R.id.ln_transfer);
        type(a, R.id.edt_note, "Chuyển anh Cường duyệt");
        pickPerson(a.inputUser, "Cường");
        confirm(a);
        ProcedureDetailActivity detail = detailOf(P_APPROVE);
        try {
            await("the new approver", () -> workflow(detail).contains("Lê Văn Cường") && !workflow(detail).contains("Nguyễn Văn An"));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in " + workflow(detail));
        }
    }

}
