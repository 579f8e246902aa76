/*
 * Fills an Android Spinner with provinces from ProvinceDB, puts a placeholder entry with an empty
 * id first, and forwards selection events to an optional listener. Each constructor records its
 * arguments and then runs init, which loads the list, attaches the adapter and installs the
 * forwarding wrapper. setSelectionSpinner selects a province by id or name and falls back to the
 * placeholder.
 */
package com.galmeza.viriyah.spinner;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.galmeza.consumerlibrary.graph.GraphProvince;
import com.galmeza.viriyah.adapter.SpinnerAdapter;
import com.galmeza.viriyah.realm.database.masterdata.ProvinceDB;

import java.util.ArrayList;
import java.util.List;

public class SpinnerProvince {
    private Activity activity;
    private Spinner spinner;
    /**
     * Placeholder label. null becomes an empty name in init.
     */
    private String title;
    private List<GraphProvince> provinces = new ArrayList<>();
    private AdapterView.OnItemSelectedListener listener;
    public SpinnerProvince(Activity activity, Spinner spinner)
    {
        this.activity = activity;
        this.spinner = spinner;
        init();
    }
    /**
     * No title, so the placeholder row has an empty name.
     */
    public SpinnerProvince(Activity activity, Spinner spinner, AdapterView.OnItemSelectedListener listener)
    {
        this.activity = activity;
        this.spinner = spinner;
        this.listener = listener;
        init();
    }
    public SpinnerProvince(Activity activity, Spinner spinner, String title, AdapterView.OnItemSelectedListener listener)
    {
        this.activity = activity;
        this.spinner = spinner;
        this.listener = listener;
        this.title = title;
        init();
    }
    private void init()
    {
        provinces = new ProvinceDB().getProvinceList();
        GraphProvince model = new GraphProvince();
        model.setId("");
        model.setName(title != null ? title : "");
        // After this insert, spinner position n is province n-1 from the database, and position 0
        // is the placeholder.
        this.provinces.add(0, model);
        SpinnerAdapter adapter = new SpinnerAdapter(activity, android.R.layout.simple_spinner_item, this.provinces);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Installed even without a listener, so the null checks below decide whether events go
        // anywhere.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null)
                    listener.onItemSelected(parent, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (listener != null)
                    listener.onNothingSelected(parent);
            }
        });
    }

    /**
     * Tests id first and then name, so a province can be chosen by either. For example, with
     * [placeholder, {id "10", name "X"}], passing "X" or "10" selects position 1. No match selects
     * 0.
     */
    public void setSelectionSpinner(String title)
    {
        int selectedIndex = 0;
        for(int i=0;i<provinces.size();i++)
        {
            if(provinces.get(i).getId().equals(title) || provinces.get(i).getName().equals(title))
            {
                selectedIndex = i;
                break;
            }
        }
        spinner.setSelection(selectedIndex);
    }
}
