/*
 * Maps one match entry: id, title, type, date and time, both teams and their images, the result,
 * and the jsondata and jsonruns values, all as strings. A key missing from the JSON leaves its
 * getter returning null.
 */
package com.calnevel.n_cricketlive43.model.newclasss;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultimatchPojo {

    @SerializedName("matchid")
    @Expose
    private String matchid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("matchtype")
    @Expose
    private String matchtype;
    /**
     * Date and time are separate strings, and nothing here combines or parses them.
     */
    @SerializedName("matchdate")
    @Expose
    private String matchdate;
    @SerializedName("matchtime")
    @Expose
    private String matchtime;
    /**
     * The keys here are lowercase (teama, teamaimage), unlike teamA in
     * GetUpcomingMatchesPojo.AllMatch, and Gson matches them exactly.
     */
    @SerializedName("teama")
    @Expose
    private String teama;
    @SerializedName("teamb")
    @Expose
    private String teamb;
    @SerializedName("teamaimage")
    @Expose
    private String teamaimage;
    @SerializedName("teambimage")
    @Expose
    private String teambimage;
    @SerializedName("result")
    @Expose
    private String result;
    /**
     * jsondata and jsonruns are read as strings here, while MainJsonData and MainJsonRuns read
     * keys of the same names as objects.
     */
    @SerializedName("jsondata")
    @Expose
    private String jsondata;
    @SerializedName("jsonruns")
    @Expose
    private String jsonruns;

    public String getMatchid() {
        return matchid;
    }

    public String getTitle() {
        return title;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public String getMatchdate() {
        return matchdate;
    }

    public String getMatchtime() {
        return matchtime;
    }

    public String getTeama() {
        return teama;
    }

    public String getTeamb() {
        return teamb;
    }

    public String getTeamaimage() {
        return teamaimage;
    }

    public String getTeambimage() {
        return teambimage;
    }

    public String getResult() {
        return result;
    }

    public String getJsondata() {
        return jsondata;
    }

    public String getJsonruns() {
        return jsonruns;
    }
}
