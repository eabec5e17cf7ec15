// Stand-in for the address selector library (com.addressSelector), not served: only what the app calls.
package com.addressSelector;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.addressSelector.model.AddressItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A view to choose a province, then a city, county and street of it, from what the provider
 * gives. A row of tabs names the places chosen so far (tapping one chooses that level again)
 * and a list offers the places of the current level. The choice ends after the street, or at
 * the first level the provider has nothing for, and goes to the listener.
 */
public class AddressSelector<T extends AddressItem> {
    private static final int LEVELS = 4;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LinearLayout root;
    private final LinearLayout tabs;
    private final ArrayAdapter<String> listAdapter;
    private final List<T> chosen = new ArrayList<>();
    private List<T> options = Collections.emptyList();
    private int level;
    private int request;
    private AddressProvider<T, T, T, T> provider;
    private OnAddressSelectedListener<T, T, T, T> listener;

    public AddressSelector(Context context) {
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        tabs = new LinearLayout(context);
        HorizontalScrollView tabScroller = new HorizontalScrollView(context);
        tabScroller.addView(tabs);
        root.addView(tabScroller, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(context);
        listAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(listAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(options.get(position));
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public View getView() {
        return root;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener<T, T, T, T> listener) {
        this.listener = listener;
    }

    /**
     * Starts the choice over from the provinces.
     */
    public void setAddressProvider(AddressProvider<T, T, T, T> provider) {
        this.provider = provider;
        chosen.clear();
        load(0);
    }

    private void load(final int level) {
        // Only the answer to the latest request is shown.
        final int current = ++request;
        AddressProvider.AddressReceiver<T> receiver = new AddressProvider.AddressReceiver<T>() {
            @Override
            public void send(final List<T> data) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (current == request) {
                            show(level, data);
                        }
                    }
                });
            }
        };
        switch (level) {
            case 0:
                provider.provideProvinces(receiver);
                break;
            case 1:
                provider.provideCitiesWith(chosen.get(0), receiver);
                break;
            case 2:
                provider.provideCountiesWith(chosen.get(1), receiver);
                break;
            default:
                provider.provideStreetsWith(chosen.get(2), receiver);
                break;
        }
    }

    private void show(int level, List<T> data) {
        if ((data == null || data.isEmpty()) && level > 0) {
            finish();
            return;
        }
        this.level = level;
        options = data == null ? Collections.<T>emptyList() : data;
        listAdapter.clear();
        for (T option : options) {
            listAdapter.add(option.getName());
        }
        showTabs();
    }

    private void choose(T option) {
        while (chosen.size() > level) {
            chosen.remove(chosen.size() - 1);
        }
        chosen.add(option);
        if (chosen.size() == LEVELS) {
            finish();
        } else {
            load(level + 1);
        }
    }

    private void showTabs() {
        tabs.removeAllViews();
        for (int i = 0; i <= level; i++) {
            final int tabLevel = i;
            TextView tab = new TextView(context);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            tab.setPadding(padding, padding, padding, padding);
            tab.setText(i < level ? chosen.get(i).getName() : "请选择");
            tab.setTextColor(i < level ? Color.DKGRAY : Color.RED);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabLevel < level) {
                        load(tabLevel);
                    }
                }
            });
            tabs.addView(tab);
        }
    }

    private void finish() {
        if (listener != null) {
            listener.onAddressSelected(at(0), at(1), at(2), at(3));
        }
    }

    private T at(int index) {
        return index < chosen.size() ? chosen.get(index) : null;
    }
}
