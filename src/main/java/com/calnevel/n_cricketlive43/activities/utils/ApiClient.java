/*
 * Lazily builds one Retrofit instance for BuildConfig.My_api with a Gson converter; the first call
 * builds it and later calls return the same object.
 */
package com.calnevel.n_cricketlive43.activities.utils;

import com.calnevel.n_cricketlive43.BuildConfig;

import java.io.UnsupportedEncodingException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static Retrofit retrofit;

    public static Retrofit getClient() throws UnsupportedEncodingException {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BuildConfig.My_api)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
