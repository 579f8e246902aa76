/*
 * Fills an Android Spinner with languages from LanguagesTypeDB and forwards selections to a
 * listener, while hiding the callback caused by its own setSelectionSpinner. The isSetSelection
 * flag is shared between setSelectionSpinner, which raises it just before changing the selection,
 * and the two callbacks, which lower it and skip forwarding once. No placeholder row is added, so
 * positions equal list indexes.
 */
package com.galmeza.viriyah.spinner;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.galmeza.consumerlibrary.graph.GraphLanguages;
import com.galmeza.viriyah.adapter.SpinnerAdapter;
import com.galmeza.viriyah.realm.database.masterdata.LanguagesTypeDB;

import java.util.ArrayList;
import java.util.List;

public class SpinnerLanguage {
    private Activity activity;
    private Spinner spinner;
    private AdapterView.OnItemSelectedListener listener;
    private List<GraphLanguages> graphLanguagesList = new ArrayList<>();
    /**
     * True from a programmatic selection until the next selection callback, which is swallowed
     * instead of reaching the listener.
     */
    private boolean isSetSelection;

    public SpinnerLanguage(Activity activity, Spinner spinner, AdapterView.OnItemSelectedListener listener) {
        this.activity = activity;
        this.spinner = spinner;
        this.listener = listener;
        init();
    }

    private void init() {
        graphLanguagesList = new LanguagesTypeDB().getLanguagesList();
        SpinnerAdapter adapter = new SpinnerAdapter(activity, android.R.layout.simple_spinner_item, graphLanguagesList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clearing the flag here means only one callback is suppressed for each
                // setSelectionSpinner call.
                if (isSetSelection) {
                    isSetSelection = false;
                } else {
                    if (listener != null) {
                        listener.onItemSelected(parent, view, position, id);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Either callback may consume the flag, whichever arrives first after
                // setSelectionSpinner.
                if (isSetSelection) {
                    isSetSelection = false;
                } else {
                    if (listener != null) {
                        listener.onNothingSelected(parent);
                    }
                }
            }
        });
    }

    /**
     * Matches each entry's id or name, and the first match wins. No match selects index 0.
     */
    public void setSelectionSpinner(String id) {
        int selectedIndex = 0;
        for (int i = 0; i < graphLanguagesList.size(); i++) {
            if (graphLanguagesList.get(i).getId().equals(id) || graphLanguagesList.get(i).getName().equals(id)) {
                selectedIndex = i;
                break;
            }
        }
        // Set before setSelection so that the callback this change triggers finds the flag raised.
        isSetSelection = true;
        spinner.setSelection(selectedIndex);
    }
}
