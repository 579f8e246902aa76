/*
 * Spinner-like control that shows the selected lookup item on a button and, when its frame is
 * tapped, opens a SearchItemDialog listing items loaded from the local master-data stores. init
 * picks the list by TypeSpinner (car models also use an id) and wires the frame click and item
 * click. It must run before setSelectionSpinner, which selects an item by name or id. A selection
 * updates the button text, objectSelected and the optional CallBackSelectedItem. Each init builds
 * a new adapter and dialog and resets the button to the hint.
 */
package com.galmeza.viriyah.customview.searchspinner;

import android.app.Service;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;

import com.galmeza.consumerlibrary.graph.BaseLookupGraph;
import com.galmeza.consumerlibrary.graph.GraphCarBrand;
import com.galmeza.consumerlibrary.graph.GraphCarModel;
import com.galmeza.consumerlibrary.graph.GraphInsuranceCompany;
import com.galmeza.consumerlibrary.graph.GraphProvince;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.realm.database.masterdata.CarBrandDB;
import com.galmeza.viriyah.realm.database.masterdata.CarModelDB;
import com.galmeza.viriyah.realm.database.masterdata.InsuranceDB;
import com.galmeza.viriyah.realm.database.masterdata.ProvinceDB;

import java.util.List;

public class SearchSpinner extends FrameLayout {
    private Context context;
    private FrameLayout rootView;
    private FrameLayout flSpinnerOnClick;
    private Button buttonSpinner;
    private TypeSpinner typeSpinner;
    /**
     * The hint shown while the button has no text; setTitleHint replaces it.
     */
    private String textHint = "Selected please setTitleHint";
    private List<GraphProvince> provinceList;
    private List<GraphCarBrand> carBrandList;
    private List<GraphCarModel> carModelList;
    private List<GraphInsuranceCompany> insuranceCompanyList;
    /**
     * Passed to the car-model query for MODEL; stays empty unless init(TypeSpinner, String) sets
     * it.
     */
    private String id = "";
    private CallBackSelectedItem callBackSelectedItem;
    /**
     * The last item chosen. setListener first sets it to the first loaded item, so getItemSelected
     * can return a value before the user picks anything.
     */
    private Object objectSelected;


    public SearchSpinner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, then added below with match-parent layout params so it fills
        // this frame.
        rootView = (FrameLayout) inflater.inflate(R.layout.search_spinner, null);
        flSpinnerOnClick = rootView.findViewById(R.id.fl_search_spinner);
        buttonSpinner = rootView.findViewById(R.id.btn_search_spinner);
        addView(rootView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void clearToDefault() {
        // Clearing the text and restoring the hint keeps a repeated init, such as reloading models
        // for another id, from showing a stale choice.
        buttonSpinner.destroyDrawingCache();
        buttonSpinner.setText(null);
        buttonSpinner.setHint(textHint);
    }

    public void init(TypeSpinner typeSpinner) {
        this.typeSpinner = typeSpinner;
        initSearchAdapter();
    }


    public void init(TypeSpinner typeSpinner, String id) {
        this.typeSpinner = typeSpinner;
        this.id = id;
        initSearchAdapter();
    }

    /**
     * Set text hint
     */
    public void setTitleHint(String textHint) {
        this.textHint = textHint;
        buttonSpinner.setHint(textHint);
    }

    /**
     * ครอบ code ให้เป็น init
     */
    private void initSearchAdapter() {
        clearToDefault();
        // Each branch loads one list, wraps it in a new adapter and dialog, and passes both to
        // setListener. ISP_INSURANCE shares insuranceCompanyList with INSURANCE but loads it
        // through the inspection query.
        if (typeSpinner.equals(TypeSpinner.PROVINCE)) {
            provinceList = new ProvinceDB().getProvinceList();
            SearchAdapter<GraphProvince> searchAdapter = new SearchAdapter<>(context, provinceList);
            SearchItemDialog<GraphProvince> searchItemDialog = new SearchItemDialog<>(context, searchAdapter);
            setListener(searchItemDialog, provinceList);
        } else if (typeSpinner.equals(TypeSpinner.BRAND)) {
            carBrandList = new CarBrandDB().getCarBrandList();
            SearchAdapter<GraphCarBrand> searchAdapter = new SearchAdapter<>(context, carBrandList);
            SearchItemDialog<GraphCarBrand> searchItemDialog = new SearchItemDialog<>(context, searchAdapter);
            setListener(searchItemDialog, carBrandList);
        } else if (typeSpinner.equals(TypeSpinner.MODEL)) {
            carModelList = new CarModelDB().getCarModelList(id);
            SearchAdapter<GraphCarModel> searchAdapter = new SearchAdapter<>(context, carModelList);
            SearchItemDialog<GraphCarModel> searchItemDialog = new SearchItemDialog<>(context, searchAdapter);
            setListener(searchItemDialog, carModelList);
        } else if (typeSpinner.equals(TypeSpinner.INSURANCE)) {
            insuranceCompanyList = new InsuranceDB().getInsuranceCompanyList();
            SearchAdapter<GraphInsuranceCompany> searchAdapter = new SearchAdapter<>(context, insuranceCompanyList);
            SearchItemDialog<GraphInsuranceCompany> searchItemDialog = new SearchItemDialog<>(context, searchAdapter);
            setListener(searchItemDialog, insuranceCompanyList);
        } else if (typeSpinner.equals(TypeSpinner.ISP_INSURANCE)) {
            insuranceCompanyList = new InsuranceDB().getInsuredCompsForInspections("");
            SearchAdapter<GraphInsuranceCompany> searchAdapter = new SearchAdapter<>(context, insuranceCompanyList);
            SearchItemDialog<GraphInsuranceCompany> searchItemDialog = new SearchItemDialog<>(context, searchAdapter);
            setListener(searchItemDialog, insuranceCompanyList);
        }

    }

    public interface CallBackSelectedItem {
        <T extends BaseLookupGraph> void onSelectedItem(T item);
    }

    public void setSelectionSpinner(String name) {
        // typeSpinner is null until init runs, so calling this first makes the switch throw
        // NullPointerException.
        switch (typeSpinner) {
            case PROVINCE:
                filter(provinceList, name);
                break;
            case INSURANCE:
                filter(insuranceCompanyList, name);
                break;
            case ISP_INSURANCE:
                filter(insuranceCompanyList, name);
                break;
            case BRAND:
                filter(carBrandList, name);
                break;
            case MODEL:
                filter(carModelList, name);
                break;
        }
    }

    private <T extends BaseLookupGraph> void filter(List<T> objectList, String id) {
        // A null value, or a null or empty list, returns at once and leaves the current selection
        // and text unchanged.
        if (id == null) return;
        if (objectList == null || objectList.size() <= 0) return;
        for (int i = 0; i < objectList.size(); i++) {
            // Items missing either a name or an id are skipped.
            if (objectList.get(i).getName() == null || objectList.get(i).getId() == null)
                continue;

            // A match on either name or id selects the item. The first match in list order wins
            // and ends the search.
            if (objectList.get(i).getName().equals(id) || objectList.get(i).getId().equals(id)) {
                objectSelected = objectList.get(i);
                buttonSpinner.setText(objectList.get(i).getName());
                if (callBackSelectedItem != null) {
                    callBackSelectedItem.onSelectedItem(objectList.get(i));
                }
                return;
            }
        }
    }

    private <T extends BaseLookupGraph> void setListener(final SearchItemDialog<T> searchItemDialog, final List<T> objectList) {
        // The first item becomes the default selection without changing the button text, which
        // still shows the hint.
        if (objectList != null && objectList.size() > 0) {
            objectSelected = objectList.get(0);
        }
        // This replaces any earlier click listener, so only the dialog from the latest init opens.
        flSpinnerOnClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                searchItemDialog.show();
            }
        });
        searchItemDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a callback the click is ignored: no selection is stored and the dialog
                // stays open.
                if (callBackSelectedItem == null) return;
                if (objectList == null || objectList.size() <= 0) return;
                T object = objectList.get(position);
                objectSelected = object;
                buttonSpinner.setText(object.getName());
                callBackSelectedItem.onSelectedItem(object);
                // The dialog closes only after the callback has returned.
                searchItemDialog.dismiss();
            }
        });

    }

    public Object getItemSelected() {
        return objectSelected;
    }

    public CharSequence getText() {
        return buttonSpinner.getText();
    }

    public enum TypeSpinner {
        PROVINCE, INSURANCE, BRAND, MODEL, ISP_INSURANCE

    }

    public void setOnSelectedItem(CallBackSelectedItem callBackSelectedItem) {
        this.callBackSelectedItem = callBackSelectedItem;
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        // The background is set on both this frame and the inner clickable frame, so the tappable
        // area shows it too.
        flSpinnerOnClick.setBackgroundResource(resid);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner clickable frame is enabled or disabled, which allows or blocks opening
        // the dialog.
        flSpinnerOnClick.setEnabled(enabled);
    }
}
