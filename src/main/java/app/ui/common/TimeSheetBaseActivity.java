package app.ui.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.base2.BaseActivity;
import app.util.AppUtils;

/**
 * Base for list screens. Subclasses supply the recycler view and setLoading. Load-more passes false
 * to setLoading and reload passes true.
 */
public abstract class TimeSheetBaseActivity extends BaseActivity implements SPRecyclerView.OnMoreListener {

    public String photoPath = null;
    public String logTag = "TimeSheetBaseActivity";
    public Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

    public abstract SPRecyclerView getRecyclerView();

    public abstract void setLoading(boolean refreshing);

    /**
     * Writes the bitmap as JPEG into the app cache directory. compressQuality ranges from 0 to
     * 100. Names have one-second resolution, so a second call within the same second overwrites
     * the first file. On an IO error the File is still returned and may be empty or absent.
     */
    public File saveBitmapToCache(Bitmap bitmap, int compressQuality) {
        File fileCache = null;
        try {
            String fileName = createImageFileName();
            String completeFileName = fileName + ".jpeg";
            fileCache = new File(getCacheDir(), completeFileName);
            fileCache.createNewFile();
            ByteArrayOutputStream bitmapStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, bitmapStream);
            byte[] imageInByte = bitmapStream.toByteArray();
            FileOutputStream fileOuputStream = new FileOutputStream(fileCache);
            try {
                fileOuputStream.write(imageInByte);
                fileOuputStream.flush();
            } finally {
                fileOuputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileCache;
    }

    public void showMessage(String message) {
        AppUtils.showToast(this, message);
    }

    /**
     * Without camera permission, this requests it with code 5001, and a grant reopens the camera.
     * When a rationale should be shown, nothing happens.
     */
    public void openCamera() {
        if (hasCameraPermission()) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    Log.e(logTag, ex.getMessage());
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The authority must match a FileProvider whose paths cover the public
                    // Pictures directory, or getUriForFile throws IllegalArgumentException.
                    Uri photoURI = FileProvider.getUriForFile(this, "com.brarozo.sureportal", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // With EXTRA_OUTPUT, the full image is written to photoPath rather than
                    // returned in the result intent for code 5000.
                    startActivityForResult(takePictureIntent, 5000);
                }
            }
        } else {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 5001);
            }
        }
    }

    /**
     * Both options dismiss the chooser before starting the next step.
     */
    public void showImageSourceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View viewDialog = inflater.inflate(R.layout.ts_item_camera_source, null);
        builder.setView(viewDialog);
        LinearLayout layoutCamera = (LinearLayout) viewDialog.findViewById(R.id.layout_camera_capture);
        LinearLayout layoutFile = (LinearLayout) viewDialog.findViewById(R.id.layout_choose_file);

        final AlertDialog dialog = builder.create();
        dialog.show();
        layoutCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openCamera();
            }
        });

        layoutFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Pick a single file with the library theme
                droidninja.filepicker.FilePickerBuilder filePicker = new droidninja.filepicker.FilePickerBuilder();
                filePicker.setMaxCount(1);
                droidninja.filepicker.PickerManager.INSTANCE.setTheme(R.style.LibAppTheme);
                filePicker.pickFile(TimeSheetBaseActivity.this);
            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. Code 800 has no handler in this
     * class, so after a grant the user must ask again.
     */
    public void callPhone(String phoneNumber) {
        if (!hasCallPhonePermission()) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                        800);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        }
    }

    /**
     * startActivity throws ActivityNotFoundException if no app handles mailto.
     */
    public void sendEmail(String email) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        startActivity(emailIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera request is retried. grantResults can be empty if the request was
        // interrupted.
        if (requestCode == 5001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            }
        }
    }

    @Override
    public void onMoreAsked(int itemsCount, int maxLastVisiblePosition, int maxItemsPerRequest) {
        setLoading(false);
    }

    /**
     * Hides the keyboard when a move or release lands outside the focused EditText. WebView inputs
     * are excluded.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View view = getCurrentFocus();

        if (view != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Converts raw screen coordinates to the view's parent coordinates. For example, with
            // left 20, screen x 100 and raw x 90, x is 10, which is less than 20 and therefore
            // outside.
            float x = ev.getRawX() + view.getLeft() - scrcoords[0];
            float y = ev.getRawY() + view.getTop() - scrcoords[1];
            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom())
                if ((this.getWindow() != null) && (this.getWindow().getDecorView() != null)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
                }
        }
        // The event is always passed on, so normal touch handling continues.
        return super.dispatchTouchEvent(ev);
    }


    public boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasCallPhonePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * These recycler helpers do nothing when the subclass returns no recycler view.
     */
    public void setRefreshing(boolean refreshing) {
        SPRecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.setRefreshing(refreshing);
        }
    }

    public void showLoading() {
        super.showProgress();
    }

    public void hideLoading() {
        super.hideProgress();
    }

    public void showEmptyState() {
        SPRecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.showEmptyView();
        }
    }

    public void hideEmptyState() {
        SPRecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.hideEmptyView();
        }
    }

    public void clearFilter() {
        SPRecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.clear();
        }
    }

    /**
     * createTempFile inserts random digits between prefix and suffix, so names stay unique within
     * one second. The path is kept in photoPath for the camera result.
     */
    public File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        photoPath = image.getAbsolutePath();
        return image;
    }

    public void hideLoadMore() {
        SPRecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.hideMoreProgress();
        }
    }

    public void setLoadMoreEnabled(boolean enable) {
        SPRecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            if (!enable) {
                recyclerView.removeMoreListener();
            } else {
                recyclerView.setOnMoreListener(this);
            }
        }
    }

    public void reloadData() {
        setLoading(true);
    }

    /**
     * Has one-second resolution and no random part, unlike createImageFile.
     */
    public String createImageFileName() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return "JPEG_" + timeStamp + "_";
    }

    /**
     * Assumes available() reports the whole asset and one read fills the buffer. Bytes are decoded
     * with the platform default charset. Returns "" on an IO error.
     */
    public String readAssetFile(String file) {
        String result = "";
        try {
            InputStream input;
            input = getAssets().open(file);

            int size = input.available();
            byte[] buffer = new byte[size];
            input.read(buffer);
            input.close();

            result = new String(buffer);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }


}
