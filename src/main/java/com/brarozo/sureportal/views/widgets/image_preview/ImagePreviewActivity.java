/*
 * Full-screen pager over a list of PreviewImage entries passed in the launching Intent, with a
 * toolbar that offers save and share. Either menu action shows a progress dialog, loads the
 * current page's URL as a Bitmap through Glide and hands it to saveImage or shareImage. On API 23
 * and later without storage write permission, these park the bitmap in pendingBitmap and request
 * the permission, and onRequestPermissionsResult replays the action named by pendingAction. The
 * activity passes itself to ImagePagerAdapter as its ImagePreviewCallbacks, and onItemChanged
 * toggles the toolbar.
 */
package com.brarozo.sureportal.views.widgets.image_preview;

import app.common.core.ui.widgets.preview.DenyClickListener;
import app.common.core.ui.widgets.preview.ImagePageTransformer;
import app.common.core.ui.widgets.preview.ImagePagerAdapter;
import app.common.core.ui.widgets.preview.ImagePreviewCallbacks;
import app.common.core.ui.widgets.preview.SettingsClickListener;
import app.task.preview.PreviewImage;
import app.util.DialogHelper;
import app.util.AppUtils;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.brarozo.sureportal.R;

import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImagePreviewActivity extends AppCompatActivity implements ImagePreviewCallbacks {

    public ViewPager viewPager;
    public Toolbar toolbar;
    public List<PreviewImage> images;
    public Bitmap pendingBitmap;
    public String pendingAction;
    public ProgressDialog progressDialog;
    /**
     * Switches between VISIBLE and INVISIBLE, so the toolbar keeps its layout space while hidden.
     */
    public void toggleToolbar() {
        toolbar.setVisibility(toolbar.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }
    public final void shareImage(Bitmap bitmap) {
        // Below API 23, storage permission is granted at install time, so the else branch shares
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasPermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
            if (!hasPermission) {
                // The bitmap waits here for the permission result; request code 100 is the one
                // onRequestPermissionsResult checks.
                pendingBitmap = bitmap;
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            } else {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpeg");

                // AppUtils writes the bitmap out, and the returned URI is attached as EXTRA_STREAM
                // for the chooser.
                shareIntent.putExtra(Intent.EXTRA_STREAM, AppUtils.saveBitmapReturnUri(ImagePreviewActivity.this,  bitmap));
                startActivity(Intent.createChooser(shareIntent, "Lưu hình ảnh"));
            }
        }
        else {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");

            shareIntent.putExtra(Intent.EXTRA_STREAM, AppUtils.saveBitmapReturnUri(ImagePreviewActivity.this,  bitmap));
            startActivity(Intent.createChooser(shareIntent, "Lưu hình ảnh"));
        }
    }

    public final void saveImage(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasPermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
            // Same permission gate as shareImage, with the same pendingBitmap field and request
            // code 100; pendingAction tells the result handler which of the two to replay.
            if (!hasPermission) {
                pendingBitmap = bitmap;
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }  else {
                AppUtils.saveBitmapToLibrary(ImagePreviewActivity.this, bitmap);
            }
        }  else {
            AppUtils.saveBitmapToLibrary(ImagePreviewActivity.this, bitmap);
        }
    }


    @Override
    public void onItemChanged(Object item) {
        PreviewImage task =  (PreviewImage) item;
        toggleToolbar();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // Hides the status bar for the preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        toolbar = findViewById(R.id.toolbar);
        viewPager = findViewById(R.id.vPager);
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        toolbar.setSubtitle("");
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Both this listener and onSupportNavigateUp route the up arrow to onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The caller must put a Serializable List<PreviewImage> under "intent_image_item";
        // "current_item" picks the starting page and defaults to 0.
        images =(List<PreviewImage> ) getIntent().getSerializableExtra("intent_image_item");
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this, images, this);
        viewPager.setAdapter(imagePagerAdapter);
        viewPager.setCurrentItem(getIntent().getIntExtra("current_item", 0));
        // false keeps the normal child drawing order while ImagePageTransformer is applied to page
        // swipes.
        viewPager.setPageTransformer(false, new ImagePageTransformer(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            showProgress();
            // Recorded before loading so that a permission request raised inside saveImage can
            // later be replayed as a save.
            pendingAction = "Save";
            // Loads the current page's URL as a Bitmap; the progress dialog is dismissed after
            // both success and failure, and a failed load does nothing else.
            Glide.with    ( this)
              .asBitmap()
              .load(images.get(viewPager.getCurrentItem()).getUrl())
              .into(new SimpleTarget<Bitmap>() {
                  @Override
                  public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                      saveImage((Bitmap) resource);
                      dismissProgress();
                  }

                  @Override
                  public void onLoadFailed(Drawable errorDrawable) {
                      dismissProgress();
                  }
              });
        }
        else if (item.getItemId() == R.id.menu_share) {
            showProgress();
            // Marks the replay as a share; onRequestPermissionsResult treats any value other than
            // "Save" as a share.
            pendingAction = "Share";
            Glide.with    ( this)
              .asBitmap()
              .load(images.get(viewPager.getCurrentItem()).getUrl())
              .into(new SimpleTarget<Bitmap>() {
                  @Override
                  public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                      shareImage((Bitmap) resource);
                      dismissProgress();
                  }

                  @Override
                  public void onLoadFailed(Drawable errorDrawable) {
                      dismissProgress();
                  }
              });
        }
        // Returns true for every item, so selections other than save and share are consumed as
        // well.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {

            // On grant, the parked bitmap goes back through saveImage or shareImage, which now
            // pass the permission check.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pendingAction.equals("Save")) {
                    saveImage(pendingBitmap);
                } else {
                    shareImage(pendingBitmap);
                }
            } else {
                // permissions and grantResults are parallel arrays, so one index pairs each
                // permission with its result; only the storage permissions are handled here.
                for (int index = 0; index < permissions.length; index++) {
                    String p = permissions[index];
                    if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                        boolean showRationale = shouldShowRequestPermissionRationale(p);
                        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(p) || Manifest.permission.READ_EXTERNAL_STORAGE.equals(p)) {
                            // Storage permission permanently denied: offer to open the settings screen
                            if (!showRationale) {
                                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                                dialog.setPositiveButton("Vào Cài đặt" , new SettingsClickListener(this));
                                dialog.setNegativeButton("Từ chối", new DenyClickListener(this));
                                dialog.setTitle("Từ chối quyền");
                                dialog.setMessage("Không có quyền lưu trữ trong ứng dụng sẽ không thể mở được thư viện ảnh và lưu ảnh. Bạn có chắc chắn muốn từ chối quyền này?");
                                dialog.create().show();

                            } else {
                                shouldShowRequestPermissionRationale(p);
                            }
                        }
                    }
                }
            }
        }
    }

    public void showProgress() {
        // Any earlier dialog that is still showing is cancelled first, so a second tap does not
        // leave it on screen.
        dismissProgress();
        progressDialog = DialogHelper.createProgressDialog(this);
    }

    public void dismissProgress() {
        // Does nothing when no dialog was created or it is already hidden; the field keeps its
        // reference after cancel.
        if(progressDialog!=null) {
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        }
    }


}
