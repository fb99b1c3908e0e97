/*
 * Screen for adding a post entry. It reads a link, title, comment text, interval and an optional
 * time window from the form, reduces the link to a numeric id, checks every field and stores the
 * result through DBController. onCreate must run first, because it binds the view fields and
 * creates the single Post object that saveAndComment fills on each tap. When the "ads" property is
 * "on", a banner is inserted into the layout; the lifecycle methods pause, resume and destroy it
 * only when it exists. On a successful save, control moves to MainLight on a fresh task.
 */
package clr.rksoftware.com.autocomment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import clr.rksoftware.com.autocomment.controllers.DBController;
import clr.rksoftware.com.autocomment.controllers.MainController;
import clr.rksoftware.com.autocomment.domains.Post;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PostSettings extends Activity {

    private EditText postLink;
    private MainController mainController;
    private DBController dbController;
    private Post post;
    /**
     * Form views bound in onCreate; from and to hold HH:MM text and are ignored when allDay is
     * checked.
     */
    private TextView name, comment, interval, from, to;
    private CheckBox allDay;
    /**
     * Matches only runs of digits, including the empty string, so callers also test for emptiness;
     * checkLink reuses it for the numeric link id.
     */
    private static final String PATTERN_INTERVAL = "\\d*";
    private RadioButton rbtnWall,rbtnGroup;
    /**
     * Accepts two digits, a colon and two digits, with the first hour digit 0-2 and the first
     * minute digit 0-5, so "29:59" passes here and is rejected later by the hour check in
     * checkFromTo.
     */
    private static final String PATTERN = "[0-2]\\d:[0-5]\\d";

    private AdView adView;
    /* Your ad unit id. Replace with your actual ad unit id. */
    private static final String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        setContentView(R.layout.activity_post_settings);

        // Готовимся к работе. Получаем контроллер. Ставим контекст
        mainController = MainController.getInstance();
        mainController.setContext(this);
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );

        dbController = DBController.getInstance(this);

        // The banner is built only when the stored "ads" property equals "on"; otherwise adView
        // stays null, which the lifecycle methods rely on.
        String ads = dbController.getProperty("ads");
        if("on".equals(ads)){
            // Create an ad.
            adView = new AdView(this);
            adView.setAdUnitId(MY_AD_UNIT_ID);
            adView.setAdSize(AdSize.BANNER);

            // Add the AdView to the view hierarchy. The view will have no size
            // until the ad is loaded.
            LinearLayout layout = (LinearLayout) findViewById(R.id.layPostSetting);
            // Index 1 makes the banner the second child of the layout, after its existing first
            // view.
            layout.addView(adView, 1);

            // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Start loading the ad in the background.
            adView.loadAd(adRequest);
        }



        postLink = (EditText) findViewById(R.id.etPostLink);
        name = (TextView) findViewById(R.id.etTitlePostPS);
        comment = (TextView) findViewById(R.id.etMessagePS);
        interval = (TextView) findViewById(R.id.etIntervalPS);
        from = (TextView) findViewById(R.id.etFromPS);
        to = (TextView) findViewById(R.id.etToPS);
        allDay = (CheckBox) findViewById(R.id.cbAlldayPS);
        // One Post is created per activity instance and refilled on every save attempt.
        post = new Post();

    }

    /**
     * Handler for the save button. All text fields must be non-empty, and from/to count only when
     * allDay is unchecked; otherwise a single empty-field toast is shown.
     */
    public void saveAndComment(View v) {
        if (!postLink.getText().toString().isEmpty() && !name.getText().toString().isEmpty() &&
                !comment.getText().toString().isEmpty() && !interval.getText().toString().isEmpty()&&
                (allDay.isChecked() || (!from.getText().toString().isEmpty() && !to.getText().toString().isEmpty())))
        {
            // Вычленяем ID группы из ссылки и проверяем на правильность
            String[] arrayLink = postLink.getText().toString().split("/");
            // The link is split on "/" and the id is taken from the last segment. With an "id="
            // query, "site/page?id=456&x=1" gives "page?id=456&x=1", then "456&x=1", then "456".
            // Otherwise, with at least three segments, "site/group/123?ref=1" gives "123", and a
            // last segment starting with "?" falls back to the one before it. Input with no "/"
            // leaves link empty, which checkLink rejects.
            String link = "";
            if(arrayLink.length>1) {
                if(postLink.getText().toString().contains("id=")){
                    String[] partOne = arrayLink[arrayLink.length - 1].split("id=");
                    if(partOne.length>1){
                        String[] partTwo = partOne[1].split("&");
                        link = partTwo[0].replace("=","");
                    }

                }else{
                    if (arrayLink.length > 2) {
                        if (arrayLink[arrayLink.length - 1].indexOf("?") != 0) {
                            String[] partOne = arrayLink[arrayLink.length - 1].split("\\?");
                            link = partOne[0];
                        } else
                            link = arrayLink[arrayLink.length - 2];
                    }
                }
            }
            // The id is set before the checks run, so after a failed attempt post keeps the
            // rejected value until the next try.
            post.setId(link);
            // Проверяем на правильность время и интервал и ссылку
            if(checkLink(link)&&
                    (allDay.isChecked()||
                            (checkFromTo(from.getText().toString())&&checkFromTo(to.getText().toString()))
                    )&&
                    checkInterval()){
                // checkInterval has limited the text to nine digits, so parseInt cannot overflow
                // here; intervals below 10 are refused.
                if(Integer.parseInt(interval.getText().toString())<10){
                    Toast.makeText(this, getMessage(R.string.error_interval_negative), Toast.LENGTH_SHORT).show();
                    return;
                }

                if(allDay.isChecked()){
                    post.setAllDay(allDay.isChecked());
                    post.setFromTime(0);
                    post.setToTime(0);
                }else{
                    post.setAllDay(allDay.isChecked());
                    // "09:30" becomes the string "0930" and then the integer 930, so times are
                    // stored as HHMM numbers; all-day posts store 0 for both.
                    post.setFromTime(Integer.parseInt(from.getText().toString().split(":")[0]+from.getText().toString().split(":")[1]));
                    post.setToTime(Integer.parseInt(to.getText().toString().split(":")[0]+to.getText().toString().split(":")[1]));
                }
                post.setType(0);
                post.setComment(comment.getText().toString());
                post.setTitle(name.getText().toString());
                post.setInterval(Integer.parseInt(interval.getText().toString()));
                post.setOn(true);

                // A return of -1 from savePost is treated as a duplicate id; any other value means
                // the post was stored.
                long flag = dbController.savePost(post);
                if(flag == -1){
                    Toast.makeText(this,getMessage(R.string.error_already_exist)+" "+post.getId(), Toast.LENGTH_SHORT).show();
                }else{
                    PreferenceManager.getDefaultSharedPreferences(this);

                    Intent intent = new Intent(this, MainLight.class);
                    // CLEAR_TASK together with NEW_TASK clears the existing task, so MainLight
                    // starts as the only activity and back does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        } else{
            Toast.makeText(this,getMessage(R.string.error_empty), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only for HH:MM text whose hour is at most 23; both kinds of failure show the
     * same hour-format toast. The pattern is compiled on every call.
     */
    private boolean checkFromTo(String text){
        boolean response = false;
        Pattern pat = Pattern.compile(PATTERN);
        Matcher mat = pat.matcher(text);

        if (mat.matches()) {
            String[] array = text.split(":");
            if(Integer.parseInt(array[0])>23){
                Toast.makeText(this,getMessage(R.string.error_pattern_hour), Toast.LENGTH_SHORT).show();
            }else{
                response = true;
            }

        }else{
            Toast.makeText(this,getMessage(R.string.error_pattern_hour), Toast.LENGTH_SHORT).show();
        }
        return response;
    }

    // Проверка на символы в ссылке
    private boolean checkLink(String text) {
        boolean response = false;

        Pattern pat = Pattern.compile(PATTERN_INTERVAL);
        Matcher mat = pat.matcher(text);

        // An empty id passes the digit pattern, so emptiness is checked separately; any non-digit
        // character, as in "club123", fails.
        if (!mat.matches() || text.isEmpty()) {
            Toast.makeText(this,getMessage(R.string.error_pattern_link), Toast.LENGTH_SHORT).show();
        } else {
            response = true;
        }

        return response;
    }

    // Проверка на символы в интервале
    private boolean checkInterval() {
        boolean response = false;

        Pattern pat = Pattern.compile(PATTERN_INTERVAL);
        Matcher mat = pat.matcher(interval.getText().toString());

        // More than nine digits is refused so that the later Integer.parseInt stays below the int
        // maximum.
        if(!mat.matches() || interval.getText().toString().length() > 9){
            Toast.makeText(this,getMessage(R.string.error_pattern_interval), Toast.LENGTH_SHORT).show();
        }else{
            response = true;
        }

        return response;
    }

    private String getMessage(int id){
        return getResources().getString(id);
    }

    /** Called when leaving the activity */
    @Override
    protected void onPause() {
        // adView is null when ads are off, so each lifecycle call is guarded.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        // Sets the exit animation, the counterpart of the one set in onCreate.
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
