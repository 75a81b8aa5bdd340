/*
 * Declares the score server's HTTP endpoints for Retrofit. Retrofit turns each method into a
 * request relative to the base URL set in APIClientData and decodes the JSON body into the
 * declared return type with Gson. All endpoints but getkey are GETs, and the filtered ones take a
 * query map whose keys become query-string names. getkey instead posts a JSON object as its body.
 * Each returned Call can be run once, through enqueue or execute.
 */
package com.calnevel.n_cricketlive43.network;

import com.calnevel.n_cricketlive43.model.CategoryResponse;
import com.calnevel.n_cricketlive43.model.MatchOddsModel;
import com.calnevel.n_cricketlive43.model.MatchResultModel;
import com.calnevel.n_cricketlive43.model.newclasss.AllSeriesModel;
import com.calnevel.n_cricketlive43.model.newclasss.GetAllPlayersPojo;
import com.calnevel.n_cricketlive43.model.newclasss.GetLiveLinePojo;
import com.calnevel.n_cricketlive43.model.newclasss.GetUpcomingMatchesPojo;
import com.calnevel.n_cricketlive43.model.newclasss.MultimatchPojo;
import com.calnevel.n_cricketlive43.model.newclasss.PointsTableModel;
import com.calnevel.n_cricketlive43.model.newclasss.SeriesMatchModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ApiCall {

    /**
     * The reply is expected as a bare JSON array. A JSON object at the top level would fail to
     * parse into the list.
     */
    @GET("getAllLiveMatchs")
    Call<ArrayList<MultimatchPojo>> getAllLiveMatchs();

    @GET("getUpcomingMatches")
    Call<GetUpcomingMatchesPojo> getUpcomingMatches();

    /**
     * An empty map sends no query parameters at all. Each entry adds one name=value pair.
     */
    @GET("getAllMatchesResult")
    Call<MatchResultModel> getAllMatchesResult(@QueryMap HashMap<String, String> map);

    @GET("getAllSeries")
    Call<ArrayList<AllSeriesModel>> getAllSeries();

    /**
     * The reply is a bare JSON array, each element parsed into a SeriesMatchModel.
     */
    @GET("getSeriesMatch")
    Call<ArrayList<SeriesMatchModel>> getSeriesMatch(@QueryMap HashMap<String, String> map);

    @GET("getPointstable")
    Call<PointsTableModel> getPointstable(@QueryMap HashMap<String, String> map);

    @GET("getLiveLineDetail")
    Call<ArrayList<GetLiveLinePojo>> getLiveLineDetail(@QueryMap HashMap<String, String> map);

    @GET("getPlayers")
    Call<GetAllPlayersPojo> getPlayers(@QueryMap HashMap<String, String> map);

    @GET("getMatchOdds")
    Call<MatchOddsModel> getMatchOdds(@QueryMap HashMap<String, String> map);

    @POST("getkey")
    Call<CategoryResponse> getkey(@Body JsonObject body);
}
