/*
 * Maps the object that MainJsonData reads under "jsondata" into flat string fields: match title,
 * both teams with wickets, overs and banners, score details, rates for two teams and a draw, and a
 * group of cricketExpert values. Every field is a String, so numbers in the JSON arrive as their
 * text and any arithmetic needs parsing by the caller. There are no setters; Gson fills the
 * private fields by reflection, and a key absent from the JSON leaves its getter returning null.
 */
package com.calnevel.n_cricketlive43.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Jsondata {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("bowler")
    @Expose
    private String bowler;
    /**
     * wicketA and wicketB, like the overs, team and banner pairs, match by suffix only; Gson fills
     * each field on its own, so one side can be null while the other is set.
     */
    @SerializedName("wicketA")
    @Expose
    private String wicketA;
    @SerializedName("wicketB")
    @Expose
    private String wicketB;
    @SerializedName("oversA")
    @Expose
    private String oversA;
    @SerializedName("oversB")
    @Expose
    private String oversB;
    @SerializedName("teamA")
    @Expose
    private String teamA;
    @SerializedName("teamB")
    @Expose
    private String teamB;
    /**
     * Banner values are kept as plain strings; nothing here checks their form.
     */
    @SerializedName("teamABanner")
    @Expose
    private String teamABanner;
    @SerializedName("teamBBanner")
    @Expose
    private String teamBBanner;
    /**
     * appversion and matchtype also arrive as strings, so comparisons on them are textual.
     */
    @SerializedName("appversion")
    @Expose
    private String appversion;
    @SerializedName("matchtype")
    @Expose
    private String matchtype;
    @SerializedName("score")
    @Expose
    private String score;
    @SerializedName("batsman")
    @Expose
    private String batsman;
    /**
     * last6Balls and totalballs are kept exactly as sent, with no splitting or counting here.
     */
    @SerializedName("last6Balls")
    @Expose
    private String last6Balls;
    @SerializedName("totalballs")
    @Expose
    private String totalballs;
    @SerializedName("s4")
    @Expose
    private String s4;
    @SerializedName("ns4")
    @Expose
    private String ns4;
    @SerializedName("s6")
    @Expose
    private String s6;
    @SerializedName("ns6")
    @Expose
    private String ns6;
    /**
     * Each test team has two rate fields, numbered 1 and 2, with testdrawRate1 and testdrawRate2
     * forming a third pair below.
     */
    @SerializedName("testTeamA")
    @Expose
    private String testTeamA;
    @SerializedName("testTeamB")
    @Expose
    private String testTeamB;
    @SerializedName("testTeamARate1")
    @Expose
    private String testTeamARate1;
    @SerializedName("testTeamARate2")
    @Expose
    private String testTeamARate2;
    @SerializedName("testTeamBRate1")
    @Expose
    private String testTeamBRate1;
    @SerializedName("testTeamBRate2")
    @Expose
    private String testTeamBRate2;
    @SerializedName("testdrawRate1")
    @Expose
    private String testdrawRate1;
    @SerializedName("testdrawRate2")
    @Expose
    private String testdrawRate2;
    /**
     * The cricketExpert values form one group of text, timer, URLs and footer, each filled
     * independently.
     */
    @SerializedName("cricketexpertAdcontent")
    @Expose
    private String cricketexpertAdcontent;
    @SerializedName("cricketExpert")
    @Expose
    private String cricketExpert;
    /**
     * The timer is a String like the rest, so it must be parsed before any numeric use.
     */
    @SerializedName("cricketExperttimer")
    @Expose
    private String cricketExperttimer;
    @SerializedName("cricketExperturl")
    @Expose
    private String cricketExperturl;
    @SerializedName("cricketExpertredirecturl")
    @Expose
    private String cricketExpertredirecturl;
    @SerializedName("cricketExpertfooter")
    @Expose
    private String cricketExpertfooter;
    @SerializedName("cricketExpertfooterurl")
    @Expose
    private String cricketExpertfooterurl;
    @SerializedName("cricketExpertfooterredirect")
    @Expose
    private String cricketExpertfooterredirect;

    /**
     * Each getter returns its field unchanged, including null.
     */
    public String getTitle() {
        return title;
    }

    public String getBowler() {
        return bowler;
    }

    public String getWicketA() {
        return wicketA;
    }

    public String getWicketB() {
        return wicketB;
    }

    public String getOversA() {
        return oversA;
    }

    public String getOversB() {
        return oversB;
    }

    public String getTeamA() {
        return teamA;
    }

    public String getTeamB() {
        return teamB;
    }

    public String getTeamABanner() {
        return teamABanner;
    }

    public String getTeamBBanner() {
        return teamBBanner;
    }

    public String getAppversion() {
        return appversion;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public String getScore() {
        return score;
    }

    public String getBatsman() {
        return batsman;
    }

    public String getLast6Balls() {
        return last6Balls;
    }

    public String getTotalballs() {
        return totalballs;
    }

    public String getS4() {
        return s4;
    }

    public String getNs4() {
        return ns4;
    }

    public String getS6() {
        return s6;
    }

    public String getNs6() {
        return ns6;
    }

    public String getTestTeamA() {
        return testTeamA;
    }

    public String getTestTeamB() {
        return testTeamB;
    }

    public String getTestTeamARate1() {
        return testTeamARate1;
    }

    public String getTestTeamARate2() {
        return testTeamARate2;
    }

    public String getTestTeamBRate1() {
        return testTeamBRate1;
    }

    public String getTestTeamBRate2() {
        return testTeamBRate2;
    }

    public String getTestdrawRate1() {
        return testdrawRate1;
    }

    public String getTestdrawRate2() {
        return testdrawRate2;
    }

    public String getCricketexpertAdcontent() {
        return cricketexpertAdcontent;
    }

    public String getCricketExpert() {
        return cricketExpert;
    }

    public String getCricketExperttimer() {
        return cricketExperttimer;
    }

    public String getCricketExperturl() {
        return cricketExperturl;
    }

    public String getCricketExpertredirecturl() {
        return cricketExpertredirecturl;
    }

    public String getCricketExpertfooter() {
        return cricketExpertfooter;
    }

    public String getCricketExpertfooterurl() {
        return cricketExpertfooterurl;
    }

    public String getCricketExpertfooterredirect() {
        return cricketExpertfooterredirect;
    }
}
