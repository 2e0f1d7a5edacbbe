package com.brarozo.sureportal.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.TaskMainActivity;
import com.welvorio.spchipinput.ChipsInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.task.member.TaskDetailFragment;
import standin.Store;

/** A label picked from the user's labels is saved on the task; one already chosen is not offered again. */
@RunWith(RobolectricTestRunner.class)
public class LabelTest extends TasksHarness {

    @Test
    public void aLabelIsAddedToTheTask() {
        TaskDetailFragment t = serverTask();
        tap(t.getView(), t.getString(R.string.text_homenew_label_task));
        View dialog = dialogView();
        ChipsInput chips = dialog.findViewById(R.id.chips_input_label);
        await("the user's labels", () -> {
            chips.getEditText().setText("Báo");
            return shows(dialog, "Báo cáo tuần");
        });
        tapItem(dialog, "Báo cáo tuần");
        chips.getEditText().setText("Khẩ");
        assertFalse("a label already chosen is offered again", texts(dialog).contains("Khẩn"));
        tap(dialog, t.getString(R.string.text_save));
        await("the labels on the task", () -> shows(t.getView().findViewById(R.id.tag_container), "Báo cáo tuần"));
        assertEquals(t.getString(R.string.text_homenew_save_tag_task_success), lastToast());
        assertEquals("[\"Khẩn\",\"Báo cáo tuần\"]", Store.get(server.store().find("taskItems", "Id", T_SERVER), "Tags").toString());
    }

}
