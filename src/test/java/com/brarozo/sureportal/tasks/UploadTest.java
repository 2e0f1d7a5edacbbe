package com.brarozo.sureportal.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.AssignActivity;
import com.brarozo.sureportal.app.taskv2.UploadAttachmentActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import droidninja.filepicker.FilePickerActivity;
import standin.Store;

/** A file goes up in Base64 parts and comes with the task it is attached to. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest extends TasksHarness {

    @Test
    public void aFileOfSeveralPartsIsAttachedToANewTask() throws Exception {
        // a file larger than one part (512 KB)
        byte[] content = new byte[700 * 1024];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) ('a' + i % 26);
        }
        File docs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        docs.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(docs, "so-do-mang.txt"))) {
            out.write(content);
        }
        TaskDetailFragmentRef t = openTask(MANAGE, "Triển khai phần mềm quản lý văn bản", "Cài đặt máy chủ");
        act(t.main, "Giao việc con");
        AssignActivity a = follow(t.main, AssignActivity.class);
        ((EditText) a.findViewById(R.id.edt_content)).setText("Lắp tủ mạng");
        pickDate(a.findViewById(R.id.wg_date_end), 7);
        press(a.findViewById(R.id.layout_attachment));
        UploadAttachmentActivity u = follow(a, UploadAttachmentActivity.class);
        press(u.findViewById(R.id.layout_add));
        shadowOf(Looper.getMainLooper()).idle();
        u.powerMenu.getMenuListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        FilePickerActivity picker = follow(u, FilePickerActivity.class);
        tapItem(picker.getWindow().getDecorView(), "so-do-mang.txt");
        back(picker, u);
        await("the uploaded file", () -> shows(u, "so-do-mang.txt"));
        press(last(u.getWindow().getDecorView(), R.id.img_back));
        back(u, a);
        assertEquals("1 đính kèm", ((TextView) a.findViewById(R.id.txt_attachment)).getText().toString());
        press(a.findViewById(R.id.txt_assign));
        back(a, t.main);
        JsonObject task = server.store().find("taskItems", "TaskName", "Lắp tủ mạng");
        String fileId = Store.get(task, "Attachments").getAsJsonArray().get(0).getAsString();
        JsonObject file = server.store().find("taskFiles", "Id", fileId);
        assertEquals("so-do-mang.txt", Store.str(file, "FileName"));
        assertTrue("the parts joined in order", Arrays.equals(content, Base64.getDecoder().decode(Store.str(file, "Content"))));
    }
}
