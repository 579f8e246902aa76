/*
 * Fills an Android Spinner with car brands read from CarBrandDB, puts a placeholder entry with an
 * empty id first, and forwards selection events to an optional listener. Each constructor stores
 * its arguments and then calls init, so the spinner is fully set up when construction returns.
 * setSelectionSpinner then picks a brand by id and falls back to the placeholder row.
 */
package com.galmeza.viriyah.spinner;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.galmeza.consumerlibrary.graph.GraphCarBrand;
import com.galmeza.viriyah.adapter.SpinnerAdapter;
import com.galmeza.viriyah.realm.database.masterdata.CarBrandDB;

import java.util.ArrayList;
import java.util.List;

public class SpinnerCarBrand {
    private Activity activity;
    private Spinner spinner;
    private AdapterView.OnItemSelectedListener listener;
    /**
     * Name shown on the placeholder row. When it is null, the placeholder gets an empty name.
     */
    private String title;
    private List<GraphCarBrand> brands = new ArrayList<>();
    public SpinnerCarBrand(Activity activity, Spinner spinner, AdapterView.OnItemSelectedListener listener)
    {
        this.activity = activity;
        this.spinner = spinner;
        this.listener = listener;
        init();
    }
    public SpinnerCarBrand(Activity activity, Spinner spinner, String title, AdapterView.OnItemSelectedListener listener)
    {
        this.activity = activity;
        this.spinner = spinner;
        this.listener = listener;
        this.title = title;
        init();
    }
    private void init()
    {
        // The placeholder is inserted into the list returned by the database, so each brand's
        // spinner position is one higher than its index there. For example, position 1 is the
        // first brand and position 0 is the placeholder.
        brands = new CarBrandDB().getCarBrandList();
        GraphCarBrand insurance = new GraphCarBrand();
        insurance.setId("");
        insurance.setName(title != null ? title : "");
        this.brands.add(0, insurance);
        SpinnerAdapter adapter = new SpinnerAdapter(activity, android.R.layout.simple_spinner_item, this.brands);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // init always installs this wrapper, so a null listener is accepted and its events are
        // simply dropped.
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
     * Selects the first brand whose id equals insuranceId. With no match, or a null argument, it
     * selects position 0, the placeholder, whose id is the empty string.
     */
    public void setSelectionSpinner(String insuranceId)
    {
        int selectedIndex = 0;
        for(int i=0;i<brands.size();i++)
        {
            if(brands.get(i).getId().equals(insuranceId))
            {
                selectedIndex = i;
                break;
            }
        }
        spinner.setSelection(selectedIndex);
    }
}
