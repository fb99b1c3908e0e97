/*
 * Keeps app-wide shared state in one instance: the Context, the DBController singleton and one
 * interstitial ad. getInstance must run before the other methods, and createInterstitial before
 * showInterstitial, which uses the ad object that createInterstitial sets. checkUpdateActiveDate
 * deactivates a post once its type's time window has passed since its last active date.
 */
package clr.rksoftware.com.autocomment.service;

import android.content.Context;

import clr.rksoftware.com.autocomment.domain.Post;
import clr.rksoftware.com.autocomment.utils.ApplicationConstants;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Date;

public class MainHelper implements ApplicationConstants {

    private static MainHelper instance;
    private DBController dbController;
    private Context context;
    private InterstitialAd mInterstitialAd;

    private MainHelper(){
    }

    /**
     * The first call wires the Context and DBController; later calls return the same instance and
     * ignore their argument.
     */
    public static MainHelper getInstance(Context context){
        if(instance == null){
            instance = new MainHelper();
            instance.setContext(context);
            instance.setDbController(DBController.getInstance(context));
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public DBController getDbController() {
        return dbController;
    }

    public void setDbController(DBController dbController) {
        this.dbController = dbController;
    }

    public void createInterstitial(String unitId){
        // The ad is created and its first load started only once; later calls, even with another
        // unit id, change nothing.
        if(mInterstitialAd == null) {
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId(unitId);
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    public void checkUpdateActiveDate(Post post){
        // Example: last active at time T with EXTENDS_24 adds 86,400,000 ms, so any check after T
        // plus 24 hours sets active to false and writes the post back.
        if((post.getLastActiveDate().getTime() + getMaxMillisForType(post.getExtendType())) < (new Date().getTime())){
            post.setActive(false);
            dbController.updatePost(post);
        }
    }

    public long getMaxMillisForType(String type){
        long max = 0;
        // All four listed types give 1000*60*60*24 = 86,400,000 ms, which fits in an int; any
        // other type leaves 0, so the post expires as soon as its date is in the past.
        switch (type){
            case "EXTENDS_12": max = 1000 * 60 * 60 * 24; break;
            case "EXTENDS_15": max = 1000 * 60 * 60 * 24; break;
            case "EXTENDS_18": max = 1000 * 60 * 60 * 24; break;
            case "EXTENDS_24": max = 1000 * 60 * 60 * 24; break;
        }
        return max;
    }

    public void showInterstitial(){
        // Shows only an ad that has finished loading and then requests the next one; if none is
        // loaded, nothing is shown and no new load starts.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }
}
