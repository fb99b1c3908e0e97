/*
 * Fourth step of adding a post. It receives the name and three comments, asks for a link to the
 * post, pulls a numeric id out of it and forwards everything to FlowAddingFive, with the id under
 * "id". next splits the link on "/" and takes the id either from an "id=" parameter or from the
 * last path segments, then checkLink accepts only a non-empty run of digits. viewExample opens a
 * URI stored in resources through ACTION_VIEW.
 */
package clr.rksoftware.com.autocomment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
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

public class FlowAddingFour extends Activity {
	
	private static final String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"; 
    private AdView adView, adView2;
    private BannerAdView bannerAdView;
	/**
	 * Also matches the empty string, which is why checkLink tests isEmpty separately.
	 */
	private static final String PATTERN_LINK_ID = "\\d*";
	
	private MainController mainController;
	private EditText link;
	private Post post;
	
    private String name, comment, comment2, comment3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        overridePendingTransition( R.anim.activity_open_translate, R.anim.activity_close_scale );
		setContentView(R.layout.activity_flow_adding_four);

		getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		mainController = MainController.getInstance();
		mainController.setContext(this);
	    adView = new AdView(this);
	    adView2 = new AdView(this);
	    adView.setAdUnitId(MY_AD_UNIT_ID);
	    adView2.setAdUnitId(MY_AD_UNIT_ID);
	    adView.setAdSize(AdSize.BANNER);
	    adView2.setAdSize(AdSize.BANNER);
	    LinearLayout layout = (LinearLayout)findViewById(R.id.layFour);
	    LinearLayout layout2 = (LinearLayout) findViewById(R.id.layFour2);
	    layout.addView(adView, 2);
	    bannerAdView = new BannerAdView(FlowAddingFour.this);
	    bannerAdView.load();
		layout2.addView(bannerAdView, 1);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    AdRequest adRequest2 = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    adView2.loadAd(adRequest2);

		Bundle bundle = this.getIntent().getExtras();
		name = bundle.getString("name");
		comment = bundle.getString("comment");
		comment2 = bundle.getString("comment2");
		comment3 = bundle.getString("comment3");
		
		link = (EditText) findViewById(R.id.etPostLinkFl);
		
	}
	
	public void next(View view){
		if (link.getText().toString().isEmpty()){
			Toast.makeText(this, getResources().getString(R.string.error_empty), Toast.LENGTH_SHORT).show();
		}else{
			// Extracts the numeric post id from the pasted link
			String[] arrayLink = link.getText().toString().split("/");
			// This local shadows the field, which is reached as this.link. It stays empty when no
			// branch below applies, and checkLink then rejects it.
			String link = "";
			// A link with no "/" gives a single element and leaves the id empty.
			if (arrayLink.length > 1){
				if (this.link.getText().toString().contains("id=")){
					// Example: for "x/page?id=123&ref=1" the last segment splits on "id=" into
					// "page?" and "123&ref=1". Cutting at "&" then gives "123"; any "=" left over
					// is removed.
					String[] partOne = arrayLink[arrayLink.length-1].split("id=");
					if (partOne.length > 1){
						String[] partTwo = partOne[1].split("&");
						link = partTwo[0].replace("=","");						
					}
				} else if(arrayLink.length > 2){
					// Needs three or more segments, e.g. "a/b/123?x=1" gives "123". When the last
					// segment starts with "?", as in "a/b/123/?x", the segment before it is used.
					// Because split drops trailing empty strings, "a/b/123/" also yields "123".
					if (arrayLink[arrayLink.length-1].indexOf("?") != 0){
						link = arrayLink[arrayLink.length-1].split("\\?")[0];	
					}else{
						link = arrayLink[arrayLink.length-2];
					}
				}
			}			
			if (checkLink(link)){
				Intent exite = new Intent(this, FlowAddingFive.class);
				exite.putExtra("name",name);
	    		exite.putExtra("comment",comment);
	    		exite.putExtra("comment2",comment2);
	    		exite.putExtra("comment3",comment3);
	    		exite.putExtra("id",link);
				startActivity(exite);
			}
		}
	}
	
	public void viewExample(View view){
		startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getResources().getString(R.string.uri_example))));
	}
	
	/**
	 * Returns true only for a non-empty string of digits, and shows the link error toast
	 * otherwise.
	 */
	private boolean checkLink(String data){
		boolean response = false;
		Pattern pattern = Pattern.compile(PATTERN_LINK_ID);
		Matcher matcher = pattern.matcher(data);
		if (!matcher.matches() || data.isEmpty()){
			Toast.makeText(this, getResources().getString(R.string.error_pattern_link),
					Toast.LENGTH_SHORT).show();
		}else{
			response = true;
		}		
		return response;
	}
	
	/**
	 * adView is paused before super.onPause, and the leaving animation is set afterwards.
	 */
	@Override
	protected void onPause() {
	    if (adView != null) {
	    	adView.pause();
	    }
	    if (adView2 != null) {
	    	adView2.destroy();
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
			adView2.destroy();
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
