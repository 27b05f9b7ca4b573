/*
 * Fills a grid from two parallel arrays. getCount and getItem read values, and getView builds each
 * cell from the image resource and the text at the same position, inflating grid_item only when
 * the grid hands in no recycled view.
 */
package com.alvator.learnnamazjanaza.nemaz_e_janaza.How_to_perform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvator.learnnamazjanaza.nemaz_e_janaza.R;

/**
 * One grid cell per value, showing images[i] above values[i].
 */
public class CustomAdapter_perform extends BaseAdapter {
    Context context;
    String[] values;
    int[] images;

    public CustomAdapter_perform(Context context, String[] values, int[] images) {
        this.context = context;
        this.values = values;
        this.images = images;
    }

    @Override
    public int getCount() {
        // The count comes from values alone, so images must hold at least as many entries, or
        // getView throws an ArrayIndexOutOfBoundsException for the extra positions.
        return values.length;
    }

    @Override
    public Object getItem(int position) {
        return values[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so the ids run from 0 to count - 1.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with attachToRoot false applies the layout's params without adding
            // the cell to the parent, which the grid does itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.grid_image)).setImageResource(images[position]);
        ((TextView) convertView.findViewById(R.id.grid_text)).setText(values[position]);
        return convertView;
    }
}
