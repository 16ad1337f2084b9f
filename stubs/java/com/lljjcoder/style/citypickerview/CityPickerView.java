// Stand-in for the city-picker library's picker (com.lljjcoder): a plain three-step list dialog
// (province, then city, then district) over the app's bundled region file china_city_data.json
// (a list of CityInfoBean: id, name, cityList, nested province -> city -> district).
package com.lljjcoder.style.citypickerview;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.lljjcoder.utils.utils;

import java.util.ArrayList;
import java.util.List;

public class CityPickerView {
    private Activity activity;
    private OnCityItemClickListener listener;
    private List<CityInfoBean> provinces = new ArrayList<>();

    public void init(Activity activity) {
        this.activity = activity;
        List<CityInfoBean> list = new Gson().fromJson(utils.getJson(activity, "china_city_data.json"),
                new TypeToken<ArrayList<CityInfoBean>>() {
                }.getType());
        provinces = list == null ? new ArrayList<CityInfoBean>() : list;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (activity == null) {
            return;
        }
        choose(provinces, province -> choose(province.getCityList(), city -> choose(city.getCityList(), district -> {
            if (listener != null) {
                listener.onSelected(new ProvinceBean(province.getId(), province.getName()),
                        new CityBean(city.getId(), city.getName()),
                        new DistrictBean(district.getId(), district.getName()));
            }
        })));
    }

    private interface Picked {
        void on(CityInfoBean item);
    }

    private void choose(List<CityInfoBean> items, Picked picked) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getName();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> picked.on(items.get(which)))
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
