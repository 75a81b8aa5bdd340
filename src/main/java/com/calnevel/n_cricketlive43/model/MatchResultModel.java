/*
 * Reads the same "AllMatch" key as GetUpcomingMatchesPojo, but into a subclass, so a results list
 * gets every upcoming-match field plus matchId and matchtype.
 */
package com.calnevel.n_cricketlive43.model;

import com.calnevel.n_cricketlive43.model.newclasss.GetUpcomingMatchesPojo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchResultModel {

    @SerializedName("AllMatch")
    @Expose
    private List<AllMatch> allMatch;

    public List<AllMatch> getAllMatch() {
        return allMatch;
    }

    /**
     * A finished match: an upcoming match's fields plus its id and type.
     */
    public static class AllMatch extends GetUpcomingMatchesPojo.AllMatch {

        /**
         * Gson also fills the fields declared in the superclass, so title, venue, result and the
         * rest come from the same JSON object.
         */
        @SerializedName("matchId")
        @Expose
        private String matchId;
        @SerializedName("matchtype")
        @Expose
        private String matchtype;

        public String getMatchId() {
            return matchId;
        }

        public String getMatchtype() {
            return matchtype;
        }
    }
}
