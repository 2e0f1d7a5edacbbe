/*
 * Activity whose only work on creation is the base AppCompat setup followed by inflating the
 * activity_main layout as its content.
 */
package com.brarozo.sureportal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
