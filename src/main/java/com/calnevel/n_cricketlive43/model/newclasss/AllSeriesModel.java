/*
 * Maps one series entry: id, name, start date and end date, all as strings. No date parsing or
 * ordering happens here, and a missing key leaves its getter returning null.
 */
package com.calnevel.n_cricketlive43.model.newclasss;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllSeriesModel {

    @SerializedName("seriesid")
    @Expose
    private String seriesid;
    @SerializedName("seriesname")
    @Expose
    private String seriesname;
    @SerializedName("startdate")
    @Expose
    private String startdate;
    @SerializedName("enddate")
    @Expose
    private String enddate;

    public String getSeriesid() {
        return seriesid;
    }

    public String getSeriesname() {
        return seriesname;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }
}
