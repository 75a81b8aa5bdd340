/*
 * Maps the object that MainJsonRuns reads under "jsonruns" into nine string fields: rates and
 * sessions for sides A and B, sessionOver, fav, summary, runxa and runxb. All values stay text,
 * and a key missing from the JSON leaves its getter returning null.
 */
package com.calnevel.n_cricketlive43.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Jsonruns {

    /**
     * The A and B fields pair by suffix only and are filled independently.
     */
    @SerializedName("rateA")
    @Expose
    private String rateA;
    @SerializedName("rateB")
    @Expose
    private String rateB;
    @SerializedName("sessionA")
    @Expose
    private String sessionA;
    @SerializedName("sessionB")
    @Expose
    private String sessionB;
    @SerializedName("sessionOver")
    @Expose
    private String sessionOver;
    @SerializedName("fav")
    @Expose
    private String fav;
    @SerializedName("summary")
    @Expose
    private String summary;
    /**
     * runxa and runxb keep the feed's lowercase key names; a key spelled runxA in the JSON would
     * not fill them.
     */
    @SerializedName("runxa")
    @Expose
    private String runxa;
    @SerializedName("runxb")
    @Expose
    private String runxb;

    public String getRateA() {
        return rateA;
    }

    public String getRateB() {
        return rateB;
    }

    public String getSessionA() {
        return sessionA;
    }

    public String getSessionB() {
        return sessionB;
    }

    public String getSessionOver() {
        return sessionOver;
    }

    public String getFav() {
        return fav;
    }

    public String getSummary() {
        return summary;
    }

    public String getRunxa() {
        return runxa;
    }

    public String getRunxb() {
        return runxb;
    }
}
