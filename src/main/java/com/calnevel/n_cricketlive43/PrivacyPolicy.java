/*
 * Displays the activity_privacy_policy layout with no further logic; the consent screen's link
 * opens it.
 */
package com.calnevel.n_cricketlive43;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicy extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
