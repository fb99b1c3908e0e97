/*
 * Fifth step of adding a post. It receives the name, the three comments and the post id as string
 * extras, collects the active hours and interval, and forwards all of them to FlowAddingSix. next
 * validates times with checkFromTo and the interval with checkInterval, turns "hh:mm" into hhmm
 * integers (0 for both when the post runs all day) and puts everything into the intent. Banner
 * views are created in onCreate and paused, resumed and destroyed with the activity lifecycle.
 */
package clr.rksoftware.com.autocomment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import clr.rksoftware.com.autocomment.controllers.MainController;
import clr.rksoftware.com.autocomment.domains.Post;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.HeyzapAds;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FlowAddingFive extends Activity {
	private static final String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"; 
    private AdView adView, adView2;
    private BannerAdView bannerAdView;
	private static final String PATTERN = "[0-2]\\d:[0-5]\\d";
	private static final String PATTERN_INTERVAL = "\\d{0,9}";
	
	private MainController mainController;
	private CheckBox allDay;
	private EditText from, to, interval;
	private Post post;
	
    /**
     * Values from the previous step; they are only held here to be forwarded in next.
     */
    private String name, comment, comment2, comment3, id;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        overridePendingTransition( R.anim.activity_open_translate, R.anim.activity_close_scale );
		setContentView(R.layout.activity_flow_adding_five);

		getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		mainController = MainController.getInstance();
		mainController.setContext(this);
	    adView = new AdView(this);
	    adView2 = new AdView(this);
	    adView.setAdUnitId(MY_AD_UNIT_ID);
	    adView2.setAdUnitId(MY_AD_UNIT_ID);
	    adView.setAdSize(AdSize.BANNER);
	    adView2.setAdSize(AdSize.BANNER);
	    LinearLayout layout = (LinearLayout)findViewById(R.id.layFive);
	    LinearLayout layout2 = (LinearLayout) findViewById(R.id.layFive2);
	    bannerAdView = new BannerAdView(FlowAddingFive.this);
	    bannerAdView.load();
		// ViewGroup.addView throws when the index exceeds the child count, so layFive2 needs at
		// least one child and layFive at least two.
		layout2.addView(bannerAdView, 1);
		layout.addView(adView, 2);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    AdRequest adRequest2 = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    adView2.loadAd(adRequest2);

		// getExtras returns null when the intent carries none, so this activity must be started
		// with the earlier step's extras.
		Bundle bundle = this.getIntent().getExtras();
		name = bundle.getString("name");
		comment = bundle.getString("comment");
		comment2 = bundle.getString("comment2");
		comment3 = bundle.getString("comment3");
		id = bundle.getString("id");
		
		interval = (EditText) findViewById(R.id.etIntervalFl);
		from = (EditText) findViewById(R.id.etFromFl);
		to = (EditText) findViewById(R.id.etToFl);
		
		allDay = (CheckBox) findViewById(R.id.cbAlldayFl);
		
	}
	
	public void next(View view){
		if (allDay.isChecked() || checkFromTo(from.getText().toString()) && checkFromTo(to.getText().toString()) ) {
		    if (checkInterval()){
		    	// Intervals below 10 are rejected: 9 fails, 10 passes. The same resource string as
		    	// for a negative interval is shown.
		    	if (Integer.parseInt(interval.getText().toString()) < 10){
					Toast.makeText(this, getResources().getString(R.string.error_interval_negative), Toast.LENGTH_SHORT).show();
		    	} else {
		    		// Both stay 0 when the post runs all day.
		    		int lFrom =0, lTo = 0;
		    		if (!allDay.isChecked()){
		    		// Removing the colon and parsing gives hhmm, e.g. "23:05" becomes 2305.
		    		lFrom = Integer.parseInt(from.getText().toString().split(":")[0] + from.getText().toString().split(":")[1]);
		    		lTo = Integer.parseInt(to.getText().toString().split(":")[0] + to.getText().toString().split(":")[1]);
		    		}		    		
		    		Intent exite = new Intent(this, FlowAddingSix.class);
		    		exite.putExtra("name",name);
		    		exite.putExtra("comment",comment);
		    		exite.putExtra("comment2",comment2);
		    		exite.putExtra("comment3",comment3);
		    		exite.putExtra("id",id);
		    		// interval, from and to are sent as ints and allday as a boolean;
		    		// FlowAddingSix reads them with getInt and getBoolean, so these types must
		    		// stay matched.
		    		exite.putExtra("interval",Integer.parseInt(interval.getText().toString()));
		    		exite.putExtra("allday", allDay.isChecked());
		    		exite.putExtra("from", lFrom);
		    		exite.putExtra("to", lTo);
		    		
		    		startActivity(exite);
		    	}
		    }
		} 
	}
	
	/**
	 * Accepts "hh:mm" only when the hour is 23 or less, showing the same toast for a pattern miss
	 * and for an hour out of range.
	 */
	private boolean checkFromTo(String data){
		boolean response = false;
		Pattern pattern = Pattern.compile(PATTERN);
		Matcher matcher = pattern.matcher(data);
		if (matcher.matches()){
			if (Integer.parseInt(data.split(":")[0]) > 23){
				Toast.makeText(this, getResources().getString(R.string.error_pattern_hour), Toast.LENGTH_SHORT).show();
			}else{
				response = true;
			}
		}else{
			Toast.makeText(this, getResources().getString(R.string.error_pattern_hour),
					Toast.LENGTH_SHORT).show();
		}		
		return response;
	}
	private boolean checkInterval(){
		boolean response = false;
		Pattern pattern = Pattern.compile(PATTERN_INTERVAL);
		Matcher matcher = pattern.matcher(interval.getText().toString());
		// \d{0,9} matches an empty string, so emptiness is tested explicitly. Nine digits fit an int.
		if (!matcher.matches() || interval.getText().toString().isEmpty()){
			Toast.makeText(this, getResources().getString(R.string.error_pattern_interval),
					Toast.LENGTH_SHORT).show();
		}else{
			response = true;
		}		
		return response;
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
	    // bannerAdView is always created in onCreate, so it is not null-checked here.
	    bannerAdView.destroy();
	    super.onDestroy();
	  }
	  
		/**
		 * When HeyzapAds.onBackPressed reports that it handled the press, the activity stays open;
		 * otherwise normal Back handling runs.
		 */
		@Override
		public void onBackPressed() {
		    boolean backHandledByHeyzap = HeyzapAds.onBackPressed();

		    if (!backHandledByHeyzap) {
		        super.onBackPressed();
		    }
		}	  
	
}
