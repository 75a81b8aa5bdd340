/*
 * Maps the "Matchst" array into Matchst rows. Each row holds sessions, the mrate values, the
 * batting team, overs, score and subdate, all as strings. The getter returns the field itself, so
 * changes a caller makes show in later reads, and it is null when the key is missing.
 */
package com.calnevel.n_cricketlive43.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MatchOddsModel {

    /**
     * The JSON key is capitalised "Matchst", and Gson matches it case-sensitively.
     */
    @SerializedName("Matchst")
    @Expose
    private ArrayList<Matchst> matchst;

    public ArrayList<Matchst> getMatchst() {
        return matchst;
    }

    public static class Matchst {

        @SerializedName("sessionA")
        @Expose
        private String sessionA;
        @SerializedName("sessionB")
        @Expose
        private String sessionB;
        @SerializedName("battingteam")
        @Expose
        private String battingteam;
        @SerializedName("mrateA")
        @Expose
        private String mrateA;
        @SerializedName("mrateB")
        @Expose
        private String mrateB;
        @SerializedName("overs")
        @Expose
        private String overs;
        @SerializedName("score")
        @Expose
        private String score;
        /**
         * subdate stays a string; no date parsing or ordering happens here.
         */
        @SerializedName("subdate")
        @Expose
        private String subdate;

        public String getSessionA() {
            return sessionA;
        }

        public String getSessionB() {
            return sessionB;
        }

        public String getBattingteam() {
            return battingteam;
        }

        public String getMrateA() {
            return mrateA;
        }

        public String getMrateB() {
            return mrateB;
        }

        public String getOvers() {
            return overs;
        }

        public String getScore() {
            return score;
        }

        public String getSubdate() {
            return subdate;
        }
    }
}
