/*
 * Hosts a camera QR scanner that is built in code and placed into the content frame, with toggle
 * icons for flash and autofocus. The camera runs only between onResume, which also registers this
 * activity for results, and onPause. Each decoded code triggers a vibration and is routed by
 * handleResult. A matching code opens the detail screen, and the other outcomes shown resume the
 * preview so scanning goes on.
 */
package com.brarozo.sureportal.app.common;

import app.base2.BaseActivity;
import app.util.AppUtils;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Scans QR codes only. A code whose text contains "MisaTor" and a GUID opens that
 * workflow's detail screen.
 */
public class ScanQrCodeActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    public ZXingScannerView scannerView;
    public boolean flashOn = false;
    public boolean focusOn = false;

    public ViewGroup viewGroupContent;
    public SPHeader spHeader;
    public ImageView imageViewFlash;
    public ImageView imageViewFocus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_qrcode;
    }

    @Override
    public void initViews2() {
        // Limiting the formats to QR makes the decoder ignore other barcode types before the view
        // is added to the layout.
        scannerView = new ZXingScannerView(this);
        List<BarcodeFormat> formatList = new ArrayList<>();
        formatList.add(BarcodeFormat.QR_CODE);
        scannerView.setFormats(formatList);
        viewGroupContent.addView(scannerView);
    }

    @Override
    public void initData() {

        spHeader.setTitleName(getString(R.string.text_scan_qrcode));
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightThreeClick() {

            }

            @Override
            public void onRightOneClick() {

            }

            @Override
            public void onRightTwoClick() {

            }
        });

    }

    /**
     * Bound to both icon views by the binder class. Each tap flips that icon's flag, tints the
     * icon red when it is on and dark when it is off, and passes the new state to the scanner.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_flash: {
                flashOn = !flashOn;
                if (flashOn) {
                    imageViewFlash.setColorFilter(appContext.getResources()
                            .getColor(R.color.colorMaterialRed3));
                } else {
                    imageViewFlash.setColorFilter(appContext.getResources()
                            .getColor(R.color.colorBlack8));
                }
                scannerView.setFlash(flashOn);
                break;
            }
            case R.id.img_focus: {
                focusOn = !focusOn;
                if (focusOn) {
                    imageViewFocus.setColorFilter(appContext.getResources()
                            .getColor(R.color.colorMaterialRed4));
                } else {
                    imageViewFocus.setColorFilter(appContext.getResources()
                            .getColor(R.color.colorBlack8));
                }
                scannerView.setAutoFocus(focusOn);
                break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera while the screen is hidden; onResume opens it again.
        scannerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The result handler is set again on every resume, before the camera starts.
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    public void handleResult(Result result) {
        AppUtils.vibrate3(appContext, 150);
        Log.v("QRCODE", result.getText());
        Log.v("QRCODE", result.getBarcodeFormat().toString());
        if (result.getBarcodeFormat() == BarcodeFormat.QR_CODE) {
            if (result.getText().contains("MisaTor")) {
                // Matches 8-4-4-4-12 hex groups, optionally wrapped in braces that stay in the id.
                // "x{0a1b2c3d-0000-1111-2222-333344445555}" yields
                // "{0a1b2c3d-0000-1111-2222-333344445555}". Only the first match is used. Text
                // with "MisaTor" but no GUID only resumes scanning.
                Pattern pt = Pattern.compile("(\\{){0,1}[0-9a-fA-F]{8}\\-[0-9a-fA-F]{4}\\-[0-9a-fA-F]{4}\\-[0-9a-fA-F]{4}\\-[0-9a-fA-F]{12}(\\}){0,1}");
                Matcher mt = pt.matcher(result.getText());
                // On a match, the id goes to the detail screen without resuming the preview.
                // Coming back runs onResume, which restarts the camera.
                if (mt.find()) {
                    String idMisaTor = mt.group(0);
                    Intent detailMisaTor = new Intent(this, DetailMisaTorActivity.class);
                    detailMisaTor.putExtra("ID_BUSINESS_WORKFLOW", idMisaTor);
                    startActivity(detailMisaTor);
                } else {
                    scannerView.resumeCameraPreview(this);
                }
            } else {
                // Text without the marker shows a short toast and keeps scanning.
                AppUtils.showShortToast(appContext, "Mã không tìm thấy !");
                scannerView.resumeCameraPreview(this);
            }
        }
    }
}
