/*
 * Maps the "Pointsst" array into one row per team, in JSON order. Matches, won, lost, NR, pts and
 * NRR all stay strings, so sorting or arithmetic on them needs parsing first.
 */
package com.calnevel.n_cricketlive43.model.newclasss;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointsTableModel {

    @SerializedName("Pointsst")
    @Expose
    private List<Pointsst> pointsst;

    public List<Pointsst> getPointsst() {
        return pointsst;
    }

    public static class Pointsst {

        @SerializedName("teamName")
        @Expose
        private String teamName;
        @SerializedName("matches")
        @Expose
        private String matches;
        @SerializedName("won")
        @Expose
        private String won;
        @SerializedName("lost")
        @Expose
        private String lost;
        @SerializedName("NR")
        @Expose
        private String nr;
        @SerializedName("pts")
        @Expose
        private String pts;
        @SerializedName("NRR")
        @Expose
        private String nrr;

        public String getTeamName() {
            return teamName;
        }

        public String getMatches() {
            return matches;
        }

        public String getWon() {
            return won;
        }

        public String getLost() {
            return lost;
        }

        public String getNR() {
            return nr;
        }

        public String getPts() {
            return pts;
        }

        public String getNRR() {
            return nrr;
        }
    }
}
