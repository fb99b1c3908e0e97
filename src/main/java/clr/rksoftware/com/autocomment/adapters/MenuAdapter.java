/*
 * Feeds a list view with menu rows, each showing the title at its position and the drawable the
 * map stores under that title. The row count comes from the map's size, but each row is looked up
 * by position in the title list, so the list needs at least as many entries as the map has keys.
 */
package clr.rksoftware.com.autocomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import clr.rksoftware.com.autocomment.R;

import java.util.List;
import java.util.Map;

public class MenuAdapter extends BaseAdapter {

    private final Map<String, Integer> resources;
    private final List<String> titles;
    LayoutInflater lInflater;

    public MenuAdapter(Map<String,  Integer> resources, List<String> titles, Context context) {
        this.resources = resources;
        this.titles = titles;
        // иницализируем объект LayoutInflater
        lInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return resources.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns no item and id 0 for every row, so callers can tell rows apart only by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // используем свой layout
        View view = lInflater.inflate(R.layout.menu_adapter, null);
        // The title at this position is also the map key. A title missing from the map gives a
        // null Integer, and unboxing it for setImageResource throws a NullPointerException.
        String key = titles.get(position);
        TextView tv = (TextView) view.findViewById(R.id.menuTitle);
        ImageView iv = (ImageView)view.findViewById(R.id.menuImage);
        tv.setText(key);
        iv.setImageResource(resources.get(key));
        return view;
    }

}
