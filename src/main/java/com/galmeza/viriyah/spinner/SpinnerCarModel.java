/*
 * Fills an Android Spinner with the car models that CarModelDB returns for one brand id, with a
 * placeholder entry of empty id first, and forwards selection events to an optional listener. The
 * brand is fixed at construction, where init loads the list and attaches the adapter. Showing
 * another brand's models therefore needs a new instance. setSelectionSpinner picks a model by id
 * and falls back to the placeholder.
 */
package com.galmeza.viriyah.spinner;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.galmeza.consumerlibrary.graph.GraphCarModel;
import com.galmeza.viriyah.adapter.SpinnerAdapter;
import com.galmeza.viriyah.realm.database.masterdata.CarModelDB;

import java.util.ArrayList;
import java.util.List;

public class SpinnerCarModel {
    private Activity activity;
    private Spinner spinner;
    private String title;
    /**
     * Brand whose models are loaded, passed to CarModelDB once in init.
     */
    private String brandId;
    private List<GraphCarModel> models = new ArrayList<>();
    private AdapterView.OnItemSelectedListener listener;
    /**
     * Takes no listener and no title, so selections are not forwarded and the placeholder name is
     * empty.
     */
    public SpinnerCarModel(Activity activity, Spinner spinner, String brandId)
    {
        this.activity = activity;
        this.spinner = spinner;
        this.brandId = brandId;
        init();
    }
    public SpinnerCarModel(Activity activity, Spinner spinner, String brandId, AdapterView.OnItemSelectedListener listener)
    {
        this.activity = activity;
        this.spinner = spinner;
        this.brandId = brandId;
        this.listener = listener;
        init();
    }
    public SpinnerCarModel(Activity activity, Spinner spinner, String title, String brandId, AdapterView.OnItemSelectedListener listener)
    {
        this.activity = activity;
        this.spinner = spinner;
        this.brandId = brandId;
        this.listener = listener;
        this.title = title;
        init();
    }
    private void init()
    {
        // Inserting the placeholder at index 0 shifts every model by one, so spinner position n is
        // entry n-1 of the database list.
        models = new CarModelDB().getCarModelList(brandId);
        GraphCarModel insurance = new GraphCarModel();
        insurance.setId("");
        insurance.setName(title != null ? title : "");
        this.models.add(0, insurance);

        SpinnerAdapter adapter = new SpinnerAdapter(activity, android.R.layout.simple_spinner_item, this.models);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The wrapper lets listener be null. In that case, events stop here.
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
     * Returns the first model whose id equals insuranceId. An unknown or null id leaves
     * selectedIndex at 0, the placeholder.
     */
    public void setSelectionSpinner(String insuranceId)
    {
        int selectedIndex = 0;
        for(int i=0;i<models.size();i++)
        {
            if(models.get(i).getId().equals(insuranceId))
            {
                selectedIndex = i;
                break;
            }
        }
        spinner.setSelection(selectedIndex);
    }
}
