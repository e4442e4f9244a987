package com.fendato.surround;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.example.truelanesmartphone";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "exampleTruelane";
  public static final int VERSION_CODE = 161;
  public static final String VERSION_NAME = "2.2.6";
  public static final String ENABLE_ANALYTICS = "true";
  public static final String BASE_URL_JIRA = "https://jira.example/rest/api/";
  public static final String DASHBOARD_UI = "octo";
  public static final String UBI = "glimpse";
  public static final String BRAND = "glimpse";
}
