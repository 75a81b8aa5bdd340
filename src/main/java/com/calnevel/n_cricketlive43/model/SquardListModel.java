/*
 * Holds one squad row built in code through the constructor, not parsed from JSON. With no
 * setters, every value is fixed once the row is built. nativ_ads is an untyped Object kept beside
 * the player fields and handed back as is by getnativ_ads.
 */
package com.calnevel.n_cricketlive43.model;

public class SquardListModel {

    private int player_profile;
    private String player_name;
    private String player_price;
    private int player_status;
    private String role;
    private String batting_style;
    private String bowling_style;
    private String nationality;
    private int color;
    private Object nativ_ads;

    /**
     * The ten arguments are positional, and several Strings sit next to each other, so swapping
     * two of them still compiles; nothing here validates or null-checks any value.
     */
    public SquardListModel(int player_profile, String player_name, String player_price, int player_status, String role,
                           String batting_style, String bowling_style, String nationality, int color, Object nativ_ads) {
        this.player_profile = player_profile;
        this.player_name = player_name;
        this.player_price = player_price;
        this.player_status = player_status;
        this.role = role;
        this.batting_style = batting_style;
        this.bowling_style = bowling_style;
        this.nationality = nationality;
        this.color = color;
        this.nativ_ads = nativ_ads;
    }

    public int getPlayer_profile() {
        return player_profile;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public String getPlayer_price() {
        return player_price;
    }

    public int getPlayer_status() {
        return player_status;
    }

    public String getRole() {
        return role;
    }

    public String getBatting_style() {
        return batting_style;
    }

    public String getBowling_style() {
        return bowling_style;
    }

    public String getNationality() {
        return nationality;
    }

    /**
     * Returns a plain Object, so the caller must check or cast its type before use.
     */
    public Object getnativ_ads() {
        return nativ_ads;
    }
}
