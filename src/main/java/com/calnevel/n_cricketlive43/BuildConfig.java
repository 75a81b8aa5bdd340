package com.calnevel.n_cricketlive43;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.live.cricket.live.crick.liveiplscore";
  public static final String BUILD_TYPE = "release";
  public static final String My_api = "http://api-host.example/";
  public static final String player_url = "http://images-host.example/ManagePlaying/PlayerImage/";
  public static final String team_url = "http://images-host.example/ManagePlaying/TeamImages/";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
