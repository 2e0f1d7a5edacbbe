// Stand-in for droidninja.filepicker.FilePickerActivity (FilePicker by droidninja; not served by any
// registry): lists the documents (pdf, office, text) or photos found in the shared Documents,
// Download, Pictures and DCIM folders; a tap picks or unpicks a file, and "Xong" (or reaching the
// maximum count) returns the picked paths to the caller.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FilePickerActivity extends Activity {
    private static final List<String> DOC_TYPES = Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt");
    private static final List<String> PHOTO_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");

    private final List<String> paths = new ArrayList<>();
    private final ArrayList<String> picked = new ArrayList<>();
    private boolean photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (PickerManager.INSTANCE.getTheme() != 0) {
            setTheme(PickerManager.INSTANCE.getTheme());
        }
        super.onCreate(savedInstanceState);
        photos = getIntent().getIntExtra(FilePickerConst.EXTRA_PICKER_TYPE, FilePickerConst.DOC_PICKER) == FilePickerConst.MEDIA_PICKER;
        String[] folders = photos
                ? new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}
                : new String[]{Environment.DIRECTORY_DOCUMENTS, Environment.DIRECTORY_DOWNLOADS};
        for (String folder : folders) {
            collect(Environment.getExternalStoragePublicDirectory(folder));
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        List<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            String path = paths.get(position);
            if (!picked.remove(path)) {
                picked.add(path);
            }
            int max = PickerManager.INSTANCE.getMaxCount();
            if (max > 0 && picked.size() >= max) {
                finishWithPicked();
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button done = new Button(this);
        done.setText("Xong");
        done.setOnClickListener(v -> finishWithPicked());
        root.addView(done);
        setContentView(root);
    }

    private void collect(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file);
            } else {
                String name = file.getName();
                String type = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                if ((photos ? PHOTO_TYPES : DOC_TYPES).contains(type)) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
    }

    private void finishWithPicked() {
        Intent result = new Intent();
        result.putStringArrayListExtra(photos ? FilePickerConst.KEY_SELECTED_MEDIA : FilePickerConst.KEY_SELECTED_DOCS, picked);
        setResult(picked.isEmpty() ? RESULT_CANCELED : RESULT_OK, result);
        finish();
    }
}
