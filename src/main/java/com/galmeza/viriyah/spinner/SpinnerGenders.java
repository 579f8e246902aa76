/*
 * Fills an Android Spinner with the gender list from GenderDB and forwards selection events to a
 * caller-supplied listener. Unlike the brand, model and province wrappers, it adds no placeholder
 * row, so spinner positions equal list indexes and position 0 is the first gender.
 * setSelectionSpinner accepts either an id or a display name.
 */
package com.galmeza.viriyah.spinner;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.galmeza.consumerlibrary.graph.GraphGender;
import com.galmeza.viriyah.adapter.SpinnerAdapter;
import com.galmeza.viriyah.realm.database.masterdata.GenderDB;

import java.util.ArrayList;
import java.util.List;

public class SpinnerGenders {
    private Activity activity;
    private Spinner spinner;
    private AdapterView.OnItemSelectedListener listener;
    private List<GraphGender> graphGenderList = new ArrayList<>();
    public SpinnerGenders(Activity activity, Spinner spinner, AdapterView.OnItemSelectedListener listener)
    {
        this.activity = activity;
        this.spinner = spinner;
        this.listener = listener;
        init();
    }

    private void init()
    {
        // The database list goes to the adapter unchanged, so the listener's position indexes this
        // list directly.
        graphGenderList = new GenderDB().getGenderList();
        SpinnerAdapter adapter = new SpinnerAdapter(activity, android.R.layout.simple_spinner_item, graphGenderList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Wrapping the listener lets a null listener be passed without failing when a selection
        // happens.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(listener != null) {
                    listener.onItemSelected(parent,view,position,id);
                }
            }
            @Override public void onNothingSelected(AdapterView<?> parent) {
                if(listener != null) {
                    listener.onNothingSelected(parent);
                }
            }
        });
    }
    /**
     * Compares the argument with each entry's id and then its name, so title may hold either. The
     * first match wins. No match selects the first gender, since there is no empty row here.
     */
    public void setSelectionSpinner(String title)
    {
        int selectedIndex = 0;
        for(int i=0;i<graphGenderList.size();i++)
        {
            if(graphGenderList.get(i).getId().equals(title) || graphGenderList.get(i).getName().equals(title))
            {
                selectedIndex = i;
                break;
            }
        }
        spinner.setSelection(selectedIndex);
    }
}
