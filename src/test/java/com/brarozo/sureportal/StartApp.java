package com.brarozo.sureportal;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.brarozo.sureportal.app.login.ConfigServerActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The program's start (README): the stand-in server on the port of the setting server.port, then the
 * launcher activity; prints the texts on screen and saves a PNG of it (target/screen.png).
 * Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(Integer.getInteger("server.port", 8089));
        try {
            System.out.println("stand-in server: " + server.url());
            Activity launcher = Robolectric.buildActivity(ConfigServerActivity.class).setup().get();
            AppHarness.settle(500);
            System.out.println("on screen (" + launcher.getClass().getSimpleName() + "):");
            for (String text : AppHarness.screenTexts(launcher)) {
                System.out.println("  " + text);
            }
            View root = launcher.getWindow().getDecorView();
            int w = 720, h = 1280;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String out = System.getProperty("app.shot", "target/screen.png");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screen saved: " + out);
        } finally {
            server.stop();
        }
    }
}
