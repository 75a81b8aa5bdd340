/*
 * Builds a new Retrofit client on every getInterface call and returns its ApiCall proxy. It uses
 * the BuildConfig base URL, which Retrofit requires to end in a slash, and a Gson converter.
 */
package com.calnevel.n_cricketlive43.retrofit;

import com.calnevel.n_cricketlive43.BuildConfig;
import com.calnevel.n_cricketlive43.network.ApiCall;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClientData {

    public static ApiCall getInterface() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.My_api)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiCall.class);
    }
}
