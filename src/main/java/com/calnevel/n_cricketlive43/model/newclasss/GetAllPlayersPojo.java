/*
 * Maps the "Playerslist" array of batting rows. ScorecardFragment walks the list in order and
 * starts a new innings heading whenever teamName or inning differs from the previous row, so the
 * order the rows arrive in decides the grouping. The counts are ints, while teamRuns stays a
 * string.
 */
package com.calnevel.n_cricketlive43.model.newclasss;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetAllPlayersPojo {

    @SerializedName("Playerslist")
    @Expose
    private ArrayList<Playerslist> playerslist;

    public ArrayList<Playerslist> getPlayerslist() {
        return playerslist;
    }

    public static class Playerslist {

        /**
         * ScorecardFragment compares teamName with TextUtils.equals, so two null names count as
         * the same team.
         */
        @SerializedName("teamName")
        @Expose
        private String teamName;
        /**
         * inning is a primitive int: a missing key gives 0, and a value Gson cannot read as an
         * integer fails the whole parse.
         */
        @SerializedName("inning")
        @Expose
        private int inning;
        @SerializedName("teamRuns")
        @Expose
        private String teamRuns;
        @SerializedName("playerName")
        @Expose
        private String playerName;
        @SerializedName("playerImage")
        @Expose
        private String playerImage;
        @SerializedName("outby")
        @Expose
        private String outby;
        /**
         * isnotout is an int rather than a boolean, so callers compare it as a number; a missing
         * key gives 0, like runs, balls, four and six.
         */
        @SerializedName("isnotout")
        @Expose
        private int isnotout;
        @SerializedName("runs")
        @Expose
        private int runs;
        @SerializedName("balls")
        @Expose
        private int balls;
        @SerializedName("four")
        @Expose
        private int four;
        @SerializedName("six")
        @Expose
        private int six;

        public String getTeamName() {
            return teamName;
        }

        public int getInning() {
            return inning;
        }

        public String getTeamRuns() {
            return teamRuns;
        }

        public String getPlayerName() {
            return playerName;
        }

        public String getPlayerImage() {
            return playerImage;
        }

        public String getOutby() {
            return outby;
        }

        public int getIsnotout() {
            return isnotout;
        }

        public int getRuns() {
            return runs;
        }

        public int getBalls() {
            return balls;
        }

        public int getFour() {
            return four;
        }

        public int getSix() {
            return six;
        }
    }
}
