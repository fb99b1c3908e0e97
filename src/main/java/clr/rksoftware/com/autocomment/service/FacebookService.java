/*
 * Posts one comment per queued intent through the Facebook Graph API, taking the comment text and
 * target id from the intent extras. As an IntentService it handles intents one after another on a
 * worker thread. The 20-second sleep after each request therefore holds back the next queued
 * comment. Requests run asynchronously, and their results are not checked. With no active session
 * nothing is sent. Helpers can also list a post's comments, delete those whose text matches
 * exactly, and show an ongoing notification.
 */
package clr.rksoftware.com.autocomment.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import clr.rksoftware.com.autocomment.MainLight;
import clr.rksoftware.com.autocomment.R;
import clr.rksoftware.com.autocomment.domains.Comment;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class FacebookService extends IntentService{

	
	public FacebookService(){
		super("Facebook service");
	}
	
	public FacebookService(String name) {
		super(name);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		 // The extras come from FacebookNewService's commentPost, which always sets both `comment`
		 // and `id`.
		 Bundle bundle = intent.getExtras();
		 String comment = bundle.getString("comment");
		 String id = bundle.getString("id");
		 commentPost(comment, id);
		 try {
			// The sleep runs after the asynchronous request is dispatched, not after it completes.
			// It spaces out queued comments by at least 20 seconds.
			Thread.sleep(20000);//20segundos
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	private void deleteComments(final String comment,final String id){
		Session session = Session.getActiveSession();
		if (session != null) {
			Bundle params = new Bundle();
			String graphPath = "/"+id+"/comments";
			// Fetches the post's comments, and the callback deletes the matches.
			Request requestComment = new Request(session, graphPath, null, HttpMethod.GET, new Request.Callback(){

				@Override
				public void onCompleted(Response response) {
					onCompletedComments(comment, response);
				}});
			requestComment.executeAsync();
		}
	}
	
	private void onCompletedComments(final String comment, Response response){
		ObjectMapper objectMapper = new ObjectMapper();
	    try {
			// Parses the `data` property of the Graph response as a JSON list of Comment. Any
			// mapping or parse error is printed and no comment is deleted.
			List<Comment> comments = objectMapper.readValue(response.getGraphObject().getProperty("data").toString(), new TypeReference<List<Comment>>(){});
			for(Comment item: comments){
				// Only an exact text match is deleted, so every earlier copy of the same comment
				// on the post is removed.
				if(item.getMessage().equals(comment)){
					deleteComment(item.getId());
				}
			}
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private void deleteComment(String id){
		Session session = Session.getActiveSession();
		if (session != null) {
			String graphPath = "/"+id;
			Request requestComment = new Request(session, graphPath, null, HttpMethod.DELETE, new Request.Callback(){

				@Override
				public void onCompleted(Response response) {
					
				}});
			requestComment.executeAsync();
		}
	}
	
	private void commentPost(final String comment, final String id){
		Session session = Session.getActiveSession();
		if (session != null) {
			PreferenceManager.getDefaultSharedPreferences(this);
			Bundle params = new Bundle();
	        params.putString("message", comment);
			String graphPath = "/"+id+"/comments";
			// POSTs the text as the `message` parameter to /{id}/comments using the active
			// session.
			Request requestComment = new Request(session, graphPath, params, HttpMethod.POST, new Request.Callback(){

				@Override
				public void onCompleted(Response response) {
					
				}});
			requestComment.executeAsync();
		 }
	}
	
	private void sendNotification() {	
		String serviceNotification = Context.NOTIFICATION_SERVICE;
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(serviceNotification);
		int icono = R.drawable.ic_launcher;
		
		String notificationCaption =
				getResources().getString(R.string.title_notification_is);	
		String notificationDescription = getResources().getString(R.string.body_notification_is);
		PreferenceManager.getDefaultSharedPreferences(this);
		Intent intentNot = new Intent(this, MainLight.class);

		Notification notification =	new Notification(
		icono, notificationCaption, System.currentTimeMillis());
		Context contextApplication = getApplicationContext();
		PendingIntent pendIntent = PendingIntent.getActivity(
		contextApplication, 0, intentNot, 0);
		// The ongoing flag keeps the notification from being swiped away. The fixed id 2488 makes
		// a repeat call replace the earlier notification rather than add another.
		notification.flags |= Notification.FLAG_ONGOING_EVENT;
		mNotificationManager.notify(2488, notification);
	}

}
