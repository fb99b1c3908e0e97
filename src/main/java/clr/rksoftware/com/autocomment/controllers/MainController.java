/*
 * Holds the app's shared state in one lazily created instance: the Context, cached posts, groups,
 * tasks, the current user and the menu. It builds menu titles and icons from a string array chosen
 * by the facebook_service property, and it turns active posts from the database into tasks. It
 * resolves the current user by searching stored users for one named "me". Database access goes
 * through a DBController fetched on first need from the stored Context, so setContext must be
 * called before any method that touches resources or the database.
 */
package clr.rksoftware.com.autocomment.controllers;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import clr.rksoftware.com.autocomment.R;
import clr.rksoftware.com.autocomment.domains.Group;
import clr.rksoftware.com.autocomment.domains.Post;
import clr.rksoftware.com.autocomment.domains.Task;
import clr.rksoftware.com.autocomment.domains.User;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainController {

    private static MainController instance;
    private Context context;
    private Post postCache;
    private List<Post> posts;
    private List<Task> taskList;

    public static final String SERVICE_NAME = "clr.rksoftware.com.autocomment.service.FacebookNewService";
    private List<String> menuTitles;
    private Map<String, Integer> menuMap;
    private List<Group> groups;
    private User me;
    private Post postToCreate;
    private DBController dbController;

    private MainController() {

    }

    public static MainController getInstance() {
        if (instance == null) {
            instance = new MainController();
        }
        return instance;
    }

    /**
     * Both string arrays must hold at least seven entries, because options[0] to options[6] are
     * mapped. The second entry's icon reflects the service state (ic_on when it is on). Titles
     * also serve as map keys, so two equal titles would share one icon entry.
     */
    public void createMenu() {
        menuTitles = new ArrayList<>();
        menuMap = new HashMap<>();
        boolean service = isServiceOn();
        String[] options;
        if (service) {
            options = context.getResources().getStringArray(R.array.menu_with_off);
        } else {
            options = context.getResources().getStringArray(R.array.menu_with_on);
        }
        menuTitles.addAll(Arrays.asList(options));
        menuMap.put(options[0], R.drawable.ic_post);
        menuMap.put(options[1], service ? R.drawable.ic_on : R.drawable.ic_off);
        menuMap.put(options[2], R.drawable.ic_post);
        menuMap.put(options[3], R.drawable.ic_now);
        menuMap.put(options[4], R.drawable.ic_setting);
        menuMap.put(options[5], R.drawable.ic_star);
        menuMap.put(options[6], R.drawable.ic_credits);
    }

    /**
     * Relies on User.equals to compare each stored user with a probe whose only set field is the
     * name "me". If nothing matches, me stays null, and getMe will query again on its next call.
     */
    private void loadMe() {
        if (dbController == null) {
            dbController = DBController.getInstance(context);
        }
        User aux = new User();
        List<User> users;
        aux.setName("me");
        users = dbController.getUsers();
        for (User item : users) {
            if (item.equals(aux)) {
                me = item;
                break;
            }
        }
    }

    private void saveUserToDb(User user) {
        if (dbController == null) {
            dbController = DBController.getInstance(context);
        }
        dbController.saveUpdateUser(user);
    }

    /**
     * Replaces the task list on each call. Only posts marked on become tasks, and each task's
     * count starts at its post's interval.
     */
    public void generateTasks() {
        if (dbController == null) {
            dbController = DBController.getInstance(context);
        }
        taskList = new ArrayList<>();
        for (Post post : dbController.getPosts()) {
            if (post.isOn()) {
                Task task = new Task();
                task.setPost(post);
                task.setCount(post.getInterval());
                taskList.add(task);
            }
        }
    }

    public void turnOffService() {
        if (dbController == null) {
            dbController = DBController.getInstance(context);
        }
        dbController.saveOrUpdateProperty("facebook_service", "off");
    }

    public boolean isServiceOn() {
        if (dbController == null) {
            dbController = DBController.getInstance(context);
        }
        // Any stored value other than exactly "on", including a missing property (null), counts as
        // off.
        return "on".equals(dbController.getProperty("facebook_service"));
    }

    public List<Post> filterPosts(List<Post> list) {
        List<Post> response = new ArrayList<>();
        for (Post post : list) {
            // Calls getMe once per post, and getMe reloads users from the database for as long as
            // the current user is still unset.
            if (post.getFrom().equals(getMe())) {
                response.add(post);
            }
        }
        return response;
    }

    /**
     * Appends a newline and then the text to AC/error_log.txt under external storage, creating the
     * folder first if needed. I/O errors are printed and not rethrown.
     */
    public static void writeFile(String text) {
        File sdCard = Environment.getExternalStorageDirectory();
        File dir = new File(sdCard.getAbsolutePath() + "/AC/");
        dir.mkdirs();
        File file = new File(dir, "error_log.txt");

        try (FileOutputStream out = new FileOutputStream(file, true)) {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(out);
            outputStreamWriter.write("\n");
            outputStreamWriter.write(text);
            outputStreamWriter.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Derives a 10-digit code from the IMEI and compares it with the Base64-decoded stored code
    public boolean isThisProVersionPhone(String imei, String encode) {
        // Only the first 15 characters are used, so imei must have at least 15, or substring
        // throws.
        String s = imei.substring(0, 15);
        int[] numbers = new int[10];
        StringBuilder convertedImei = new StringBuilder(10);
        int plusPosition;
        // The digit at index 7 sets the shift, and 0 is replaced by 3, so the digits are always
        // moved.
        if (Character.getNumericValue(s.charAt(7)) == 0) {
            plusPosition = 3;
        } else {
            plusPosition = Character.getNumericValue(s.charAt(7));
        }
        // Each index i moves to ind = (i + shift) mod 15, and only ind 2 to 11 fill numbers[ind -
        // 2]. For example, with shift 3, s[0] lands in numbers[1], while s[12] wraps to ind 0 and
        // is dropped.
        for (int i = 0; i < s.length(); i++) {
            int ind = i + plusPosition;
            if (ind > 14) {
                ind -= 15;
            }
            if (ind > 1 && ind < 12) {
                char current = s.charAt(i);
                int intValue = Character.getNumericValue(current);
                // Each kept digit is incremented with 9 wrapping to 0, so 4 becomes 5 and 9
                // becomes 0.
                numbers[ind - 2] = intValue == 9 ? 0 : ++intValue;
            }
        }
        for (int i = 0; i < numbers.length; i++) {
            convertedImei.append(numbers[i]);
        }
        // The decoded bytes become a string in the platform charset and must equal the ten derived
        // digits exactly.
        byte[] savedImei = Base64.decode(encode.getBytes(), Base64.DEFAULT);
        return convertedImei.toString().equals(new String(savedImei));
    }

    public String getMessage(int id) {
        return context.getResources().getString(id);
    }

    /**
     * Builds the menu on first use. The titles then stay as chosen at that moment, even if the
     * service state changes, until createMenu runs again.
     */
    public List<String> getMenuTitles() {
        if (menuTitles == null) {
            createMenu();
        }
        return menuTitles;
    }

    public void setMenuTitles(List<String> menuTitles) {
        this.menuTitles = menuTitles;
    }

    public Map<String, Integer> getMenuMap() {
        if (menuMap == null) {
            createMenu();
        }
        return menuMap;
    }

    public void setMenuMap(Map<String, Integer> menuMap) {
        this.menuMap = menuMap;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public List<Post> getPosts() {
        return posts;
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }

    public Post getPostCache() {
        return postCache;
    }

    public void setPostCache(Post postCache) {
        this.postCache = postCache;
    }

    public User getMe() {
        if (me == null) {
            loadMe();
        }
        return me;
    }

    /**
     * Writes the user to the database before caching it, and insert or ignore keeps any row
     * already stored for that id.
     */
    public void setMe(User me) {
        saveUserToDb(me);
        this.me = me;
    }

    public List<Task> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<Task> taskList) {
        this.taskList = taskList;
    }

    /**
     * Fetched lazily from the stored Context, so setContext must have been called first.
     */
    public DBController getDbController() {
        if (dbController == null) {
            dbController = DBController.getInstance(context);
        }
        return dbController;
    }

    public void setDbController(DBController dbController) {
        this.dbController = dbController;
    }

    public Post getPostToCreate() {
        return postToCreate;
    }

    public void setPostToCreate(Post postToCreate) {
        this.postToCreate = postToCreate;
    }
}
