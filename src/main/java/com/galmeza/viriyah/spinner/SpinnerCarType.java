/*
 * Fills an Android Spinner with car types from CarTypeDB and puts a placeholder entry with a fixed
 * label and empty id at the top. It then lets a caller select a type by id. No selection listener
 * is attached, so callers read the spinner's selection directly.
 */
package com.galmeza.viriyah.spinner;

import android.app.Activity;
import android.widget.Spinner;

import com.galmeza.consumerlibrary.graph.GraphCarType;
import com.galmeza.viriyah.adapter.SpinnerAdapter;
import com.galmeza.viriyah.realm.database.masterdata.CarTypeDB;

import java.util.ArrayList;
import java.util.List;

public class SpinnerCarType {

    Activity activity;
    Spinner spinner;
    List<GraphCarType> types = new ArrayList<>();

    public SpinnerCarType(Activity activity, Spinner spinner)
    {
        this.activity = activity;
        this.spinner = spinner;
        init();
    }

    private void init()
    {
        types = new CarTypeDB().getCarTypeList();

        GraphCarType model = new GraphCarType();
        model.setId("");
        // The placeholder label is fixed here. Unlike the title-taking wrappers, this class offers
        // no way to pass a label in.
        model.setName("เลือกยี่ห้อ");
        types.add(0, model);

        SpinnerAdapter adapter = new SpinnerAdapter(activity, android.R.layout.simple_spinner_item, types);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Selects the first type whose id equals typeId, or position 0, the placeholder, when none
     * matches.
     */
    public void setSelectionSpinner(String typeId)
    {
        int selectedIndex = 0;
        for(int i=0;i<types.size();i++)
        {
            if(types.get(i).getId().equals(typeId))
            {
                selectedIndex = i;
                break;
            }
        }
        spinner.setSelection(selectedIndex);
    }
}
