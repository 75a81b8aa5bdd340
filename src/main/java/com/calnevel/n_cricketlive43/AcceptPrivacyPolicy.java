/*
 * Shows a consent screen that must be passed before the app goes on. The accept control advances
 * only when the checkbox is ticked: it stores a "firstTime" flag in the default shared
 * preferences, opens StartActivity and finishes itself. An unticked accept instead shows a guide
 * overlay anchored on the checkbox. The policy text carries a clickable span that opens
 * PrivacyPolicy, and the welcome line is formatted with the app name.
 */
package com.calnevel.n_cricketlive43;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.calnevel.n_cricketlive43.activities.StartActivity;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class AcceptPrivacyPolicy extends AppCompatActivity {
    /**
     * Holds the overlay from the latest showCase call; each call replaces it with a newly built
     * one.
     */
    GuideView guideView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accept_privacy_policy_will_dev);
        new InternetStateChecker.Builder(this).build();
        TextView text_welcome = findViewById(R.id.welcome_msg);
        TextView tvPrivacyPolicy = findViewById(R.id.tv_accept_privacy_policy);
        TextView txtAccept = findViewById(R.id.btnAccept);
        CheckBox checkBox = findViewById(R.id.checkbox);
        // The checkbox is read when accept is tapped, not when the screen is created, so its state
        // at that moment decides the path.
        txtAccept.setOnClickListener(view -> {
            if (checkBox.isChecked()) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                // Stores true under "firstTime"; apply commits to memory at once and writes to
                // disk asynchronously.
                editor.putBoolean("firstTime", true);
                editor.apply();
                Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so back from StartActivity
                // does not return here.
                finish();
            } else {
                showCase();
            }
        });
        // The welcome_message string needs a string placeholder for the app name; with no
        // placeholder the name is dropped, and a non-string conversion such as %d would throw.
        text_welcome.setText(String.format(getResources().getString(R.string.welcome_message), getResources().getString(R.string.app_name)));
        SpannableString ss = new SpannableString(getResources().getString(R.string.privacy_policy_msg));
        ClickableSpan clickableSpanOfPrivacyPolicy = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the linked text black, bold and without underline, replacing the default
                // link style.
                ds.setColor(AcceptPrivacyPolicy.this.getResources().getColor(R.color.black));
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);

            }

            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(AcceptPrivacyPolicy.this, PrivacyPolicy.class));
            }
        };
        // Offsets 44 and 58 are character indices into privacy_policy_msg, end exclusive, so the
        // span covers 14 characters. The string must be at least 58 characters long or setSpan
        // throws, and any change to the text shifts which characters are linked.
        ss.setSpan(clickableSpanOfPrivacyPolicy, 44, 58, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // link would not open PrivacyPolicy.
        tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyPolicy.setText(ss);
    }

    /**
     * Points the user at the checkbox with a title and message; the overlay is dismissed by a tap
     * outside it, and its dismiss listener takes no action.
     */
    private void showCase() {
        guideView = new GuideView.Builder(this)
                .setGuideListener(new GuideListener() {
                    @Override
                    public void onDismiss(View view) {

                    }
                })
                .setTitle(getResources().getString(R.string.case_title))
                .setContentText(getResources().getString(R.string.string_goto))
                .setTargetView(findViewById(R.id.checkbox))
                .setContentTypeFace(ResourcesCompat.getFont(getApplicationContext(), R.font.regular))
                .setTitleTypeFace(ResourcesCompat.getFont(getApplicationContext(), R.font.bold))
                .setDismissType(DismissType.outside)
                .build();

        guideView.show();

    }

}
