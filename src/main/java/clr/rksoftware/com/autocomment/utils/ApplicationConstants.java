/*
 * Holds the app's shared constants as interface fields, which Java makes implicitly public, static
 * and final: server endpoints, transition animation resource ids, ad unit ids, notification ids,
 * and string keys and values.
 */
package clr.rksoftware.com.autocomment.utils;

import clr.rksoftware.com.autocomment.R;

public interface ApplicationConstants {


    String URL_UPDATE_SAVE = "http://203.0.113.10:8080/api/posts";
    /**
     * Contains a %s format placeholder, so the value to delete must be substituted, for example
     * with String.format, before the URL is requested.
     */
    String URL_DELETE = "http://203.0.113.10:8080/api/posts/%s";
    String POST = "POST";
    String COUNT = "count";

    int OPEN_ENTER_ANIMATION = R.anim.activity_open_translate;
    int OPEN_EXIT_ANIMATION = R.anim.activity_close_scale;
    int CLOSE_ENTER_ANIMATION = R.anim.activity_open_scale;
    int CLOSE_EXIT_ANIMATION = R.anim.activity_close_translate;

    /** Id Google Admod **/
    String INTER_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    String REWARDED_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";
    String BANNER_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";

    /**
     * The channel id is a String and the notification id below is an int, matching the types that
     * Android notification channels and notification ids take.
     */
    String NOTIFICATION_PROGRESS_CHANNEL_ID ="200";

    int NOTIFICATION_PROGRESS_ID = 200;

    String FACEBOOOK_LINK = "FACEBOOOK_LINK";


    /** Valores Restantes **/

    String DUPLICATE_2 ="DUPLICATE_2";
    String DUPLICATE_3 ="DUPLICATE_3";
    String DUPLICATE_4 ="DUPLICATE_4";
    String EXTENDS_12 ="EXTENDS_12";
    String EXTENDS_15 ="EXTENDS_15";
    String EXTENDS_18 ="EXTENDS_18";
    String EXTENDS_24 ="EXTENDS_24";

    String OPENED_PROPERTY = "OPENED";
    String SHOWN = "SHOWN";
    String SHOW_MESSAGE = "SHOW_MESSAGE";
    String VALUE_FALSE = "false";
    String VALUE_TRUE = "true";

    int RESULT_LIST = 21;

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86400000.
     */
    long ONE_DAY = 86400000L;
    String READER_FILE = "UpdateFileService";
    String READER_SERVICE_NAME = "UpdateService";
    String CERO = "0";
    String APPLICATION_NAME = "AutoComment V2";

    String INTER_START = "autocomment_fullscreen_main_activity";
    String INTER_AFTER_ADD_POST = "autocomment_fullscreen_after_add_post";
    String BANNER_MAIN = "autocomment_banner_main_activity";
    String BANNER_ADD_POST = "autocomment_banner_add_post";
    String BANNER_WEB_VIEW = "autocomment_banner_web_view";
    String SHOW_MY_ADS = "autocomment_show_my_ads";
    String URL_MY_ADS = "autocomment_url_my_ads";
    String IMAGE_MY_ADS = "autocomment_img_my_ads";

    String TEXT_PLAIN = "text/plain";

}
