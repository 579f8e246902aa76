/*
 * Fills an Android Spinner with insurance companies from InsuranceDB, puts a placeholder entry
 * with an empty id first, and forwards selection events to an optional listener. All three
 * constructors store their arguments and call init, which loads the list, attaches the adapter and
 * installs the forwarding wrapper. setSelectionSpinner then selects a company by id, and the
 * placeholder is the fallback.
 */
package com.galmeza.viriyah.spinner;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.galmeza.consumerlibrary.graph.GraphInsuranceCompany;
import com.galmeza.viriyah.adapter.SpinnerAdapter;
import com.galmeza.viriyah.realm.database.masterdata.InsuranceDB;

import java.util.ArrayList;
import java.util.List;

public class SpinnerInsurance {
    private Activity activity;
    private Spinner spinner;
    /**
     * Placeholder name; when null, the placeholder shows an empty name.
     */
    private String title;
    private List<GraphInsuranceCompany> companies = new ArrayList<>();
    private AdapterView.OnItemSelectedListener listener;
    /**
     * Takes no listener and no title: the placeholder name is empty and selection events go
     * nowhere.
     */
    public SpinnerInsurance(Activity activity, Spinner spinner)
    {
        this.activity = activity;
        this.spinner = spinner;
        init();
    }
    public SpinnerInsurance(Activity activity, Spinner spinner, AdapterView.OnItemSelectedListener listener)
    {
        this.activity = activity;
        this.spinner = spinner;
        this.listener = listener;
        init();
    }
    public SpinnerInsurance(Activity activity, Spinner spinner, String title, AdapterView.OnItemSelectedListener listener)
    {
        this.activity = activity;
        this.spinner = spinner;
        this.listener = listener;
        this.title = title;
        init();
    }
    private void init()
    {
        this.companies = new InsuranceDB().getInsuranceCompanyList();
        GraphInsuranceCompany insurance = new GraphInsuranceCompany();
        insurance.setId("");
        insurance.setName(title != null ? title : "");
        // The placeholder goes in front of the loaded companies, so position 1 is the first
        // company. A listener must subtract one from its position to index the database list.
        this.companies.add(0, insurance);
        SpinnerAdapter adapter = new SpinnerAdapter(activity, android.R.layout.simple_spinner_item, this.companies);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The wrapper makes the listener optional, because each call checks it for null before
        // forwarding.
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
     * Linear search by id where the first match wins. An unmatched or null insuranceId selects
     * position 0. That placeholder's id is the empty string, so passing "" selects it as well.
     */
    public void setSelectionSpinner(String insuranceId)
    {
        int selectedIndex = 0;
        for(int i=0;i<companies.size();i++)
        {
            if(companies.get(i).getId().equals(insuranceId))
            {
                selectedIndex = i;
                break;
            }
        }
        spinner.setSelection(selectedIndex);
    }
}
