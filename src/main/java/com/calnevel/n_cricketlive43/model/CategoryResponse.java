/*
 * Maps a "msg" array whose entries each carry one image_url string; missing keys leave msg or
 * imageUrl null.
 */
package com.calnevel.n_cricketlive43.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {

    @SerializedName("msg")
    @Expose
    public List<Msg> msg;

    public static class Msg {

        @SerializedName("image_url")
        @Expose
        private String imageUrl;

        public String getImage_url() {
            return imageUrl;
        }
    }
}
