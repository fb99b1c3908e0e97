/*
 * Lists the stored posts and imports more from a JSON file. onCreate loads the posts from
 * DBController into an AutoPostAdapter; tapping a row hands that post to MainController's post
 * cache and opens EditPost. importFromFile asks a picker for any file under request code 1.
 * onActivityResult then reads it, parses it with Jackson into Post objects, checks and saves them
 * through controlAndSavePosts, and rebuilds the list. A banner appears only when the "ads"
 * property is "on", and an interstitial is re-requested each time one is closed so that one stays
 * loaded.
 */
package clr.rksoftware.com.autocomment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import clr.rksoftware.com.autocomment.adapters.AutoPostAdapter;
import clr.rksoftware.com.autocomment.controllers.DBController;
import clr.rksoftware.com.autocomment.controllers.MainController;
import clr.rksoftware.com.autocomment.domains.Post;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Posts extends Activity{

    private MainController mainController;
    private List<Post> postList;
    private Context context;
    private DBController dbController;
    private ListView listView;
    /**
     * Digits only; it also matches the empty string, which checkLink rejects separately.
     */
    private static final String PATTERN_LINK_ID = "\\d*";

    private AdView adView;
    /* Your ad unit id. Replace with your actual ad unit id. */
    private static final String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private Activity activity;
    private InterstitialAd interstitialAd;
    private static final String INTER_ID = "ca-app-pub-0000000000000000/1111111111";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        setContentView(R.layout.activity_posts);

        context = this;
        activity = this;

        // Готовимся к работе. Получаем контроллер
        mainController = MainController.getInstance();

        // Create the interstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(INTER_ID);

        // Loaded once at start; the listener below requests the next one after each close so an ad
        // is ready again.
        requestNewInterstitial();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        dbController = DBController.getInstance(context);

        // Reads the ads flag through the controller's DBController rather than the local
        // dbController field.
        String ads = mainController.getDbController().getProperty("ads");

        if("on".equals(ads)){
            // Create an ad.
            adView = new AdView(this);
            adView.setAdUnitId(MY_AD_UNIT_ID);
            adView.setAdSize(AdSize.BANNER);

            // Add the AdView to the view hierarchy. The view will have no size
            // until the ad is loaded.
            LinearLayout layout = (LinearLayout) findViewById(R.id.layPost);
            layout.addView(adView, 1);

            // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Start loading the ad in the background.
            adView.loadAd(adRequest);
        }

        // postList and the adapter share the same list, so the position in the click handler maps
        // straight to an entry in postList.
        postList = dbController.getPosts();
        AutoPostAdapter adapter = new AutoPostAdapter(context, postList);
        listView = (ListView) findViewById(R.id.listViewPost);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position,
                                    long id) {

                // The selected Post is passed through the controller's post cache, and it is
                // stored there before EditPost starts.
                mainController.setPostCache(postList.get(position));

                // Shows an interstitial through a second ad SDK before the editor opens.
                com.heyzap.sdk.ads.InterstitialAd.display(activity);

                Intent intent = new Intent(view.getContext(), EditPost.class);
                startActivity(intent);
            }
        });

    }

    public void importFromFile(View v){
        Intent intentFile = new Intent(Intent.ACTION_GET_CONTENT);
        intentFile.setType("*/*");
        try{
            // Request code 1 is the value onActivityResult matches; a device with no matching
            // picker gets a toast instead of a crash.
            startActivityForResult(intentFile,1);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getResources().getString(R.string.error_file_manager), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent){
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1) {
            List<Post> posts = null;
            // A pick that returns no data does nothing and shows no toast.
            if(intent!=null && intent.getData()!=null && intent.getData().getPath() != null){
                BufferedReader reader = null;
                try {
                    // A FileNotFoundException leaves reader null, so parsing is skipped, posts
                    // stays null and the incorrect-file toast is shown.
                    reader = new BufferedReader(new InputStreamReader(getContentResolver().openInputStream(intent.getData())));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                StringBuilder builder = new StringBuilder();

                if(reader != null){
                    try {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // Lines are joined without separators; the JSON parser does not need
                            // them.
                            builder.append(line);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    ObjectMapper mapper = new ObjectMapper();
                    try {
                        // The file must hold a JSON array of Post objects; any parse error is
                        // logged and leaves posts null.
                        posts = mapper.readValue(builder.toString(),new TypeReference<List<Post>>(){});
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Success needs a non-empty list that passes controlAndSavePosts; the list view
                // then gets a fresh adapter over the posts reloaded from the database.
                if(posts!=null && posts.size()>0 && controlAndSavePosts(posts)){
                    Toast.makeText(this, getResources().getString(R.string.message_import_ok), Toast.LENGTH_SHORT).show();
                    postList = dbController.getPosts();
                    AutoPostAdapter adapter = new AutoPostAdapter(context, postList);
                    listView.setAdapter(adapter);
                }else{
                    Toast.makeText(this, getResources().getString(R.string.error_incorrect_file), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Checks every post first and saves only afterwards, so one bad entry stops the import before
     * anything is written. A post fails for an empty title, an id that does not reduce to digits,
     * an interval below 10, or a from/to time above 2360. Posts that pass are changed in place:
     * the id is replaced by the extracted digits and on is set to true. Duplicates rejected by
     * savePost only show a toast, and the method still returns true.
     */
    private boolean controlAndSavePosts(List<Post> posts){
        boolean response = false;
        // x is the 1-based position of the current post, used in the bad-link message; the third
        // entry with a bad link reports 3.
        int x = 1;
        for (Post post: posts) {
            if(post.getTitle() == null || post.getTitle().isEmpty()) return response;
            // A missing or empty id is allowed and saved as it is.
            if(post.getId() != null && !post.getId().isEmpty()){
                // Вычленяем ID группы из ссылки и проверяем на правильность
                String[] arrayLink = post.getId().split("/");
                // An id without "/" is already a bare id, as the app stores it.
                String link = arrayLink.length == 1 ? arrayLink[0] : "";
                // Same extraction as the form screen: "site/page?id=456&x=1" yields "456" and
                // "site/group/123?ref=1" yields "123".
                if(arrayLink.length>1) {
                    if(post.getId().toString().contains("id=")){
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
                // On failure, checkLink shows its own toast, and a second toast names the entry
                // number.
                if(!checkLink(link)){
                    Toast.makeText(this, getResources().getString(R.string.error_incorrect_link)+x+getResources().getString(R.string.error_incorrect_link_2), Toast.LENGTH_SHORT).show();
                    return response;
                }else{
                    post.setId(link);
                }
            }
            // Times are HHMM integers, so 2360 is the upper bound here; 1830 for 18:30 passes.
            if(post.getInterval()<10 || post.getFromTime()>2360|| post.getToTime()>2360) return response;
            post.setOn(true);
            x++;
        }
        // This second pass runs only after every post has passed the checks above.
        for (Post post: posts) {
            if(dbController.savePost(post) == -1){
                Toast.makeText(this, getResources().getString(R.string.error_already_exist)+" "+post.getId(), Toast.LENGTH_SHORT).show();
            }
        }
        response = true;
        return response;
    }


    // Проверка на символы в ссылке
    private boolean checkLink(String text) {
        boolean response = false;

        Pattern pat = Pattern.compile(PATTERN_LINK_ID);
        Matcher mat = pat.matcher(text);

        // Emptiness is tested separately because the digit pattern matches an empty string.
        if (!mat.matches() || text.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.error_pattern_link), Toast.LENGTH_SHORT).show();
        } else {
            response = true;
        }

        return response;
    }

    private boolean controlPost(Post post){
        boolean response = true;
        if(post.getTitle() != null && !post.getTitle().isEmpty()){

        }
        return response;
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

    /**
     * Builds a new default request and loads it into interstitialAd, which must already exist;
     * onCreate creates it before the first call.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

}
