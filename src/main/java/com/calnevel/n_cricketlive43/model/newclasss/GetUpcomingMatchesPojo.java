/*
 * Maps the upcoming-matches response: a success flag and the "AllMatch" array.
 * UpcomingMatchFragment lists the matches only when success is exactly TRUE and the list is
 * non-null, and it mixes these entries with NativeAd objects in one Object list.
 * MatchResultModel.AllMatch extends the nested class to reuse its fields.
 */
package com.calnevel.n_cricketlive43.model.newclasss;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUpcomingMatchesPojo {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("AllMatch")
    @Expose
    private List<AllMatch> allMatch;

    public Boolean getSuccess() {
        return success;
    }

    public List<AllMatch> getAllMatch() {
        return allMatch;
    }

    /**
     * Static and non-final, so it can be subclassed; Gson fills these private fields on subclass
     * instances too.
     */
    public static class AllMatch {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("venue")
        @Expose
        private String venue;
        @SerializedName("matchtime")
        @Expose
        private String matchtime;
        @SerializedName("teamA")
        @Expose
        private String teamA;
        @SerializedName("teamB")
        @Expose
        private String teamB;
        @SerializedName("result")
        @Expose
        private String result;
        /**
         * Image values are plain strings; nothing here checks their form.
         */
        @SerializedName("teamAImage")
        @Expose
        private String teamAImage;
        @SerializedName("teamBImage")
        @Expose
        private String teamBImage;
        @SerializedName("imageUrl")
        @Expose
        private String imageUrl;

        public String getTitle() {
            return title;
        }

        public String getVenue() {
            return venue;
        }

        public String getMatchtime() {
            return matchtime;
        }

        public String getTeamA() {
            return teamA;
        }

        public String getTeamB() {
            return teamB;
        }

        public String getResult() {
            return result;
        }

        public String getTeamAImage() {
            return teamAImage;
        }

        public String getTeamBImage() {
            return teamBImage;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
