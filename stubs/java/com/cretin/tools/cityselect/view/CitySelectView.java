// Stand-in for the city-select view library (com.cretin.tools.cityselect): a scrolling list of the
// location city, the current city, the hot cities and all cities; tapping one reports it.
package com.cretin.tools.cityselect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cretin.tools.cityselect.callback.OnCitySelectListener;
import com.cretin.tools.cityselect.model.CityModel;

import java.util.ArrayList;
import java.util.List;

public class CitySelectView extends FrameLayout {
    private final EditText search;
    private final LinearLayout list;
    private final List<CityModel> allCities = new ArrayList<>();
    private final List<CityModel> hotCities = new ArrayList<>();
    private CityModel locationCity;
    private CityModel currentCity;
    private OnCitySelectListener listener;

    public CitySelectView(Context context) {
        this(context, null);
    }

    public CitySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        search = new EditText(context);
        search.setHint("输入城市名");
        search.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { render(); }
            @Override public void afterTextChanged(android.text.Editable s) { }
        });
        root.addView(search);
        ScrollView scroll = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows or hides the search box (View.VISIBLE / View.GONE). */
    public void setSearchVisibility(int visibility) {
        search.setVisibility(visibility);
    }

    public void bindData(List<CityModel> all, List<CityModel> hot, CityModel location, CityModel current) {
        allCities.clear();
        if (all != null) allCities.addAll(all);
        hotCities.clear();
        if (hot != null) hotCities.addAll(hot);
        locationCity = location;
        currentCity = current;
        render();
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        this.listener = listener;
    }

    /** The city rows now shown, in order. */
    public List<CityModel> getShownCities() {
        List<CityModel> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            Object tag = list.getChildAt(i).getTag();
            if (tag instanceof CityModel) shown.add((CityModel) tag);
        }
        return shown;
    }

    private void render() {
        list.removeAllViews();
        String query = search.getText() == null ? "" : search.getText().toString().trim();
        if (query.isEmpty()) {
            if (locationCity != null && !locationCity.getCityName().isEmpty()) {
                header("定位城市");
                row(locationCity);
            }
            if (currentCity != null && !currentCity.getCityName().isEmpty()) {
                header("当前城市");
                row(currentCity);
            }
            if (!hotCities.isEmpty()) {
                header("热门城市");
                for (CityModel city : hotCities) row(city);
            }
            header("全部城市");
            for (CityModel city : allCities) row(city);
        } else {
            for (CityModel city : allCities) {
                if (city.getCityName().contains(query)) row(city);
            }
        }
    }

    private void header(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        list.addView(view);
    }

    private void row(final CityModel city) {
        TextView view = new TextView(getContext());
        view.setText(city.getCityName());
        view.setTag(city);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCitySelect(city);
            }
        });
        list.addView(view);
    }
}
