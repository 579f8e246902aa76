/*
 * Title-less dialog that lists lookup items from a SearchAdapter in a vertical RecyclerView under
 * a search box. Each change of the query text goes to the adapter's filter. Item clicks on the
 * adapter are relayed to the listener set through setOnItemClickListener. The dialog holds no data
 * of its own; the adapter passed in supplies the items and filters them.
 */
package com.galmeza.viriyah.customview.searchspinner;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galmeza.consumerlibrary.graph.BaseLookupGraph;
import com.galmeza.viriyah.R;

public class SearchItemDialog<T extends BaseLookupGraph> extends Dialog {
    private Context context;
    private SearchView mSearchView;
    private RecyclerView recyclerView;
    private SearchAdapter<T> adapter;
    private AdapterView.OnItemClickListener onItemClickListener;

    public SearchItemDialog(@NonNull Context context, SearchAdapter<T> adapter) {
        super(context);
        this.context = context;
        this.adapter = adapter;
        // This must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Remove the title bar
        setContentView(R.layout.search_item_dialog);
        mSearchView = findViewById(R.id.search_item);
        recyclerView = findViewById(R.id.rv_list);
        // Reaches the SearchView's inner text field by its library id to give the query text the
        // regular Kanit font.
        TextView searchText = mSearchView.findViewById(R.id.search_src_text);
        Typeface face = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Regular.ttf");
        searchText.setTypeface(face);
        initView();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
        // The adapter gets a fixed wrapper, so the outer listener can be set or replaced after
        // construction; clicks made before one is set are dropped.
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });
        mSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the search view expands it for typing.
                mSearchView.setIconified(false);
            }
        });

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submit is consumed without action, since filtering already happens on each text
                // change.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.filter(newText);
                return true;
            }
        });

        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false lets the SearchView carry out its normal close handling.
                return false;
            }
        });
    }
}
