/*
 * Spinner adapter for lookup items that shows each item's name in a text view. getView builds the
 * closed spinner's view from item_spinner, and getDropDownView builds each open-list row from
 * item_drop_down_spinner. Both reuse a passed-in view by reading a ViewHolder from its tag, then
 * hand the item to checkView, which sets the text and centres it for GraphLanguages items.
 */
package com.galmeza.viriyah.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galmeza.consumerlibrary.graph.BaseLookupGraph;
import com.galmeza.consumerlibrary.graph.GraphLanguages;
import com.galmeza.viriyah.R;

import java.util.List;

public class SpinnerAdapter<T extends BaseLookupGraph> extends ArrayAdapter<T> {

    private Context context;
    /**
     * The count and the items are read from this list rather than from ArrayAdapter's own storage.
     */
    private List<T> objects;
    LayoutInflater inflater = null;

    public SpinnerAdapter(Context context, int textViewResourceId, List<T> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.objects = objects;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public int getCount() {
        return objects.size();
    }

    public T getItem(int position) {
        return objects.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    /**
     * Each inflated view gets its own holder with only the field for its layout set: tvDropDown
     * for drop-down rows and tvItem for the closed view.
     */
    class ViewHolder {
        TextView tvDropDown;
        TextView tvItem;
    }


    @Override
    public View getDropDownView(int position, View v, ViewGroup parent) {
        ViewHolder holder;
        if (v == null) {
            // Inflated without a parent, so layout parameters on the layout's root element are not
            // applied.
            v = inflater.inflate(R.layout.item_drop_down_spinner, null);

            holder = new ViewHolder();
            holder.tvDropDown = v.findViewById(R.id.tv_drop_down_spinner);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        checkView(objects.get(position), holder.tvDropDown);
        return v;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder holder;
        if (v == null) {
            v = inflater.inflate(R.layout.item_spinner, null);


            holder = new ViewHolder();
            holder.tvItem = v.findViewById(R.id.tv_item_spinner);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        checkView(objects.get(position), holder.tvItem);
        return v;
    }

    /**
     * GraphLanguages names are centred; other items keep whatever gravity the text view already
     * has.
     */
    private <V extends BaseLookupGraph> void checkView(V t, TextView tvItemSpinner) {
        if (t instanceof GraphLanguages) {
            tvItemSpinner.setGravity(Gravity.CENTER);
        }
        tvItemSpinner.setText(t.getName());
    }
}
