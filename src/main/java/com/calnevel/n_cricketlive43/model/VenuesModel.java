/*
 * Holds one venue row built through its constructor, with no setters. venueImg is an int, the
 * other details are strings, and nativ_ads is an untyped Object returned unchanged.
 */
package com.calnevel.n_cricketlive43.model;

public class VenuesModel {

    private int venueImg;
    private String venueName;
    private String teams;
    private String venueLocation;
    private String venueOpened;
    private String venueCapacity;
    private Object nativ_ads;

    /**
     * The seven arguments are positional and five adjacent ones are Strings, so their order must
     * match this list; nothing is checked.
     */
    public VenuesModel(int venueImg, String venueName, String teams, String venueLocation, String venueOpened,
                       String venueCapacity, Object nativ_ads) {
        this.venueImg = venueImg;
        this.venueName = venueName;
        this.teams = teams;
        this.venueLocation = venueLocation;
        this.venueOpened = venueOpened;
        this.venueCapacity = venueCapacity;
        this.nativ_ads = nativ_ads;
    }

    public int getVenueImg() {
        return venueImg;
    }

    public String getVenueName() {
        return venueName;
    }

    public String getVenueLocation() {
        return venueLocation;
    }

    public String getVenueOpened() {
        return venueOpened;
    }

    public String getVenueCapacity() {
        return venueCapacity;
    }

    public Object getnativ_ads() {
        return nativ_ads;
    }
}
