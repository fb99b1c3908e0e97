/*
 * Runs a background thread that, about once a minute, re-reads the stored posts and has
 * FacebookService comment on each switched-on post whose time window is open. Each post is
 * commented on once every `interval` minutes. The countdown for each post lives in a map local to
 * the thread, while the comment rotation lives in the `selection` field that `getSelectedComment`
 * reads and advances. The thread ends itself when no post is active or the stored
 * `facebook_service` property reads off. After that, a new start command can launch a fresh
 * thread.
 */
package clr.rksoftware.com.autocomment.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import clr.rksoftware.com.autocomment.controllers.DBController;
import clr.rksoftware.com.autocomment.domains.Post;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FacebookNewService extends Service{
	/**
	 * Written by the polling thread when it stops and read by `onStartCommand` on the main thread,
	 * hence volatile.
	 */
	private volatile boolean run;
	private Map<String,Integer> selection;
	private DBController db;
	
	@Override
	@Nullable
	public IBinder onBind(Intent in) {
		// The service is only started, never bound.
		return null;
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId){
		// A start while the polling thread still runs leaves that thread as the only one.
		if(run){
			return START_STICKY;
		}
		run = true;
		// Each start that begins a polling thread builds a fresh rotation map, so the comment
		// rotation restarts at the first comment.
		db = DBController.getInstance(this);
		selection = new HashMap<>();
		new Thread(new Runnable() {
		
		@Override
		public void run() {
			
			List<Post> postList = db.getPosts();
			// Minutes left before each post's next comment, keyed by post id. It survives across
			// passes, so a post that is switched off and on again resumes its countdown instead of
			// restarting it.
			Map<String,Integer> counter = new HashMap<>();
			run = true;
			//primera ejecucion sin timer
			for(Post post: postList){
				if(post.isOn() && (post.isAllDay() || inWindowTime(post))){
					commentPost(post);
					counter.put(post.getId(), Integer.valueOf(post.getInterval()));
				}
			}
			while(run){
				try {
					Thread.sleep(60000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// The list is fetched again each minute, so edits to posts, their switches or
				// their windows apply on the next pass.
				postList = db.getPosts();
				int onCount=0;
				//conservar el valor del counter
				for(Post post: postList){
					if(post.isOn() && (post.isAllDay() || inWindowTime(post))){
						if(counter.containsKey(post.getId()) ){
							// With interval 3, the post is commented at minute 0 and the count
							// then goes 2, 1, 0. At 0 it comments and resets to 3, which gives a
							// comment every 3 minutes.
							int count = counter.get(post.getId())-1;
							if(count == 0){
								counter.remove(post.getId());
								counter.put(post.getId(), Integer.valueOf(post.getInterval()));
								commentPost(post);
							}else{
								counter.remove(post.getId());
								counter.put(post.getId(), count);
							}
						}else{
							commentPost(post);
							counter.put(post.getId(), Integer.valueOf(post.getInterval()));
						}

						onCount++;
					}
				}
				// The check runs after a full pass, so the pass that finds the property off still
				// comments on due posts.
				if(onCount==0 ||  "off".equals(db.getProperty("facebook_service"))){
					run=false;
				}
			}
		}
		}).start();
		return START_STICKY;
	}
	
	/**
	 * Builds the current time as an HHMM integer: 9:05 becomes "9" + "05" = 905 and 14:30 becomes
	 * 1430. It compares that against the post's from/to values, both ends inclusive.
	 */
	private boolean inWindowTime(Post post){
		
		Calendar c = Calendar.getInstance(); 
		
		int now = Integer.parseInt(c.getTime().getHours()+""+(c.getTime().getMinutes()<10?("0"+c.getTime().getMinutes()):c.getTime().getMinutes()));
		if(post.getFromTime() < post.getToTime()){
			if(now >= post.getFromTime() && now <= post.getToTime()){
				return true;
			}else{
				return false;
			}
		}else{
			// This is a window crossing midnight. With from 2200 and to 600, 2330 passes through
			// the first test and 500 through the second. When from equals to, every time passes.
			if(now >= post.getFromTime() || now <= post.getToTime()){
				return true;
			}else{
				return false;
			}
		}
		
	}
	
	/**
	 * Hands the text and post id to FacebookService, which queues the intent and posts the
	 * comment.
	 */
	private void commentPost(Post post){
		 Intent intent = new Intent(this, FacebookService.class);
		 intent.putExtra("comment", getSelectedComment(post));
		 intent.putExtra("id", post.getId());
		 startService(intent);
	}
	
	/**
	 * Cycles through the comments: comment, then comment2, then comment3, then back to comment. An
	 * empty or null comment2 or comment3 falls back to comment, so a post with only one comment
	 * always gets that text.
	 */
	private String getSelectedComment(Post post){
		String response="";
		if(selection.containsKey(post.getId())){
			Integer selected = selection.get(post.getId());
			switch (selected){
			case 1:{
				response = post.getComment();
				selection.put(post.getId(), 2);
			}break;
			case 2:{
				if(post.getComment2() !=null && !post.getComment2().isEmpty()){
					response = post.getComment2();
				}else{
					response = post.getComment();
				}
				selection.put(post.getId(), 3);
			}break;
			case 3:{
				if(post.getComment3() !=null && !post.getComment3().isEmpty()){
					response = post.getComment3();
				}else{
					response = post.getComment();
				}
				selection.put(post.getId(), 1);
			}break;
			// Only 1, 2 and 3 are ever stored, so this branch leaves the result empty.
			default: break;
			}
			
		}else{
			response = post.getComment();
			selection.put(post.getId(), 2);
		}
		return response;

	}

}
