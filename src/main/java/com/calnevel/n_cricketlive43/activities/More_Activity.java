/*
 * Screen with three actions: Share sends a plain-text ACTION_SEND with the app name and a store
 * link built from this package name, Rate opens a rating dialog, and Privacy opens PrivacyPolicy.
 * Back finishes the screen, and each start builds the no-internet checker.
 */
package com.calnevel.n_cricketlive43.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.calnevel.n_cricketlive43.PrivacyPolicy;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;

/**
 * Share, rate and privacy policy, as the start and skip screens offer them.
 */
public class More_Activity extends AppCompatActivity {

    ImageView ivBack;
    TextView tvShare, tvRate, tvPrivacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ivBack = findViewById(R.id.ivBack);
        tvShare = findViewById(R.id.tvShare);
        tvRate = findViewById(R.id.tvRate);
        tvPrivacy = findViewById(R.id.tvPrivacy);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No chooser is created, so the system resolves the target app from the text/plain
                // type set below.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out " + getResources().getString(R.string.app_name) + " App at: https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            }
        });

        tvRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // session(1), threshold(4), the bar color and the store link configure the library
                // dialog; the feedback form's submit handler is empty, so submitted text is not
                // used here.
                new RatingDialog.Builder(More_Activity.this)
                        .session(1).threshold(4)
                        .ratingBarColor(R.color.btn_color)
                        .playstoreUrl("https://play.google.com/store/apps/details?id=com.live.cricket.live.crick.liveiplscore")
                        .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                            @Override
                            public void onFormSubmitted(String feedback) {
                            }
                        })
                        .build()
                        .show();
            }
        });

        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit intent; this screen stays on the back stack below the privacy page.
                startActivity(new Intent(More_Activity.this, PrivacyPolicy.class));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start reuses this screen's checker and checks the connection again.
        new InternetStateChecker.Builder(this).build();
    }
}
