/*
 * Shows a stored post for editing and writes the changes back. onCreate takes the post from the
 * MainController cache and fills the form from it. It adds a banner ad only when the stored "ads"
 * property equals "on". save either deletes the post, or validates the form through checkFromTo
 * and checkInterval, copies the fields into the same Post and updates it through DBController. In
 * both of those cases it restarts MainLight in a new, cleared task. Times are kept as hhmm
 * integers and shown as "hh:mm" by convertHourToText.
 */
package clr.rksoftware.com.autocomment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager.LayoutParams;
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

public class EditPost extends Activity {
	
	private static final String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"; 
    private AdView adView;
	/**
	 * Two-digit hour and minute joined by a colon; hours 24 to 29 still match, so checkFromTo
	 * rejects them by value.
	 */
	private static final String PATTERN = "[0-2]\\d:[0-5]\\d";
	/**
	 * Matches up to nine digits, so parseInt cannot overflow, and also the empty string. No minus
	 * sign can pass, so emptiness and zero must be checked elsewhere.
	 */
	private static final String PATTERN_INTERVAL = "\\d{0,9}";
	
	private MainController mainController;
	private TextView title, message;
	private EditText comment, comment2, comment3, interval;
	private EditText from, to;
	private CheckBox allDay;
	private RadioButton rdbtnOn, rdbtnOFF, rdbtnDelete;

	private Post post;
	private DBController dbController ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition( R.anim.activity_open_translate, R.anim.activity_close_scale );
		setContentView(R.layout.activity_edit_post);

		getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		mainController = MainController.getInstance();
		mainController.setContext(this);
		dbController = DBController.getInstance(this);
		
		// Putting the literal first means a null property just skips the ad, leaving adView null,
		// which every lifecycle method checks before use.
		if (("on").equals(dbController.getProperty("ads"))){
			adView = new AdView(this);
		    adView.setAdUnitId(MY_AD_UNIT_ID);
		    adView.setAdSize(AdSize.BANNER);
		    LinearLayout layout = (LinearLayout)findViewById(R.id.layEP);
		    // Index 1 makes the banner the second child of layEP, which needs the layout to
		    // already hold at least one child.
		    layout.addView(adView, 1);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
		}
		
		
		// The post is used right away below, so the cache must hold a post before this activity
		// starts.
		post = mainController.getPostCache();
		
		title = (TextView) findViewById(R.id.postTitleEP);
		message = (TextView) findViewById(R.id.messagePostEP);
		comment = (EditText) findViewById(R.id.etCommentEP);
		comment2 = (EditText) findViewById(R.id.etCommentEP2);
		comment3 = (EditText) findViewById(R.id.etCommentEP3);
		interval = (EditText) findViewById(R.id.etintervalEP);
		from = (EditText) findViewById(R.id.etFromEP);
		to = (EditText) findViewById(R.id.etToEP);
		allDay = (CheckBox) findViewById(R.id.cbAllDayEP);
		rdbtnOn = (RadioButton) findViewById(R.id.rdbtnOn);
		rdbtnOFF = (RadioButton) findViewById(R.id.rdbtnOFF);
		rdbtnDelete = (RadioButton) findViewById(R.id.rdbtnDelete);
		
		title.setText(post.getTitle());
		message.setText(getResources().getString(R.string.tv_id_post) + post.getId());
		
		comment.setText(post.getComment());
		comment2.setText(post.getComment2());
		comment3.setText(post.getComment3());
		
		from.setText(convertHourToText(post.getFromTime()));
		interval.setText(Integer.toString(post.getInterval()));
		to.setText(convertHourToText(post.getToTime()));
		
		allDay.setChecked(post.isAllDay());
		// Both buttons are set explicitly so exactly one of on/off starts selected; the delete
		// button starts unchecked.
		if (post.isOn()){
			rdbtnOn.setChecked(true);
			rdbtnOFF.setChecked(false);
		} else {
			rdbtnOFF.setChecked(true);
			rdbtnOn.setChecked(false);
		}
	}
	
	/**
	 * Builds the text from the right: it takes the four lowest decimal digits, adds a colon before
	 * the third, then reverses. Example: 930 appends 0, 3, ":", 9, 0 to give "03:90", and
	 * reversing gives "09:30". Any digits above the fourth are dropped.
	 */
	private String convertHourToText(int input){
		StringBuilder response = new StringBuilder(5);
		for(int i = 0; i < 4; i ++){
			if (i == 2) 
				response.append(":");
			response.append(input % 10);
			input/=10;
		}
		return response.reverse().toString();
	}
	
	/**
	 * Deleting skips all validation. Otherwise every check must pass before the post is changed
	 * and updated, and each failed check shows its own toast.
	 */
	public void save(View view){
		if (rdbtnDelete.isChecked()){
			dbController.deletePost(post);
	        PreferenceManager.getDefaultSharedPreferences(this);
	
			Intent exite = new Intent(this, MainLight.class);
	        exite.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
	        		| Intent.FLAG_ACTIVITY_CLEAR_TASK);
	        
	        startActivity(exite);
	        return;
		}
		// Because && binds tighter than ||, from and to are required only when the all-day box is
		// unchecked.
		if (comment.getText().toString().isEmpty() || comment2.getText().toString().isEmpty() ||
				comment3.getText().toString().isEmpty() || interval.getText().toString().isEmpty() ||
				!allDay.isChecked() && (from.getText().toString().isEmpty() || to.getText().toString().isEmpty()) ){
			Toast.makeText(this, getMessage(R.string.error_empty), Toast.LENGTH_SHORT).show();
		} else if (allDay.isChecked() || checkFromTo(from.getText().toString()) && checkFromTo(to.getText().toString()) ) {
		    if (checkInterval()){
		    	// checkInterval only lets digits through and the empty case was rejected above, so
		    	// parseInt cannot throw here and this branch is hit only by a value of zero.
		    	if (Integer.parseInt(interval.getText().toString()) <= 0){
					Toast.makeText(this, getMessage(R.string.error_interval_negative), Toast.LENGTH_SHORT).show();
		    	} else {
			    	if (allDay.isChecked()){
			    		post.setAllDay(allDay.isChecked());
			    		// All-day posts store 0 for both times.
			    		post.setFromTime(0);
			    		post.setToTime(0);
			    	} else {
			    		post.setAllDay(allDay.isChecked());
			    		// "hh:mm" is joined without its colon and parsed, the inverse of
			    		// convertHourToText: "09:30" becomes "0930", then 930.
			    		post.setFromTime(Integer.parseInt(from.getText().toString().split(":")[0] + from.getText().toString().split(":")[1]));
			    		post.setToTime(Integer.parseInt(to.getText().toString().split(":")[0] + to.getText().toString().split(":")[1]));
			    	}
			    	
			    	post.setComment(comment.getText().toString());
			    	post.setComment2(comment2.getText().toString());
			    	post.setComment3(comment3.getText().toString());
			    	post.setInterval(Integer.parseInt(interval.getText().toString()));
			    	post.setOn(rdbtnOn.isChecked());
			    	
		    		dbController.updatePost(post);
		    		
			        PreferenceManager.getDefaultSharedPreferences(this);
			
					// NEW_TASK with CLEAR_TASK removes the existing task, so Back cannot return to
					// this edit screen.
					Intent exite = new Intent(this, MainLight.class);
			        exite.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
			        		| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			        
			        startActivity(exite);
		    	}
		    }
		}		
	}	

	/**
	 * True only for "hh:mm" with an hour of 23 or less; "24:00" matches the pattern but fails the
	 * hour test. Both failures show the same toast.
	 */
	private boolean checkFromTo(String data){
		boolean response = false;
		Pattern pattern = Pattern.compile(PATTERN);
		Matcher matcher = pattern.matcher(data);
		if (matcher.matches()){
			if (Integer.parseInt(data.split(":")[0]) > 23){
				Toast.makeText(this, getMessage(R.string.error_pattern_hour), Toast.LENGTH_SHORT).show();
			} else {
				response = true;
			}
		} else {
			Toast.makeText(this, getMessage(R.string.error_pattern_hour), Toast.LENGTH_SHORT).show();
		}		
		return response;
	}
	/**
	 * Unlike FlowAddingFive, there is no empty test here, because save rejects an empty interval
	 * before calling this.
	 */
	private boolean checkInterval(){
		boolean response = false;
		Pattern pattern = Pattern.compile(PATTERN_INTERVAL);
		Matcher matcher = pattern.matcher(interval.getText().toString());
		if (!matcher.matches()){
			Toast.makeText(this, getMessage(R.string.error_pattern_interval), Toast.LENGTH_SHORT).show();
		} else {
			response = true;
		}		
		return response;
	}	
	
	private String getMessage(int id){
		return getResources().getString( id );
	}
	
	/**
	 * The ad is paused before super.onPause, and the leaving animation is set afterwards.
	 */
	@Override
	protected void onPause() {
	    if (adView != null) {
	    	adView.pause();
	    }
	    super.onPause();
		overridePendingTransition( R.anim.activity_open_scale, R.anim.activity_close_translate);
	}

	@Override
	public void onResume() {
		super.onResume();
	    if (adView != null) {
	    	adView.resume();
	    }
	  }

	  /** Called before the activity is destroyed. */
	  @Override
	  public void onDestroy() {
	    if (adView != null) {
	    	adView.destroy();
	    }
	    super.onDestroy();
	  }
	
}
