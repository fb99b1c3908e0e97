/*
 * Checks on a background thread whether a typed link is one of three accepted https prefixes and
 * leads to a page with a permalink element, then updates the Post and the EditText on the UI
 * thread. doInBackground expects four params in fixed order: link string, Context, Post and
 * EditText. It stores them in fields that onPostExecute later reads.
 */
package clr.rksoftware.com.autocomment.service;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.EditText;

import clr.rksoftware.com.autocomment.R;
import clr.rksoftware.com.autocomment.domain.Post;
import clr.rksoftware.com.autocomment.utils.ApplicationUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import java.net.MalformedURLException;
import java.net.URL;

import org.jsoup.nodes.Document;

public class VerifyURL extends AsyncTask<Object, Integer, Boolean> {

    private Context context;
    private EditText link;
    private Post post;
    private String validLink;

    @Override
    protected Boolean doInBackground(Object[] params) {
        validLink = (String) params[0];
        context = (Context) params[1];
        post = (Post) params[2];
        link = (EditText) params[3];
        Document doc = null;
        // Any other prefix leaves doc null, so the result is false.
        if(validLink.startsWith("https://www.facebook.com/") || validLink.startsWith("https://m.facebook.com/") || validLink.startsWith("https://facebook.com/")){
            // Text from the host name onward is kept, so each accepted prefix is rebuilt into the
            // same mobile form below; focus_composer=1 is appended only when absent.
            String l = validLink.substring(validLink.indexOf("facebook")) + (validLink.contains("focus_composer") ? "" : "focus_composer=1");
            String.format("https://m.%s", l);
            try {
                // A MalformedURLException leaves doc null, giving false.
                doc = ApplicationUtils.getDocument(new URL(String.format("https://m.%s", l)));
            } catch (MalformedURLException mue) {
                mue.printStackTrace();
            }

        }
        // The link counts as valid only if the fetched page has an element with id
        // m_story_permalink_view.
        return doc != null ? (doc.getElementById("m_story_permalink_view") != null) : false;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
    }

    @Override
    protected void onPostExecute(Boolean isValidUrl) {
        // On failure the Post's link is cleared, the field turns red and an error dialog appears;
        // on success the link is stored and the field turns green.
        if(!isValidUrl){
            post.setLink(null);
            link.setTextColor(context.getResources().getColor(R.color.red));
            new MaterialDialog.Builder(context)
                    .title(R.string.dialog_validation_error_title)
                    .content(context.getString(R.string.error_message_invalid_link))
                    .positiveText(R.string.btn_accept)
                    .show();
        }else{
            post.setLink(validLink);
            link.setTextColor(context.getResources().getColor(R.color.green));
        }
    }
}
