/*
 * Fills an Android Spinner with causes of loss from CauseOfLossesDB, puts a placeholder entry with
 * a fixed label and empty id at the top, and selects an entry by id on request. No listener is
 * attached, so callers read the spinner's selection themselves.
 */
package com.galmeza.viriyah.spinner;

import android.app.Activity;
import android.widget.Spinner;

import com.galmeza.consumerlibrary.graph.GraphCauseOfLosses;
import com.galmeza.viriyah.adapter.SpinnerAdapter;
import com.galmeza.viriyah.realm.database.masterdata.CauseOfLossesDB;

import java.util.ArrayList;
import java.util.List;

public class SpinnerCauseOfLosses {

    private Activity activity;
    private Spinner spinner;
    private List<GraphCauseOfLosses> causeOfLosses = new ArrayList<>();

    public SpinnerCauseOfLosses(Activity activity, Spinner spinner)
    {
        this.activity = activity;
        this.spinner = spinner;
        init();
    }

    private void init()
    {
        causeOfLosses = new CauseOfLossesDB().getCausesList();

        GraphCauseOfLosses model = new GraphCauseOfLosses();
        model.setId("");
        model.setName("เลือกความเสียหาย");
        // Index 0 now holds the placeholder, so spinner position n maps to entry n-1 of the
        // database list. For example, position 2 is the second cause.
        causeOfLosses.add(0, model);

        SpinnerAdapter adapter = new SpinnerAdapter(activity, android.R.layout.simple_spinner_item, causeOfLosses);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * The first matching id wins. No match, or a null id, selects the placeholder at position 0.
     */
    public void setSelectionSpinner(String id)
    {
        int selectedIndex = 0;
        for(int i=0;i<causeOfLosses.size();i++)
        {
            if(causeOfLosses.get(i).getId().equals(id))
            {
                selectedIndex = i;
                break;
            }
        }
        spinner.setSelection(selectedIndex);
    }
}
