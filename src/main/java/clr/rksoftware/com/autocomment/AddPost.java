/*
 * Activity that creates or edits one post (a title, a link and three comments) plus optional paid
 * extras chosen with radio buttons, whose coin costs come from Firebase Remote Config. The coin
 * balance is read from the local "count" property. The summed cost of the checked buttons is
 * subtracted for display and for enabling only the buttons the user can afford. A valid submit
 * stores the post locally, deactivates the post that getActivePost returns, saves the balance and
 * sends the post to the server with Volley. Rewarded video ads add coins to the stored balance,
 * and Remote Config flags switch the banner and the interstitial on or off.
 */
package clr.rksoftware.com.autocomment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import clr.rksoftware.com.autocomment.domain.Post;
import clr.rksoftware.com.autocomment.service.DBController;
import clr.rksoftware.com.autocomment.service.MainHelper;
import clr.rksoftware.com.autocomment.service.VerifyURL;
import clr.rksoftware.com.autocomment.utils.ApplicationConstants;
import clr.rksoftware.com.autocomment.utils.ApplicationUtils;
import clr.rksoftware.com.autocomment.utils.JsonUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class AddPost extends AppCompatActivity implements ApplicationConstants, RewardedVideoAdListener {

	private MainHelper mainHelper;
	private FirebaseRemoteConfig mRemoteConfig;
	private RewardedVideoAd mRewardedVideoAd;
	private Toolbar toolbar;
	private DBController db;

	private EditText title, link, comment1, comment2, comment3;
	private RadioGroup rgExtends, rgDuplicate;
	private RadioButton rbExtends12, rbExtends15, rbExtends18, rbExtends24, rbDuplicate2, rbDuplicate3, rbDuplicate4;
	private List<RadioButton> radioButtons;
	/**
	 * coins is the balance loaded from "count"; spent is the summed cost of the checked buttons,
	 * recomputed by calculateSpent, so coins - spent is both the shown balance and the limit for
	 * enabling buttons.
	 */
	private int coins, spent;

	/**
	 * Set when the intent carried a "POST" parcelable; it changes the titles, prefills the fields
	 * and picks the update branch in submit.
	 */
	private boolean isUpdate;
	private Post post;
	private int rewardedAmount;
	/**
	 * rewardedFinished records that onRewarded fired during the current showing; shownRVOnLoad
	 * asks onRewardedVideoAdLoaded to show the ad as soon as it loads, for a tap that came before
	 * it was ready.
	 */
	private boolean rewardedFinished, shownRVOnLoad;
	/**
	 * Static, so one lazily created queue on the application context is shared by every instance
	 * of this screen.
	 */
	private static RequestQueue queue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_post);
		overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
		mainHelper = mainHelper.getInstance(this);
		mRemoteConfig = FirebaseRemoteConfig.getInstance();
		mRemoteConfig.fetch();
		mRemoteConfig.activateFetched();

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		// Whether this extra is present decides between create mode and update mode.
		post = getIntent().getParcelableExtra("POST");
		if (post == null) {
			post = new Post();
		} else {
			isUpdate = true;
			getSupportActionBar().setTitle(getString(R.string.title_activity_add_post_update));
			((Button) findViewById(R.id.btn_save)).setText(R.string.btn_update);
		}
		db = DBController.getInstance(this);
		// Must run after post and isUpdate are set, because setFields reads both.
		setViews();
		checkAds();
		createAndLoadRV();
	}

	private void checkAds() {
		if (mRemoteConfig.getBoolean("autocomment_banner_add_post")) {
			LinearLayout layout = (LinearLayout) findViewById(R.id.ads_layout);
			AdView adview = ApplicationUtils.getBanner(this, "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");
			layout.addView(adview);
			layout.setVisibility(View.VISIBLE);
		}
	}

	private void setViews() {
		title = (EditText) findViewById(R.id.et_title);
		link = (EditText) findViewById(R.id.et_link);
		comment1 = (EditText) findViewById(R.id.et_comment1);
		comment2 = (EditText) findViewById(R.id.et_comment2);
		comment3 = (EditText) findViewById(R.id.et_comment3);
		rgExtends = (RadioGroup) findViewById(R.id.rg_time);
		rgDuplicate = (RadioGroup) findViewById(R.id.rg_duplicate);
		rbExtends12 = (RadioButton) findViewById(R.id.rb_12);
		rbExtends12 = (RadioButton) findViewById(R.id.rb_12);
		rbExtends15 = (RadioButton) findViewById(R.id.rb_15);
		rbExtends18 = (RadioButton) findViewById(R.id.rb_18);
		rbExtends24 = (RadioButton) findViewById(R.id.rb_24);
		rbDuplicate2 = (RadioButton) findViewById(R.id.rb_hour_2);
		rbDuplicate3 = (RadioButton) findViewById(R.id.rb_hour_3);
		rbDuplicate4 = (RadioButton) findViewById(R.id.rb_hour_4);
		radioButtons = Arrays.asList(rbDuplicate2, rbDuplicate3, rbDuplicate4, rbExtends12, rbExtends18, rbExtends15, rbExtends24);
		if (isUpdate) {
			setFields();
		}
		setCoins();
		setRBText();
		disableRB();
	}

	private void setFields() {
		title.setText(post.getTitle());
		link.setText(post.getLink());
		comment1.setText(post.getComment1());
		comment2.setText(post.getComment2());
		comment3.setText(post.getComment3());
	}

	private void setCoins() {
		// The stored "count" must hold a decimal integer string, or parseInt throws.
		coins = Integer.parseInt(db.getProperty("count"));
		updateCoinsText();
	}

	private void updateCoinsText() {
		((TextView) ((LinearLayout) toolbar.getChildAt(0)).getChildAt(1)).setText(coins - spent + "");
	}

	@SuppressLint("StringFormatMatches")
	private void setRBText() {
		// Only buttons with a positive configured cost get the formatted label, so a key that
		// Remote Config does not define (read as 0) leaves the label unchanged.
		for (RadioButton item : radioButtons) {
			int cost = getCost(getKey(item.getId()));
			if (cost > 0) {
				item.setText(String.format(getString(R.string.add_post_rb_default_text), item.getText(), cost));
			}
		}
	}

	private void disableRB() {
		for (RadioButton item : radioButtons) {
			// Checked buttons are skipped so a selection is never disabled; for example, with
			// coins 10 and spent 6, an unchecked button costing 5 is disabled and one costing 4
			// stays enabled.
			if (!item.isChecked()) {
				item.setEnabled(coins - spent >= getCost(getKey(item.getId())));
			}
		}
	}

	private void calculateSpent() {
		int spent = 0;
		for (RadioButton item : radioButtons) {
			if (item.isChecked()) {
				spent += getCost(getKey(item.getId()));
			}
		}
		this.spent = spent;
	}

	/**
	 * Click handler for the radio buttons: it recomputes spent, refreshes the balance text and the
	 * enabled states, then forces the clicked view back to enabled.
	 */
	public void updateRadioGroups(View view) {
		calculateSpent();
		updateCoinsText();
		disableRB();
		view.setEnabled(true);
	}

	/**
	 * Maps a button id to its Remote Config cost key, which is also stored on the post as its
	 * extend or duplicate type; any other id, including -1 from a group with nothing checked,
	 * gives null.
	 */
	private String getKey(int id) {
		String s;
		switch (id) {
			case R.id.rb_24:
				s = "EXTENDS_24";
				break;
			case R.id.rb_18:
				s = "EXTENDS_18";
				break;
			case R.id.rb_15:
				s = "EXTENDS_15";
				break;
			case R.id.rb_12:
				s = "EXTENDS_12";
				break;
			case R.id.rb_hour_2:
				s = "DUPLICATE_2";
				break;
			case R.id.rb_hour_3:
				s = "DUPLICATE_3";
				break;
			case R.id.rb_hour_4:
				s = "DUPLICATE_4";
				break;
			default:
				s = null;
		}
		return s;
	}

	private int getCost(String key) {
		return (int) mRemoteConfig.getLong(key);
	}

	private void submit() {
		post.setTitle(title.getText().toString());
		post.setLink(link.getText().toString());
		post.setComment1(comment1.getText().toString());
		post.setComment2(comment2.getText().toString());
		post.setComment3(comment3.getText().toString());
		post.setExtendType(getKey(rgExtends.getCheckedRadioButtonId()));
		post.setDuplicateType(getKey(rgDuplicate.getCheckedRadioButtonId()));
		post.setActive(true);
		// This local post shadows the field and holds the currently active stored post, if there
		// is one.
		Post post = db.getActivePost();
		if (isUpdate) {
			// In update mode only a different active post is deactivated; the result intent tells
			// the caller which post was switched off.
			if (post != null && post.getId() != this.post.getId()) {
				Intent returnIntent = new Intent();
				returnIntent.putExtra("SHOW_MESSAGE", String.format(getString(R.string.message_one_post), post.getTitle()));
				setResult(RESULT_OK, returnIntent);
				post.setActive(false);
				updatePost(post);
			}
			updatePost(this.post);
		} else {
			if (post != null) {
				Intent returnIntent = new Intent();
				returnIntent.putExtra("SHOW_MESSAGE", String.format(getString(R.string.message_one_post), post.getTitle()));
				setResult(RESULT_OK, returnIntent);
				post.setActive(false);
				updatePost(post);
			}
			createNewPost();
		}
		// The new balance coins - spent is saved only after a successful submit; onBackPressed
		// then closes the screen.
		db.insertOrUpdateProperty("count", String.valueOf(coins - spent));
		onBackPressed();
	}

	/**
	 * Writes the local row first, then sends a PUT. lastActiveDate is set after that write, so it
	 * goes into the JSON but reaches the stored copy only if the error path writes the post again.
	 */
	private void updatePost(Post post) {
		db.updatePost(post);
		post.setLastActiveDate(new Date());
		// The server expects its own id in "id", so local and server ids are swapped for the request
		long id = post.getId();
		post.setId(post.getServerId());
		post.setServerId(id);
		// The callback needs a final reference to the same object, which still holds the swapped
		// ids.
		final Post finalPost = post;
		if (queue == null) {
			queue = Volley.newRequestQueue(getApplicationContext());
		}
		JSONObject jsonPost = JsonUtils.toJsonObject(post);
		// A success response is ignored; only a failure changes local state.
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.PUT,
				String.format("http://203.0.113.10:8080/api/posts", post.getServerId()),
				jsonPost, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// Swap the ids back and store the post as inactive
				long id = finalPost.getId();
				finalPost.setId(finalPost.getServerId());
				finalPost.setServerId(id);
				// With the ids swapped back, db.updatePost again targets the local row, and the
				// post is kept as inactive.
				finalPost.setActive(false);
				db.updatePost(finalPost);
			}
		});
		queue.add(jsonObjectRequest);
	}

	private void createNewPost() {
		// savePost returns the local id, which the response handler restores after the server
		// reply replaces it.
		final long id = db.savePost(post);
		final Post finalPost = post;
		if (queue == null) {
			queue = Volley.newRequestQueue(getApplicationContext());
		}
		JSONObject jsonPost = JsonUtils.toJsonObject(post);
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
				"http://203.0.113.10:8080/api/posts",
				jsonPost, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				// The server reply carries the server's id in "id": for example, local id 7 and
				// reply id 42 give serverId 42 and id 7 before the row is updated.
				Post post = (Post) JsonUtils.toObject(response.toString(), Post.class);
				post.setServerId(post.getId());
				post.setId(id);
				db.updatePost(post);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// If the POST fails, the post stays stored locally but is marked inactive.
				finalPost.setActive(false);
				db.updatePost(finalPost);
			}
		});
		queue.add(jsonObjectRequest);
	}

	/**
	 * Runs every check, adds one line to a single message for each failure, and submits only when
	 * no check failed.
	 */
	public void validateFields(View view) {
		boolean showValidation = false;
		StringBuilder errorMessage = new StringBuilder(getString(R.string.error_message_validation));
		if (ApplicationUtils.isNullOrEmpty(title.getText().toString())) {
			showValidation = true;
			errorMessage.append("\n").append(getString(R.string.add_post_hint_title));
		}

		if (ApplicationUtils.isNullOrEmpty(link.getText().toString())) {
			showValidation = true;
			errorMessage.append("\n").append(getString(R.string.add_post_hint_facebook_link));
		}

		if (ApplicationUtils.isNullOrEmpty(comment1.getText().toString())) {
			showValidation = true;
			errorMessage.append("\n").append(getString(R.string.add_post_hint_comment_1));
		}

		if (ApplicationUtils.isNullOrEmpty(comment2.getText().toString())) {
			showValidation = true;
			errorMessage.append("\n").append(getString(R.string.add_post_hint_comment_2));
		}

		if (ApplicationUtils.isNullOrEmpty(comment3.getText().toString())) {
			showValidation = true;
			errorMessage.append("\n").append(getString(R.string.add_post_hint_comment_3));
		}

		// Empty comments are equal to one another, so two blank comments also add the equality
		// message.
		if (comment1.getText().toString().equals(comment2.getText().toString()) ||
				comment1.getText().toString().equals(comment3.getText().toString()) ||
				comment2.getText().toString().equals(comment3.getText().toString())) {
			showValidation = true;
			errorMessage.append("\n").append(getString(R.string.error_message_comments_equals));
		}

		// The typed link must match the link held in post, which this activity never writes before
		// submit; verifyLink hands post and the link field to VerifyURL.
		if (!link.getText().toString().equals(post.getLink())) {
			showValidation = true;
			errorMessage
					.append("\n")
					.append(getString(R.string.add_post_hint_facebook_link))
					.append("\n")
					.append(getString(R.string.error_message_verify_ink));
		}

		if (showValidation){
			new MaterialDialog.Builder(this)
					.title(R.string.dialog_validation_error_title)
					.content(errorMessage)
					.positiveText(R.string.btn_accept)
					.show();
		} else {
			submit();
		}
	}

	public void verifyLink(View view) {
		// Passes the raw link text, this activity, the post and the link field to VerifyURL as
		// execute arguments.
		new VerifyURL().execute(link.getText().toString(), this, post, link);
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Clears any pending request to show the rewarded video once it loads, so a load that
		// finishes after leaving does not show it.
		shownRVOnLoad = false;
		if (mRemoteConfig.getBoolean("autocomment_fullscreen_after_add_post")) {
			mainHelper.showInterstitial();
		}
		finish();
	}

	private void createAndLoadRV() {
		MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_ID");
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		mRewardedVideoAd.setRewardedVideoAdListener(this);
		loadRewardedVideoAd();
	}

	private void loadRewardedVideoAd() {
		mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_ID",
				new AdRequest.Builder().build());
	}

	public void showRewardedVideo(View view) {
		// If the ad is not ready yet, the tap is remembered and onRewardedVideoAdLoaded shows the
		// ad when it loads.
		if (mRewardedVideoAd.isLoaded()) {
			mRewardedVideoAd.show();
		} else {
			shownRVOnLoad = true;
		}
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		if (shownRVOnLoad) {
			mRewardedVideoAd.show();
			shownRVOnLoad = false;
		}
	}

	@Override
	public void onRewardedVideoAdOpened() {
		rewardedFinished = false;
	}

	@Override
	public void onRewardedVideoStarted() {
	}

	@Override
	@SuppressLint("StringFormatMatches")
	public void onRewardedVideoAdClosed() {
		if (rewardedFinished) {
			Snackbar.make(link,
					String.format(getString(R.string.message_rv_rewarded), rewardedAmount),
					Snackbar.LENGTH_LONG)
					.show();
		}
		// Starts loading the next ad so that another showing is possible, and reloads coins from
		// "count" to pick up any reward written in onRewarded.
		loadRewardedVideoAd();
		setCoins();
	}

	@Override
	public void onRewarded(RewardItem rewardItem) {
		// The reward is added to the coins value loaded earlier, not to coins - spent: with coins
		// 20 and amount 5, "count" becomes 25.
		db.insertOrUpdateProperty("count", String.valueOf(coins + rewardItem.getAmount()));
		rewardedFinished = true;
		rewardedAmount = rewardItem.getAmount();
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int i) {
		// Retries loading straight away after any failure.
		loadRewardedVideoAd();
	}

	@Override
	public void onRewardedVideoCompleted() {

	}
}
