/*
 * Declares a Retrofit POST to addmob_admin/api.php, resolved against the client's base URL, whose
 * reply is converted into an AdsModel.
 */
package com.calnevel.n_cricketlive43.activities.utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiInterface {

    /**
     * The caller builds the whole request body, and the returned Call does nothing until it is
     * executed or enqueued.
     */
    @POST("addmob_admin/api.php")
    Call<AdsModel> getAds(@Body RequestBody body);
}
