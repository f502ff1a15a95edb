/*
 * Activity that only sets activity_main as its content view, with no further setup.
 */
package com.galsator.alldocumentreader;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_main);
    }
}
