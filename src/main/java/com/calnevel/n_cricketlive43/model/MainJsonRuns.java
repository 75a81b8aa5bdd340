/*
 * Wrapper whose only field takes the JSON object under "jsonruns"; null when that key is absent.
 */
package com.calnevel.n_cricketlive43.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainJsonRuns {

    @SerializedName("jsonruns")
    @Expose
    private Jsonruns jsonruns;

    public Jsonruns getJsonruns() {
        return jsonruns;
    }
}
