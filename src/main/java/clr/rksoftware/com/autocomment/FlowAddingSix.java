/*
 * Last step of adding a post. It builds a Post from the extras gathered by the earlier steps. test
 * shows an interstitial and calls commentPost, which sets finished and resultSuccess and shows the
 * success text. finish saves through DBController only when both flags are set, and after a save
 * result other than -1 returns to MainLight in a new, cleared task. An interstitial is loaded in
 * onCreate, and a new one is requested each time it closes.
 */
package clr.rksoftware.com.autocomment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import clr.rksoftware.com.autocomment.controllers.MainController;
import clr.rksoftware.com.autocomment.domains.Post;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.HeyzapAds;

public class FlowAddingSix extends Activity {

	private static final String INTER_ID = "ca-app-pub-0000000000000000/1111111111";
	
	private static final String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"; 
    private AdView adView, adView2;
    private BannerAdView bannerAdView;
	
	private MainController mainController;
	private Post post;
	/**
	 * Both flags start false, so finish before test shows the unfinished-test error.
	 */
	private boolean finished;
	private boolean resultSuccess;
	private TextView testResult;
    private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition( R.anim.activity_open_translate, R.anim.activity_close_scale );
		setContentView(R.layout.activity_flow_adding_six);
		
	    interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId(INTER_ID);
	    requestNewInterstitial();
	    // Each time the interstitial closes, a fresh ad request is made so another one can be
	    // shown later.
	    interstitialAd.setAdListener(new AdListener() {
	    	
	    	  @Override
	    	  public void onAdClosed() {
	    	    requestNewInterstitial();
	    	  }
	    	});
	    
		getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		mainController = MainController.getInstance();
		mainController.setContext(this);
	    adView = new AdView(this);
	    adView2 = new AdView(this);
	    adView.setAdUnitId(MY_AD_UNIT_ID);
	    adView2.setAdUnitId(MY_AD_UNIT_ID);
	    adView.setAdSize(AdSize.BANNER);
	    adView2.setAdSize(AdSize.BANNER);
	    LinearLayout layout2 = (LinearLayout)findViewById(R.id.laySix2);
	    // bannerAdView is later inserted at the same index 1, which pushes adView2 to index 2 of
	    // laySix2.
	    layout2.addView(adView2, 1);
	    LinearLayout layout = (LinearLayout) findViewById(R.id.laySix);
	    bannerAdView = new BannerAdView(FlowAddingSix.this);
	    bannerAdView.load();
		layout2.addView(bannerAdView, 1);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    AdRequest adRequest2 = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    adView2.loadAd(adRequest2);
		// New posts always get type 0 and start switched on. Bundle.getInt returns 0 and
		// getBoolean false for missing keys, so absent extras become 0 or false rather than
		// failing.
		post = new Post();
		Bundle bundle = this.getIntent().getExtras();
		post.setTitle(bundle.getString("name"));
		post.setComment(bundle.getString("comment"));
		post.setComment2(bundle.getString("comment2"));
		post.setComment3(bundle.getString("comment3"));
		post.setId(bundle.getString("id"));
		post.setType(0);
		post.setOn(true);
		post.setAllDay(bundle.getBoolean("allday"));
		post.setInterval(bundle.getInt("interval"));
		post.setFromTime(bundle.getInt("from"));
		post.setToTime(bundle.getInt("to"));
		
		TextView postId = (TextView) findViewById(R.id.tvPostID);
		postId.setText("ID: " + post.getId());
		testResult = (TextView) findViewById(R.id.tvTest);	
	}

	 private void requestNewInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitialAd.loadAd(adRequest);
	  }
	
	/**
	 * After a save that did not return -1, the else branch checks the same flags again, so
	 * reaching MainLight means the save has just run. When the flags are not both set, savePost is
	 * not called at all.
	 */
	public void finish(View view){
		// The post is saved only after a successful test. A result of -1 is reported as the id
		// already being stored.
		if (finished && resultSuccess && mainController.getDbController().savePost(post) == -1){
			Toast.makeText(this, getResources().getString(R.string.error_already_exist) + " " + post.getId(), Toast.LENGTH_SHORT).show();	
		}else{
	        PreferenceManager.getDefaultSharedPreferences(this);
			if (finished){
				if (resultSuccess){
					Intent exite = new Intent(this, MainLight.class);
		        	exite.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
			        		| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		        	startActivity(exite);
				}else{
					Toast.makeText(this, getResources().getString(R.string.error_result_unsuccessful), Toast.LENGTH_SHORT).show();	
				}
			}else{
				Toast.makeText(this, getResources().getString(R.string.error_test_unfinished), Toast.LENGTH_SHORT).show();
			}
		}
	}
	/**
	 * The result text is cleared before the interstitial is shown. The class is fully qualified
	 * because the imported InterstitialAd name already refers to the other ad library's class.
	 */
	public void test(View view){
		testResult.setText("");
		com.heyzap.sdk.ads.InterstitialAd.display(this);
		commentPost(post);
	}
	/**
	 * Sets both flags true and shows the success text, which lets a following finish call save the
	 * post.
	 */
	private void commentPost(Post post){
		finished = true;
		resultSuccess = true;
		testResult.setText(getResources().getString(R.string.tv_result_successfull));
	}
	
	@Override
	protected void onPause() {
	    if (adView != null) {
	    	adView.pause();
	    }
	    if (adView2 != null) {
	    	adView2.pause();
	    }
	    super.onPause();
	    overridePendingTransition( R.anim.activity_open_scale, R.anim.activity_close_translate);
	}

	@Override
	public void onResume() {
		if (adView != null) {
			adView.resume();
		}
		if (adView2 != null) {
			adView2.resume();
		}
		super.onResume();
	  }

	  /** Called before the activity is destroyed. */
	  @Override
	  public void onDestroy() {
	    if (adView != null) {
	    	adView.destroy();
	    }
	    if (adView2 != null) {
	    	adView2.destroy();
	    }
	    bannerAdView.destroy();
	    super.onDestroy();
	  }

		/**
		 * Normal Back handling runs only when HeyzapAds.onBackPressed does not report handling the
		 * press.
		 */
		@Override
		public void onBackPressed() {
		    boolean backHandledByHeyzap = HeyzapAds.onBackPressed();

		    if (!backHandledByHeyzap) {
		        super.onBackPressed();
		    }
		}	  
	
}
