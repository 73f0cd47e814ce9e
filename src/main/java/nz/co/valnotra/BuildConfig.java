package nz.co.valnotra;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "nz.co.valnotra";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "01.06.92";
  public static final int VERSION_CODE = 300579;

  public static final int LOG_LEVEL = DEBUG ? Log.VERBOSE : Log.INFO;
  public static final HttpLoggingInterceptor.Level HTTP_LOG_LEVEL = DEBUG
    ? HttpLoggingInterceptor.Level.HEADERS
    : HttpLoggingInterceptor.Level.NONE;
  public static final String STRONG_HER_REST_API_URL = "https://api.fitness-app.example/";
  public static final String DB_DIRECTORY_VERSION = "objectBox_v1";
  public static final boolean ENABLE_FIREBASE_ANALYTICS = false;
  public static final String REVENUECAT_API_KEY = "REVENUECAT_API_KEY_PLACEHOLDER";
  public static final String BILLING_SKU_TRIAL = "nz.co.valnotra.subscription.monthlytrial7";
  public static final String BILLING_SKU_LIFETIMEACCESS = "nz.co.valnotra.subscription.lifetime";
  public static final String ONESIGNAL_APP_ID = "ONESIGNAL_APP_ID_PLACEHOLDER";
  public static final String AMPLITUDE_API_KEY = "AMPLITUDE_API_KEY_PLACEHOLDER";
  public static final int NOTIFICATION_ID_WORKOUT_RUNNING = 42;
  public static final String CHANNEL_ID_WORKOUT_RUNNING = "CHANNEL_ID_RUNNING";
  public static final int NOTIFICATION_ID_WORKOUT_COMPLETE = 4242;
  public static final String CHANNEL_ID_WORKOUT_COMPLETE = "CHANNEL_ID_COMPLETE";
  public static final int NOTIFICATION_ID_DISCUSS_CHANGED = 424242;
  public static final String CHANNEL_ID_DISCUSS_CHANGED = "CHANNEL_ID_DISCUSS_CHANGED";
  public static final String SUPPORT_EMAIL = "support@studio.example";
  public static final String URL_TERMS_CONDITIONS = "https://fitness-app.example/terms.html";
  public static final String URL_PRIVACY = "https://fitness-app.example/privacy.html";
  public static final String URL_FOOD_VIDEO = "https://media.fitness-app.example/files/food.mp4";
  public static final String URL_SUPPORT = "http://www.messenger.com/t/000000000000000";
  public static final String URL_INSTAGRAM = "https://www.instagram.com/example.account/?hl=en";
  public static final String URL_FACEBOOK = "https://www.facebook.com/groups/examplecommunity";
  public static final String URL_MESSENGER = "https://www.facebook.com/groups/examplecommunity";
  public static final String URL_YOUTUBE = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";
  public static final String ANALYTICS_APPSFLYER_DEV_KEY = "";
  public static final String ANALYTICS_MIXPANEL_TOKEN = "";
  public static final String INSTAGRAM_CLIENT_ID = "";
  public static final String INSTAGRAM_CLIENT_SECRET = "";
  public static final String LOGGING_TAG = "VALNOTRA";
  public static final boolean IS_RUN_LEAK_CANARY = false;
  public static final boolean IS_START_DB_BROWSER = false;
  public static final boolean IS_SHOW_DEBUG_TEXT = false;
  public static final boolean IS_SET_DURATION_MOCK = false;
}
