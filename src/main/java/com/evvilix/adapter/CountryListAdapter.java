/*
 * Shows countries as rows of name and dialling prefix in an ArrayAdapter, and narrows them to
 * names containing the typed text. filter() rewrites the list the ArrayAdapter displays, refilling
 * it from the full copy taken in the constructor.
 */
package com.evvilix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvilix.R;
import com.evvilix.model.country.Country;

import java.util.ArrayList;
import java.util.List;

/**
 * adapter class for Country code list
 */
public class CountryListAdapter extends ArrayAdapter<Country> {

    private List<Country> mItems;
    private List<Country> allCountries;
    private LayoutInflater mInflater;
    private Activity mActivity;

    /**
     * mItems is the same list given to ArrayAdapter, so filter() changes both what is shown and
     * the caller's list. allCountries is a copy taken here and is the full set filter() draws
     * from.
     */
    public CountryListAdapter(Activity context, List<Country> objects) {
        super(context, 0, objects);
        mInflater = (LayoutInflater) context.getSystemService(
                Activity.LAYOUT_INFLATER_SERVICE);
        mItems = objects;
        allCountries = new ArrayList<>();
        allCountries.addAll(objects);
        mActivity = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A recycled row reuses the ViewHolder stored in its tag, which avoids repeated view
        // lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_country, parent, false);
            holder = new ViewHolder();
            holder.tvCountryName = convertView.findViewById(R.id.tv_country_name);
            holder.flagIcon = convertView.findViewById(R.id.iv_flag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The text is built as name then prefix in brackets, so countryName "Chile" with
        // countryPrefix "+56" shows "Chile(+56)".
        holder.tvCountryName.setText(mItems.get(position).countryName + "(" + mItems.get(position).countryPrefix + ")");

        return convertView;
    }

    private static class ViewHolder {

        public TextView tvCountryName;
        public ImageView flagIcon;
    }

    // Filters the list by country name
    public void filter(String charText) {
        // Both the query and each name are lowercased, so the match ignores case. For example,
        // "an" keeps "France" and "Japan" but drops "Chile". An empty query restores every
        // country. Matches keep their original order from allCountries.
        charText = charText.toLowerCase();
        mItems.clear();
        if (charText.length() == 0) {
            mItems.addAll(allCountries);
        } else {
            for (int i = 0; i < allCountries.size(); i++) {
                if (allCountries.get(i).countryName.toLowerCase().contains(charText)) {
                    mItems.add(allCountries.get(i));
                }
            }
        }
        // The ArrayAdapter shares mItems, so this notify makes the ListView redraw from the newly
        // filled list.
        notifyDataSetChanged();
    }
}
