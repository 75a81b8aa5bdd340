/*
 * Base class for fragments. It holds static server URL strings shared by all subclasses and builds
 * Retrofit ApiCall clients from them. It also gives helpers for the swipe spinner and a progress
 * dialog, network checks, toasts, a confirm dialog and an image popup. Both the dialog and the
 * popup open URLs through mSendIntent. Crick must hold a base URL before mGetRetroObjectMulti is
 * called, since Retrofit rejects a null base URL.
 */
package com.calnevel.n_cricketlive43.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;
import com.calnevel.n_cricketlive43.network.ApiCall;
import com.calnevel.n_cricketlive43.utility.CricketExpert;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseFragment extends Fragment {

    /**
     * This is set in onCreate and is null before that. mStartProgress and showToast(String) use
     * it.
     */
    Context mContext;
    /**
     * Every build overwrites this field, so it holds only the most recently built instance.
     */
    Retrofit retrofit;
    ProgressDialog mProgressDialog;

    /**
     * These fields are static, so a value set once is seen by every fragment that extends this
     * class.
     */
    public static String Crick;
    public static String CrickReg;
    public static String teamURL;
    public static String imageURL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    public void showProgress(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            // The spinner is set only if it is not already on, so repeated calls are harmless.
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
            }
        }
    }

    public void mStartProgress(String mMessage) {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setMessage(mMessage);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    public void mProgressClose() {
        // Nothing happens when no dialog was started or it has already been dismissed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void hideProgress(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    public boolean isNetworkAvailable() {
        boolean isNetworkAvail = false;
        // The result is false while the fragment is detached, because there is no activity to ask
        // for the connectivity service.
        if (getActivity() != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            isNetworkAvail = activeNetworkInfo != null
                    && activeNetworkInfo.isConnected();
        }
        return isNetworkAvail;
    }

    public Retrofit mSetRetroFitObject(String baseURL) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // At level NONE the interceptor is added but logs nothing.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Each call builds a new HTTP client with 180-second connect and read timeouts and retry
        // on connection failure. Retrofit requires the base URL to end in "/".
        retrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder().connectTimeout(180, TimeUnit.SECONDS).readTimeout(180, TimeUnit.SECONDS).addInterceptor(logging).retryOnConnectionFailure(true).build())
                .build();
        return retrofit;
    }

    public Retrofit mSetRetroFitObjectMulti() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        // This is the same setup as mSetRetroFitObject, but the base is always the static Crick.
        retrofit = new Retrofit.Builder()
                .baseUrl(Crick)
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder().connectTimeout(180, TimeUnit.SECONDS).readTimeout(180, TimeUnit.SECONDS).addInterceptor(logging).retryOnConnectionFailure(true).build())
                .build();
        return retrofit;
    }

    public void showToast(Context mContext, String mMessage) {
        // The context passed in is used for the toast, but the toast appears only while an
        // activity is attached.
        if (getActivity() != null) {
            Toast.makeText(mContext, mMessage, Toast.LENGTH_SHORT).show();
        }
    }

    public ApiCall mGetRetroObject(String baseURL) {
        return mSetRetroFitObject(baseURL).create(ApiCall.class);
    }

    public ApiCall mGetRetroObjectMulti() {
        return mSetRetroFitObjectMulti().create(ApiCall.class);
    }

    public void showToast(String mMessage) {
        // Unlike the other overload, this uses the long duration, relies on mContext and has no
        // attachment check.
        Toast.makeText(mContext, mMessage, Toast.LENGTH_LONG).show();
    }

    public void mAlertDialogue(String mMessage, String mUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(mMessage);
        builder.setCancelable(true);
        builder.setPositiveButton(
                "GO",
                (dialog, id) -> {
                    // The URL is opened only if the fragment is still attached when GO is pressed.
                    if (getActivity() != null) {
                        mSendIntent(mUrl);
                    }
                });
        builder.setNegativeButton(
                "CLOSE",
                (dialog, which) -> dialog.cancel());
        builder.create().show();
    }

    /**
     * The dialog is built on the UI thread and shown 1 s later, unless the host activity is gone
     * or finishing by then. The Handler is created inside runOnUiThread, so it posts to the main
     * looper. With no host activity, the exception is caught and printed.
     */
    public void mShowCustomAds(String imageUrl, String redirectUrl) {
        try {
            getActivity().runOnUiThread(() -> {
                Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.ads_popup);

                ImageView imageView = dialog.findViewById(R.id.img_newsCustom);
                if (!TextUtils.isEmpty(imageUrl)) {
                    Glide.with(CricketExpert.getInstance()).load(imageUrl).into(imageView);
                }
                imageView.setOnClickListener(v -> mSendIntent(redirectUrl));

                LinearLayout close = dialog.findViewById(R.id.imageView_close);
                close.setOnClickListener(v -> dialog.dismiss());

                final Window window = dialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                // The flag is cleared so that the content behind the translucent dialog is not
                // blurred.
                wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                window.setAttributes(wlp);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                new Handler().postDelayed(() -> {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        dialog.show();
                    }
                }, 1000);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void mSendIntent(String mUrl) {
        try {
            // An empty or null URL does nothing. A URL that no app can handle makes startActivity
            // throw, and the exception is caught and printed.
            if (!TextUtils.isEmpty(mUrl) && mUrl.length() > 0) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(mUrl));
                getActivity().startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start builds a new checker from the current context.
        new InternetStateChecker.Builder(getContext()).build();
    }

}
