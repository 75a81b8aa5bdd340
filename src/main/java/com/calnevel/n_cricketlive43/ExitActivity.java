/*
 * Shows the exit layout, then after 1500 milliseconds finishes this activity and removes its task
 * from recents; pressing Back does the same at once.
 */
package com.calnevel.n_cricketlive43;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Last screen after the user confirms leaving: thanks them, then closes the app's task.
 */
public class ExitActivity extends AppCompatActivity {

    /**
     * Bound to the main looper, so the delayed close runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAndRemoveTask();
            }
        }, 1500);
    }

    @Override
    public void onBackPressed() {
        // Drops the pending delayed close, so finishAndRemoveTask is not called a second time.
        handler.removeCallbacksAndMessages(null);
        finishAndRemoveTask();
    }
}
