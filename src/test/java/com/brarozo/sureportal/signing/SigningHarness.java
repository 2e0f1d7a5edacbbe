package com.brarozo.sureportal.signing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.AppHarness;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.welvorio.spchipinput.ChipsInput;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the signing tests share: opening a module from home, dialogs, list rows, results of child screens. */
public abstract class SigningHarness extends AppHarness {
    // seeded e-signing documents (stubs/server/seed.json): the user nguyenvana's part in each
    static final String DOC_APPROVE = "a1b2c3d4-0000-4000-8000-000000000001"; // step 2 approve (step 1 done)
    static final String DOC_SIGN = "a1b2c3d4-0000-4000-8000-000000000002";    // approve with a digital signature
    static final String DOC_CHECK = "a1b2c3d4-0000-4000-8000-000000000004";   // check
    static final String DOC_HANDLE = "a1b2c3d4-0000-4000-8000-000000000007";  // handle
    static final String T_APPROVE = "Hợp đồng cung cấp thiết bị văn phòng", T_SIGN = "Hợp đồng thuê văn phòng năm 2027",
            T_DRAFT = "Tờ trình mua sắm máy tính", T_CHECK = "Phụ lục hợp đồng bảo trì", T_REVOKE = "Hợp đồng dịch vụ vệ sinh",
            T_RETURNED = "Hợp đồng mua văn phòng phẩm", T_HANDLE = "Biên bản nghiệm thu hệ thống mạng";
    // seeded procedures: nguyenvana audits P_AUDIT, approves P_APPROVE, signs P_SIGN, drafted P_DRAFT
    static final String P_AUDIT = "Đề nghị thanh toán hợp đồng bảo trì", P_APPROVE = "Công văn gửi đối tác về lịch giao hàng",
            P_SIGN = "Quyết định bổ nhiệm trưởng nhóm", P_DRAFT = "Đề nghị tạm ứng công tác phí", P_DONE = "Thông báo lịch nghỉ Tết";

    private final Map<Activity, Intent> startedWith = new HashMap<>();
    private final Map<Activity, Activity> startedBy = new HashMap<>();

    /**
     * The system starts the manifest's download service (FileDownloader's, its own process on a device)
     * when the app binds it; Robolectric only hands a binder that a test names.
     */
    @org.junit.Before
    public void downloadService() {
        bindDownloadService();
    }

    /** The process ends, and its binding to the download service with it (FileDownloader keeps the binding in a static). */
    @org.junit.After
    public void unbindDownloads() {
        unbindDownloadService();
    }

    /** The phone's SMS inbox, where the signing service's one-time codes arrive (the system's provider). */
    @org.junit.Before
    public void smsInbox() {
        com.android.providers.telephony.SmsProvider sms = new com.android.providers.telephony.SmsProvider();
        sms.attachInfo(org.robolectric.RuntimeEnvironment.getApplication(), null);
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("sms", sms);
    }

    /** Login, then the module as a user opens it on home: the carousel settled on it, its entry "Tất cả" tapped. */
    protected HomeMainActivity openModule(String code) {
        HomeNewActivity home = login();
        openModule(home, code, "Tất cả");
        return follow(home, HomeMainActivity.class);
    }

    static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        // scrolled again while waiting: a list that reloads meanwhile (a new adapter) starts again at its top
        await("row " + position, () -> {
            if (list.findViewHolderForAdapterPosition(position) != null) {
                return true;
            }
            list.scrollToPosition(position);
            return false;
        });
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The row of a list that shows the text (the list scrolled to it). */
    static View row(RecyclerView list, String text) {
        // looked for again until it shows: a reply still on its way may replace the list meanwhile
        long end = System.currentTimeMillis() + CEILING;
        while (true) {
            await("a row with " + text, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View v = holderAt(list, i).itemView;
                if (texts(v).contains(text)) {
                    return v;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no row with " + text + " in " + texts(list));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static View row(SPRecyclerView list, String text) {
        return row(list.getRecyclerView(), text);
    }

    /** The texts of the rows of a list, all of them (the list scrolled through). */
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            out.addAll(texts(holderAt(list, i).itemView));
        }
        return out;
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText() != null && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Clicks the view, or else the first clickable view inside it. */
    static void clickDeep(View v) {
        if (!v.performClick() && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (((ViewGroup) v).getChildAt(i).hasOnClickListeners()) {
                    ((ViewGroup) v).getChildAt(i).performClick();
                    break;
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), v);
        assertTrue(root.getResources().getResourceEntryName(id) + " can't be clicked", v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view as a finger does: it is shown and has a size (the screen laid out first). */
    static void press(View v) {
        v.getRootView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(v + " is not shown", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(v + " can't be tapped", v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void write(View root, int id, String text) {
        EditText field = root.findViewById(id);
        assertNotNull("no field " + root.getResources().getResourceEntryName(id), field);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view that shows the text (or its nearest clickable parent). */
    static void tapText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no text " + text + " in " + texts(root), v);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("nothing to click at " + text, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks the entry of a spinner (or any adapter view) whose text is shown. */
    static void choose(AdapterView<?> spinner, String text) {
        // the choices may still be on their way (a list that depends on an earlier choice)
        int[] at = {-1};
        await("the choice " + text + " in " + spinner.getResources().getResourceEntryName(spinner.getId()), () -> {
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                if (String.valueOf(spinner.getAdapter().getItem(i)).contains(text)
                        || texts(spinner.getAdapter().getView(i, null, spinner)).toString().contains(text)) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        spinner.setSelection(at[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an entry of a searchable spinner as a user does: a tap opens its list, a tap on the entry picks it. */
    static void pickSearchable(com.brarozo.sureportal.views.widgets.spinner_searchable.SearchableSpinner spinner, String text) {
        assertTrue("the spinner can't be clicked", spinner.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no list opened", d);
        ListView list = findList(d.getWindow().getDecorView());
        assertNotNull("no list in the dialog", list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + text + " in the list");
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into a chips input and picks the first person the filter list offers. */
    static void pickPerson(ChipsInput input, String typed) {
        input.getEditText().setText(typed);
        ListView offers = null;
        for (int i = 0; i < input.getChildCount(); i++) {
            if (input.getChildAt(i) instanceof ListView) {
                offers = (ListView) input.getChildAt(i);
            }
        }
        ListView list = offers;
        assertNotNull("the chips input offers no list", list);
        await("people offered for " + typed, () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog of that type once it shows. */
    static <T extends DialogFragment> T dialog(FragmentManager fm, Class<T> type) {
        await(type.getSimpleName(), () -> fm.findFragmentByTag(type.getName()) != null
                && ((DialogFragment) fm.findFragmentByTag(type.getName())).getView() != null);
        return type.cast(fm.findFragmentByTag(type.getName()));
    }

    /** Launches the screen that `from` started (possibly for a result), remembering how, for back(). */
    protected <T extends Activity> T open(Activity from, Class<T> type) {
        await(type.getSimpleName() + " started", () -> started(from) != null);
        Intent intent = started(from);
        T child = follow(from, type);
        startedWith.put(child, intent);
        startedBy.put(child, from);
        return child;
    }

    /** Once the screen finished, hands its result to the screen that started it, as the system does. */
    protected void back(Activity child) {
        await(child.getClass().getSimpleName() + " finished", child::isFinishing);
        Activity parent = startedBy.get(child);
        shadowOf(parent).receiveResult(startedWith.get(child), shadowOf(child).getResultCode(), parcelled(shadowOf(child).getResultIntent()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the conversation's newest row is the comment (its text or its file's name) and shows it as sent. */
    static void sent(com.brarozo.sureportal.views.fragments.utils.ConversationFragment f, String shown) {
        await("the comment sent: " + shown, () -> {
            if (f.adapter == null || f.adapter.comments.isEmpty()) {
                return false;
            }
            com.brarozo.sureportal.models.comment.Comment c = f.adapter.comments.get(0);
            boolean ours = shown.equals(c.getContent()) || (c.getFileComments() != null && !c.getFileComments().isEmpty()
                    && shown.equals(c.getFileComments().get(0).getName()));
            return ours && c.getStatus() != null && c.getStatus() == app.model.enums.SendState.SENDED.getValue();
        });
    }

    /** A file on the device, as the file picker would return it. */
    static File deviceFile(String name, byte[] content) throws IOException {
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content);
        }
        return f;
    }

    /** A small PDF of the given number of pages. */
    static byte[] pdf(int pages) {
        StringBuilder sb = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n2 0 obj << /Type /Pages /Count ")
                .append(pages).append(" >> endobj\n");
        for (int p = 0; p < pages; p++) {
            sb.append(3 + p).append(" 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >> endobj\n");
        }
        return sb.append("%%EOF\n").toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** The user picks the file in the file picker that `host` (or one of its fragments) opened. */
    static void pickFile(Activity host, File f) {
        await("the file picker", () -> started(host) != null);
        Intent request = shadowOf(host).getNextStartedActivity();
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, parcelled(picked(f)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The file picker's answer: the picked file. */
    static Intent picked(File f) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getAbsolutePath());
        return new Intent().putStringArrayListExtra("SELECTED_DOCS", paths).putStringArrayListExtra("SELECTED_PHOTOS", paths);
    }
}
