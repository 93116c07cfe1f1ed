package ru.zalridex;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "ru.zalridex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "scProd";
  public static final int VERSION_CODE = 34;
  public static final String VERSION_NAME = "1.2.34";
  public static final String GSERVICE_ACCOUNT_EMAIL_ADDRESS = "wallet-account@sample-project.iam.gserviceaccount.com";
  public static final String GSERVICE_ISSUER_ID = "ISSUER_ID_PLACEHOLDER";
  public static final int PROTOCOL_VERSION = 28;
  public static final boolean CAN_CHANGE_HOST = Boolean.parseBoolean("false");
  public static final String HOST = "tickets.example";
  public static final String HOST_NAME = "RELEASE";
  public static final boolean HTTPS = Boolean.parseBoolean("true");
  public static final String PORT = "4443";
  public static final String TRANSIT_CLASS_ID = "PROD_TemplateClass";
}
