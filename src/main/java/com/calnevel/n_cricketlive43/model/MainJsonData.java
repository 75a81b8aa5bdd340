/*
 * Wrapper whose only field takes the JSON object under "jsondata"; null when that key is absent.
 */
package com.calnevel.n_cricketlive43.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainJsonData {

    @SerializedName("jsondata")
    @Expose
    private Jsondata jsondata;

    public Jsondata getJsondata() {
        return jsondata;
    }
}
