package rpa.app.media;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.media";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "univ_pro_client";

  public static final int VERSION_CODE = 538;

  public static final String VERSION_NAME = "0.538.0+univ_pro_client";

  public static final String BASE_URL = "https://api.publisher.example/api/v1/app/";

  public static final String ADMIN_URL = "https://admin.google.pe/";

  public static final String PIANO_AID = "YOUR_PIANO_AID";

  public static final String FIR_ENVIROMENT = "pro";

  public static final boolean LOG_ROCKET_IS_ENABLE = false;

  public static final boolean LEAK_DETECT_ENABLE = false;

  public static final boolean SHOW_META_DATA_PHONE = false;

  public BuildConfig() {
  }
}
